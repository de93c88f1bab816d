/*
 * Holds the whole registration form as one immutable snapshot: text inputs are StringFields
 * pairing a value with its validation result, the birthday is a DateField, salutation, country and
 * newsletter are nullable, and interests is a set, so a repeated interest is kept once.
 */
package app.registration

import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.core.dto.Salutation

data class RegistrationState(
    val firstname: StringField,
    val lastname: StringField,
    val title: StringField,
    val salutation: Salutation?,
    val birthday: DateField,
    val email: StringField,
    val streetName: StringField,
    val streetNumber: StringField,
    val city: StringField,
    val postalCode: StringField,
    val country: Country?,
    val newsletter: Boolean?,
    val password: StringField,
    val repeatedPassword: StringField,
    /** The phone number field: empty until StateUpdateFunction's registration branch sets it. */
    val phone: StringField = StringField(null, ValidationResult.Empty),
    val interests: Set<String>
)
