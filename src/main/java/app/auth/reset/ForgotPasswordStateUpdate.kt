/*
 * Builds the reducer that a password edit hands to setState. invoke takes the screen's current
 * state and returns a copy with both password fields replaced. Variant 0 works on
 * ResetPasswordState and any other variant on RegistrationState. Both read the repeat value from
 * the view model's state at call time, not from the input.
 */
package app.auth.reset

import app.registration.AccountSetupViewModel
import app.registration.RegistrationState
import app.registration.StringField as ValidatedStringField
import app.registration.ValidationResult
import app.validation.FieldInfo
import app.validation.ValidationState
import app.viewmodel.StateViewModel

class ForgotPasswordStateUpdate(
    val email: String,
    val isValid: Boolean,
    val viewModel: StateViewModel<*>,
    val wasValid: Boolean,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val password = FieldInfo(email, if (isValid) ValidationState.VALID else ValidationState.INVALID)
                // The repeat keeps its text, and only its validation state follows wasValid, which
                // the callbacks fill with whether it equals the new password.
                val repeatedPassword = (viewModel as ResetPasswordViewModel).state.value.repeatedPassword
                return (input as ResetPasswordState).copy(
                    password = password,
                    repeatedPassword = FieldInfo(
                        repeatedPassword.value,
                        if (wasValid) ValidationState.VALID else ValidationState.INVALID
                    )
                )
            }
            else -> {
                val password = ValidatedStringField(email, if (isValid) ValidationResult.Valid else ValidationResult.Invalid)
                val repeatedValue = (viewModel as AccountSetupViewModel).state.value.repeatedPassword.value
                return (input as RegistrationState).copy(
                    password = password,
                    repeatedPassword = ValidatedStringField(
                        repeatedValue,
                        if (wasValid) ValidationResult.Valid else ValidationResult.Invalid
                    )
                )
            }
        }
    }
}
