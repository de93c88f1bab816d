package app.lock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.login.LoginState
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The log-in form in the call form of its Java restart block (app.login.ScreenContentLambda
 * variant 0): the e-mail and password of [state] (edited through [onEmailChanged] and
 * [onPasswordChanged]), signing in ([onLogin], while both are typed and nothing loads) and
 * registering ([onRegister]).
 */
object ConfigureLockBlock {
    @JvmStatic
    fun configure(
        state: LoginState,
        onEmailChanged: (String) -> Unit,
        onPasswordChanged: (String) -> Unit,
        onLogin: () -> Unit,
        onRegister: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                value = state.email, onValueChange = onEmailChanged, singleLine = true,
                label = { Text(stringResource(R.string.email_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = state.password, onValueChange = onPasswordChanged, singleLine = true,
                label = { Text(stringResource(R.string.password_hint)) }, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password), modifier = Modifier.fillMaxWidth(),
            )
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                Button(onClick = onLogin, enabled = state.email.isNotBlank() && state.password.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_signin))
                }
            }
            TextButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.register_now)) }
        }
    }
}
