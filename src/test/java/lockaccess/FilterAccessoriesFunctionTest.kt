/*
 * Checks that FilterAccessoriesFunction, given keypad PIN mappings, fingerprint actions and
 * accessories, keeps the keypads and finger scanners that no mapping or action refers to, in input
 * order.
 */
package lockaccess

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterAccessoriesFunctionTest {

    /**
     * Every accessory is built as a Keypad; only the id and serial vary between them.
     */
    private fun accessory(id: String, serial: String) = Keypad(
        AccessoryId(id), serial, LockId("lock"), 1, 1, 1, id, ByteArray(0), ByteArray(0),
        isConnected = false, crc = null, hasQrCode = false, userLevel = XLUserLevel.Owner,
        acousticSignal = null, displayLightTime = null, language = null,
    )

    @Test
    fun keepsOnlyKeypadsAndFingerScannersThatNothingUsesYet() = runBlocking {
        val mappedKeypad = accessory("k1", "XX02020000")
        val freeKeypad = accessory("k2", "XX02020000")
        val usedScanner = accessory("f1", "XX02030000")
        val freeScanner = accessory("f2", "XX02030000")
        // This accessory differs from the free ones only in its id and its XX0204 serial, and it
        // is expected to be dropped.
        val transmitter = accessory("h1", "XX02040000")
        // The mapping refers to k1 through an AccessoryId, while the action refers to f1 by a
        // plain id string.
        val mappings = listOf(KeypadPinMappingEntity("m", AccessoryId("k1"), 1, 1, "1234"))
        val actions = listOf(FingerprintActionEntity("a", "f1", "fp", 1, 0))

        val result = FilterAccessoriesFunction()(
            mappings, actions, listOf(mappedKeypad, freeKeypad, usedScanner, transmitter, freeScanner),
        )

        assertEquals(listOf(freeKeypad, freeScanner), result)
    }
}
