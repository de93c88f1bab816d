package app.lock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.login.LoginDelayEffect
import app.login.LoginFormContent
import app.login.LoginState
import components.Widgets

/**
 * The log-in content in the call form of its Java restart block (app.login.ScreenContentLambda
 * variant 0): the first commit's form (LoginFormContent) in a column, with the e-mail and password
 * of [state] (edited through [onEmailChanged] and [onPasswordChanged]), signing in ([onLogin]) and
 * registering ([onRegister]); LoginDelayEffect focuses the first blank field once the form shows.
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
        val emailFocusRequester = remember { FocusRequester() }
        val passwordFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        LaunchedEffect(Unit) { LoginDelayEffect(state, emailFocusRequester, passwordFocusRequester)(this) }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            LoginFormContent(
                emailFocusRequester, state, onEmailChanged, passwordFocusRequester, onLogin, focusManager,
                onPasswordChanged, onRegister,
            )(this, currentComposer, 0)
        }
    }
}
