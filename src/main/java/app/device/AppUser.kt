/*
 * Holds a user's basic fields together with its __typename value.
 */
package app.device

data class AppUser(
    val __typename: String,
    val basicUserFields: BasicUserFields,
)
