/*
 * Holds the email, the reset code from the security-code step, and the two password fields the
 * reset screen edits.
 */
package app.auth.reset

import app.validation.FieldInfo

internal data class ResetPasswordState(
    val email: String,
    val passwordResetCode: String,
    val password: FieldInfo,
    val repeatedPassword: FieldInfo
) {
    /**
     * The output is labelled State rather than with the class name.
     */
    override fun toString(): String =
        "State(email=$email, passwordResetCode=$passwordResetCode, password=$password, repeatedPassword=$repeatedPassword)"
}
