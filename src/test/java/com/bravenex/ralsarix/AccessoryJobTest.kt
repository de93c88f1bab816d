package com.bravenex.ralsarix

import device.StandInAccessory
import device.StandInLock
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * An accessory's removal, as `accessory-remove-steps.txt` goes it (the Fca4100 paired, its keypad added, the keypad's
 * remove icon, Cancel, then confirmed, the reset page and the keypad's card): the keypad leaves the lock, the backend and
 * the lock's details, and resets itself.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class AccessoryJobTest {
    @Test
    fun keypadIsRemovedFromItsLock() {
        val driver = AppRun().follow(File("src/test/resources/accessory-remove-steps.txt").readLines())
        // The lock keeps no device user (level 5) for it, the backend no keypad.
        assertEquals(emptyList<Any>(), StandInLock.inRange!!.names.values.filter { it.first == 5.toByte() })
        assertEquals(false, backend.BackendServer.running!!.devices.any { it["serial"] == StandInAccessory.Kind.KEYPAD.serial })
        // The keypad itself reset by the card's keys: of its users only the master stays.
        assertEquals(listOf(1.toByte()), StandInAccessory.installed[StandInAccessory.Kind.KEYPAD]!!.lock.users.keys.toList())
        // Back on the lock's details (its accessories), which list it no more; the removed page's message is down.
        assertEquals(listOf(true, false, false), listOf("+ Add accessories", "Share device default user name Erika Keypad", "Debug no message").map { it in driver.screenText() })
    }
}
