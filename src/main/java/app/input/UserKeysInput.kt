/*
 * Holds the userAES and userSecret strings together; both are required and non-null.
 */
package app.input

data class UserKeysInput
(
    val userAES: String,
    val userSecret: String
)
