/*
 * Result of a password reset request: a success flag and a nullable message.
 */
package app.graphql

data class ResetPassword(
    val success: Boolean,
    val message: String?
)
