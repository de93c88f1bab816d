package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The reset product, as `reset-steps.txt` goes it: the paired SmartX6000A reset from its device settings with its own
 * card (a keypad's card refused first): the lock keeps only its master and owner zone, the backend drops the device;
 * the reset lock is opened from its page and `Done` leads home, which no longer lists it.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class ResetJobTest {
    @Test
    fun resetProductClearsTheLockAndTheAccountAndOpensTheLock() {
        val driver = AppRun().follow(File("src/test/resources/reset-steps.txt").readLines())
        val lock = device.StandInLock.inRange!!
        assertEquals(listOf<Byte>(1, 2), synchronized(lock.users) { lock.users.keys.toList() })
        assertTrue(backend.BackendServer.running!!.devices.none { it["serial"] == lock.serial })
        assertEquals(1.toByte(), lock.lockState)
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText() && lock.serial !in driver.screenText())
    }
}
