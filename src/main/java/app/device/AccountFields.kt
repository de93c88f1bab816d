/*
 * Holds one account record as GraphQL fragment data: required identity, name, email and status
 * flags, plus optional contact, address, consent and picture fields.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import app.input.Gender2
import app.input.Salutation2

/**
 * Enum properties hold UNKNOWN__ when the decoded raw value is not among knownValues.
 */
data class AccountFields(
    val id: String,
    val title: kotlin.String?,
    val salutation: Salutation2,
    val firstName: kotlin.String,
    val lastName: kotlin.String,
    val gender: Gender2,
    val birthdate: java.time.LocalDate?,
    val email: kotlin.String,
    val emailValidated: kotlin.Boolean,
    val mobile: kotlin.String?,
    val mobileValidated: kotlin.Boolean,
    val street: kotlin.String?,
    val city: kotlin.String?,
    val countryCode: kotlin.String?,
    val postalCode: kotlin.String?,
    val termsOfUseAccepted: kotlin.Boolean?,
    val notificationsAccepted: kotlin.Boolean?,
    val active: kotlin.Boolean,
    val pictureUrl: kotlin.String?,
) : Fragment.Data
