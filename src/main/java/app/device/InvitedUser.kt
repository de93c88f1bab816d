/*
 * Holds an invited user's email with optional first and last names.
 */
package app.device

data class InvitedUser(
    val email: String,
    val firstName: String?,
    val lastName: String?,
)
