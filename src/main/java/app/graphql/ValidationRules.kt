/*
 * Holds one string for each of the twelve fields the validationRules query selects.
 */
package app.graphql

data class ValidationRules(
    val city: String,
    val countryCode: String,
    val department: String,
    val email: String,
    val firstName: String,
    val function: String,
    val lastName: String,
    val mobile: String,
    val phone: String,
    val postalCode: String,
    val street: String,
    val title: String
)
