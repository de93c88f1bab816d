/*
 * Renders RegistrationScaffold for a state where only the email and both password fields hold
 * values, collecting the activity and every drawn text through renderTexts. One test looks for the
 * email among the editable field values read by fieldTexts; the other checks that the labels
 * contain the email caption and not the confirm-password caption.
 */
package app.registration

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import app.compose.fieldTexts
import app.compose.renderTexts
import app.ui.screens2.RegistrationScaffold
import com.bravenex.ralsarix.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class RegistrationFormTest {

    private fun render(): Pair<ComponentActivity, List<String>> {
        // One shared empty StringField serves every text input the test leaves unfilled.
        val empty = StringField(null, ValidationResult.Empty)
        val state = RegistrationState(
            firstname = empty, lastname = empty, title = empty, salutation = null,
            birthday = DateField(null, ValidationResult.Empty), email = StringField("erika@example.com", ValidationResult.Valid),
            streetName = empty, streetNumber = empty, city = empty, postalCode = empty, country = null, newsletter = null,
            password = StringField("Secret-2026!", ValidationResult.Valid),
            repeatedPassword = StringField("Secret-2026!", ValidationResult.Valid), interests = emptySet(),
        )
        return renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                // Every callback is a no-op, since the tests only read what is drawn; the last one
                // takes two arguments.
                RegistrationScaffold(
                    state, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
                )
            }
        }
    }

    @Test
    fun theFieldThatSetsTheEmailShowsIt() {
        val (activity, _) = render()
        val fields = fieldTexts(activity)
        // The list is the failure message, so a miss prints every field value found.
        assertTrue(fields.toString(), "erika@example.com" in fields)
    }

    @Test
    fun theEmailFieldIsLabelledEmailNotConfirmPassword() {
        val (activity, texts) = render()
        assertTrue(texts.toString(), activity.getString(R.string.txt_e_mail) in texts)
        assertFalse(texts.toString(), activity.getString(R.string.confirm_password) in texts)
    }
}
