package com.bravenex.ralsarix

import device.StandInAccessory
import device.StandInLock
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 11, an accessory's removal, as `accessory-remove-steps.txt` goes it (the Fca4100 paired, its keypad added, the keypad's
 * remove icon, Cancel, then confirmed, the reset page and the keypad's card): the keypad leaves the lock, the backend and
 * the lock's details, and is reset itself.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class AccessoryJobTest {
    @Test
    fun keypadIsRemovedFromItsLock() {
        val driver = AppRun().follow(File("src/test/resources/accessory-remove-steps.txt").readLines())
        val keypad = StandInAccessory.installed.getValue(StandInAccessory.Kind.KEYPAD)
        // The lock keeps no device user (level 5) for it; the keypad keeps only its master and owner zone.
        assertEquals(emptyList<Any>(), StandInLock.inRange!!.names.values.filter { it.first == 5.toByte() })
        assertEquals(setOf<Byte>(1, 2), keypad.lock.users.keys)
        assertEquals(false, backend.BackendServer.running!!.devices.any { it["serial"] == StandInAccessory.Kind.KEYPAD.serial })
        // Back on the lock's details, which list it no more.
        assertEquals(listOf(true, false), listOf("XL02060001", "Share device default user name Erika Keypad").map { it in driver.screenText() })
    }
}
