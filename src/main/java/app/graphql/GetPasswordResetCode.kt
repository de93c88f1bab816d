/*
 * Holds a password reset code as a single string.
 */
package app.graphql

data class GetPasswordResetCode(val code: String)
