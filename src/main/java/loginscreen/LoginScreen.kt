package loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.lock.ConfigureLockBlock
import app.login.LoginEffectStarter
import app.login.LoginViewModel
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
    // The first commit's log-in content (ScreenContentLambda variant 0 restarts it).
    ConfigureLockBlock.configure(
        state,
        { email -> viewModel.setState(viewModel.state.value.copy(email = email)) },
        { password -> viewModel.setState(viewModel.state.value.copy(password = password)) },
        onLogin,
        { viewModel.navigator.navigateTo(Screen.Registration) },
        currentComposer,
        0,
    )
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("LoginScreenCall")
fun LoginScreen(viewModel: LoginViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { LoginScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
