package app.auth.reset

import app.registration.RegistrationState
import app.registration.StringField
import app.validation.FieldInfo
import app.validation.ValidationState

/**
 * The state update of a repeated-password edit, the counterpart of [ForgotPasswordStateUpdate]:
 * [repeated] becomes the form's repeated password, valid when [matches] (it equals the password).
 * Variant 0 updates a ResetPasswordState, variant 2 a RegistrationState; the state handed in must
 * be of that type.
 */
class RepeatedPasswordUpdate(
    val repeated: String,
    val matches: Boolean,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> (input as ResetPasswordState).copy(
            repeatedPassword = FieldInfo(repeated, if (matches) ValidationState.VALID else ValidationState.INVALID)
        )
        2 -> (input as RegistrationState).copy(repeatedPassword = StringField(repeated, matches))
        else -> throw IllegalArgumentException("RepeatedPasswordUpdate variant $variant has no state")
    }
}
