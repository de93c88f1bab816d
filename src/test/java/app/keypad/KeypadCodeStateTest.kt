/*
 * Pins KeypadCodeState.isValid: six to ten characters, digits only, with leading zeros allowed,
 * for both status arguments used here.
 */
package app.keypad

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeypadCodeStateTest {

    @Test
    fun codeIsValidWithSixToTenDigitsOnly() {
        assertTrue(KeypadCodeState("004217", null, false).isValid)
        assertTrue(KeypadCodeState("0123456789", KeypadSetupStatus.AlreadyExists, false).isValid)
        // Five and eleven digits bound the accepted length from both sides, and a letter fails
        // even at a valid length.
        assertFalse(KeypadCodeState("12345", null, false).isValid)
        assertFalse(KeypadCodeState("01234567890", null, false).isValid)
        assertFalse(KeypadCodeState("12a456", null, false).isValid)
    }
}
