/*
 * Tests ShareAccessSessionStore in three ways: how fingerprints are added to the finger scanner,
 * that a filled session survives a Parcel, and that reading with no session fails. Each store has
 * its sessionState set directly to a MutableStateFlow, and sessionData reads the session back from
 * it.
 */
package com.bravenex.ralsarix.screen.access.share

import android.os.Parcel
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dto.FingerprintDto
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAccessSessionStoreTest {

    /**
     * Builds fingerprint DTOs that differ only in id.
     */
    private fun fingerprint(id: String) = FingerprintDto(id, "device-1", 1, "Index finger (right)")

    private fun store() = ShareAccessSessionStore().apply {
        // The store works on whatever flow is set here. The Data holds a lock id, a name, a serial
        // and two flags.
        sessionState = MutableStateFlow(ShareAccessSession.Data(LockId("lock-1"), "Front door", "SER-1", false, true))
    }

    @Test
    fun scannerKeepsItsUserIdAndIsReplacedForAnotherAccessory() {
        val store = store()
        store.addFingerprintToScanner(fingerprint("f1"), AccessoryId("scanner-1"), 3)
        // Same accessory again: the fingerprint is appended, and the user id from the first call,
        // 3, stays instead of 9.
        store.addFingerprintToScanner(fingerprint("f2"), AccessoryId("scanner-1"), 9)
        val scanner = store.sessionData.fingerScanner!!
        assertEquals(listOf("f1", "f2"), scanner.fingerprints.map { it.id })
        // deviceUserIdOnAccessory is a Byte, so the expected value is 3.toByte().
        assertEquals(3.toByte(), scanner.deviceUserIdOnAccessory)

        // A different accessory replaces the scanner. Only f3 remains, with user id 5.
        store.addFingerprintToScanner(fingerprint("f3"), AccessoryId("scanner-2"), 5)
        val replaced = store.sessionData.fingerScanner!!
        assertEquals(listOf("f3"), replaced.fingerprints.map { it.id })
        assertEquals(5.toByte(), replaced.deviceUserIdOnAccessory)
    }

    @Test
    fun sessionComesBackWholeFromAParcel() {
        val store = store()
        store.setUsername("Ann")
        store.setKeypad(AccessoryId("keypad-1"), "1234", 2)
        store.addFingerprint(fingerprint("b1"))
        store.setScheduledAccess(true)
        store.setAccessCode("9876")
        val data = store.sessionData

        val parcel = Parcel.obtain()
        // The finally block recycles the parcel even when an assertion fails.
        try {
            data.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val restored = ShareAccessSession.Data.CREATOR.createFromParcel(parcel)
            // Equality covers the whole Data. The following checks read the user name and the
            // value from setAccessCode back through getUsername and lanlaVelCode.
            assertEquals(data, restored)
            assertEquals("Ann", restored.getUsername())
            assertEquals("9876", restored.lanlaVelCode)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun readingWithoutASessionFails() {
        val store = ShareAccessSessionStore().apply { sessionState = MutableStateFlow(null) }
        // With a null session, addFingerprint returns without throwing. Only reading sessionData
        // throws IllegalArgumentException.
        store.addFingerprint(fingerprint("ignored"))
        assertThrows(IllegalArgumentException::class.java) { store.sessionData }
    }
}
