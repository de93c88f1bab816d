/*
 * Follows a keypad PIN from the protocol entry to the stored mapping and back. The entry spreads
 * its digit string over ten byte slots, and the entity keeps the digits as text. Converting back
 * rebuilds the same slots, along with the device and user ids.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeypadPinMappingEntityTest {

    @Test
    fun pinTravelsToTheKeypadAsTenDigitSlotsAndBackAsDigits() {
        // The PIN "4071" fills the first four slots with the values of its digits.
        val entry = UserPinMappingEntry(2, 7, "4071")
        // Missing slots are sent as -1.
        assertArrayEquals(byteArrayOf(4, 0, 7, 1, -1, -1, -1, -1, -1, -1), entry.pin)
        assertFalse(entry.pinExists)

        val stored = KeypadPinMappingEntity.Mapper.fromUserPinMapping("m1", AccessoryId("keypad-1"), entry)
        assertEquals(KeypadPinMappingEntity("m1", AccessoryId("keypad-1"), 2, 7, "4071"), stored)
        // The text "4071" is enough to rebuild all ten slots, including the -1 padding.
        val back = stored.toUserPinMapping()
        assertEquals(listOf<Byte>(2, 7), listOf(back.deviceId, back.userId))
        assertArrayEquals(entry.pin, back.pin)
    }
}
