/*
 * Checks Validators' password strength rules and that e-mail addresses must match as a whole.
 */
package app.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    @Test
    fun strongPasswordNeedsThreeClassesAndEightCharacters() {
        // Four character classes in eight characters pass, and three classes in nine characters
        // pass as well.
        assertTrue(Validators.isPasswordStrong("Tor7!xyz"))
        assertTrue(Validators.isPasswordStrong("tor7!xyzq"))
        // Lower case only, then only five characters, then null: all are weak.
        assertFalse(Validators.isPasswordStrong("torxyzqw"))
        assertFalse(Validators.isPasswordStrong("To7!x"))
        assertFalse(Validators.isPasswordStrong(null))
    }

    @Test
    fun keyboardRunsTripledCharactersAndSpacesMakeAPasswordWeak() {
        // Weak through "asd", "123", "ooo" and a space, each inside an otherwise strong password.
        assertFalse(Validators.isPasswordStrong("Tor7!asd"))
        assertFalse(Validators.isPasswordStrong("Xq123!vw"))
        assertFalse(Validators.isPasswordStrong("Tooo7!xz"))
        assertFalse(Validators.isPasswordStrong("Tor7! xyz"))
    }

    @Test
    fun emailMustMatchAsAWhole() {
        assertTrue(Validators.isEmailValid("ann@example.org"))
        assertFalse(Validators.isEmailValid("ann@"))
        assertFalse(Validators.isEmailValid("ann example@example.org"))
    }
}
