/*
 * Pins PinEntryState.isCodeValid: exactly six digits and not all zeros. A state built with only
 * pinExists, which keeps the default code, is invalid.
 */
package app.lanlavel.setup

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinEntryStateTest {

    @Test
    fun codeMustBeSixDigitsAndNotAllZeros() {
        assertTrue(PinEntryState(code = "012345", pinExists = false).isCodeValid)
        assertFalse(PinEntryState(code = "000000", pinExists = false).isCodeValid)
        assertFalse(PinEntryState(code = "12345", pinExists = false).isCodeValid)
        // A letter makes the code invalid even when a pin exists and a codeError is set.
        assertFalse(PinEntryState(code = "12a456", pinExists = true, codeError = ResultSwitchMap.Other).isCodeValid)
        assertFalse(PinEntryState(pinExists = false).isCodeValid)
    }
}
