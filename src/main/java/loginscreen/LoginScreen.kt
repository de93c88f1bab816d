package loginscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.login.LoginEffectStarter
import app.login.LoginViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen

/**
 * The login (Screen.Login): e-mail (prefilled with the last signed-in address) and password; the
 * sign-in runs LoginRequestEffect through LoginEffectStarter kind 0, which shows loading while the
 * request runs; registering opens the registration.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    val state by viewModel.liveState.collectAsState()
    val context = LocalContext.current
    val onLogin = remember(viewModel, context) { LoginEffectStarter(viewModel, context, 0) }
    // Once the screen opens, a password kept in the credential manager is offered (LoginEffectStarter kind 1).
    LaunchedEffect(viewModel) { LoginEffectStarter(viewModel, context, 1)() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.login_signin), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.email,
            onValueChange = { email -> viewModel.setState(viewModel.state.value.copy(email = email)) },
            label = { Text(stringResource(R.string.email_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = state.password,
            onValueChange = { password -> viewModel.setState(viewModel.state.value.copy(password = password)) },
            label = { Text(stringResource(R.string.password_hint)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = { onLogin() },
                enabled = state.email.isNotBlank() && state.password.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.login_signin)) }
        }
        TextButton(onClick = { viewModel.navigator.navigateTo(Screen.Registration) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.register_now))
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("LoginScreenCall")
fun LoginScreen(viewModel: LoginViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { LoginScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
