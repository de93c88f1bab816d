/*
 * Draws the password-reset form from the view model's state flow and sends each edit and the
 * submit action to callbacks built from that view model. Both password fields show the value and
 * ValidationState held in state, so the callbacks' updates to the view model's state are what
 * re-render the screen. A second overload takes an explicit Composer and changed flags and runs
 * the same composable from callers that pass them.
 */
package app.auth.resetscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.reset.ForgotPasswordCallbacks
import app.auth.reset.ResetPasswordViewModel
import app.devicedetails.LockActionHandler
import app.validation.ValidationState
import com.bravenex.ralsarix.R

/**
 * The password reset form: the new password (checked for strength) and its repeat (checked for
 * a match), each showing its validation state, and the reset button, enabled once both are valid.
 */
@Composable
internal fun ResetPasswordScreen(viewModel: ResetPasswordViewModel) {
    val state by viewModel.state.collectAsState()
    // remember keyed on viewModel keeps one callback object across recompositions and builds a new
    // one only when a different view model is passed in.
    val onPasswordChanged = remember(viewModel) { ForgotPasswordCallbacks(2, viewModel) }
    val onRepeatChanged = remember(viewModel) { ForgotPasswordCallbacks(3, viewModel) }
    val onSubmit = remember(viewModel) { LockActionHandler(19, viewModel) }
    // The error text appears only for INVALID, while the button needs VALID on both fields. Any
    // state other than these two therefore leaves the button disabled without showing an error.
    val passwordInvalid = state.password.state == ValidationState.INVALID
    val repeatInvalid = state.repeatedPassword.state == ValidationState.INVALID
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.reset_password_form_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.password.value,
            onValueChange = { onPasswordChanged(it) },
            label = { Text(stringResource(R.string.password)) },
            isError = passwordInvalid,
            supportingText = if (passwordInvalid) ({ Text(stringResource(R.string.password_not_secure)) }) else null,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = state.repeatedPassword.value,
            onValueChange = { onRepeatChanged(it) },
            label = { Text(stringResource(R.string.repeat_password)) },
            isError = repeatInvalid,
            supportingText = if (repeatInvalid) ({ Text(stringResource(R.string.passwords_do_not_match)) }) else null,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        // The button can only be tapped when both password and repeatedPassword are VALID. For
        // example, a strong password with a repeat that does not match keeps it disabled.
        Button(
            onClick = { onSubmit() },
            enabled = state.password.state == ValidationState.VALID &&
                state.repeatedPassword.state == ValidationState.VALID,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.reset_password_btn_reset))
        }
    }
}

/** The call form of the Java-style screen lambdas (view model, composer, changed flags). */
@JvmName("ResetPasswordScreenCall")
internal fun ResetPasswordScreen(viewModel: ResetPasswordViewModel, composer: Composer, changed: Int) {
    // Runs the same composable under the caller's composer, handing the caller's changed flags
    // through unchanged.
    @Suppress("UNCHECKED_CAST")
    (@Composable { ResetPasswordScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
