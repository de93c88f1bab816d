/*
 * Shows the registration entered so far as a tappable list of nine fields. The list runs in the
 * fixed order of rows, from FirstName to Country. The composable body is cast and run on the
 * composer passed in, so callers without a composable context can draw it. A tap reports the row's
 * field through onFieldClick.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.registration.RegistrationState
import com.bravenex.ralsarix.dto.RegistrationField

/** The registration's summary, in the explicit-composer form Java callers use (ScreenDispatcher 24). */
object RegistrationScreens {
    /**
     * The fields entered so far, one row each; tapping a row hands its [RegistrationField] to
     * [onFieldClick] so the form opens that field for editing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RegistrationScreen(state: RegistrationState, onFieldClick: Function1<*, *>, composer: Composer, changed: Int) {
        // onFieldClick arrives untyped, and this cast assumes it takes a RegistrationField. Its
        // return value is ignored.
        val onClick = onFieldClick as (RegistrationField) -> Any?
        val rows = listOf(
            RegistrationField.FirstName to state.firstname.value,
            RegistrationField.LastName to state.lastname.value,
            RegistrationField.Title to state.title.value,
            RegistrationField.PhoneNumber to state.phone.value,
            RegistrationField.StreetName to state.streetName.value,
            RegistrationField.StreetNumber to state.streetNumber.value,
            RegistrationField.PostalCode to state.postalCode.value,
            RegistrationField.City to state.city.value,
            RegistrationField.Country to state.country?.name,
        )
        (@Composable {
            Column(Modifier.fillMaxWidth()) {
                // Every pair gets a row, even when its value is missing.
                rows.forEach { (field, value) ->
                    Column(Modifier.fillMaxWidth().clickable { onClick(field) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // The label is the enum constant's own name, for example "FirstName".
                        Text(field.name, style = MaterialTheme.typography.labelMedium)
                        // A missing value, such as a null country, shows as empty text, and the
                        // row still takes taps.
                        Text(value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
