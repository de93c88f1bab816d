/*
 * Carries tokens, a validation code and a user; each may be null.
 */
package app.graphql

data class TwoFactorLogin(
    val accessToken: String?,
    val refreshToken: String?,
    val validationCode: String?,
    val user: User?,
)
