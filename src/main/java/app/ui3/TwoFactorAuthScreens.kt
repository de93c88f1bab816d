@file:JvmName("TwoFactorAuthScreens")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.login.LoginError
import app.login.checkAccount
import app.login.resetPasswordCoroutine
import app.login.submitLogin
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import com.bravenex.ralsarix.screen.login.TwoFactorAuthScreen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import com.bravenex.ralsarix.screen.login.submitCode
import kotlinx.coroutines.launch

/**
 * The two-factor page (Screen.TwoFactorAuth), written from its callers (TwoFactorAuthDestination,
 * ScreenDispatcher 11) in their explicit-composer form, over the page's body
 * (ColumnScope.TwoFactorAuthScreen) and the view model's jobs: the code typed goes into the state
 * (clearing the error), "I did not get a code" sends the log-in again (submitLogin) or, after a
 * password reset, the e-mail check (checkAccount); continue submits the code (submitCode) or, after
 * a password reset, trades it for the reset token (resetPasswordCoroutine).
 */
internal fun TwoFactorAuthScreen(config: TwoFactorAuthConfig, viewModel: TwoFactorAuthViewModel, composer: Composer, changed: Int) {
    (@Composable { TwoFactorAuthPage(config, viewModel) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun TwoFactorAuthPage(config: TwoFactorAuthConfig, viewModel: TwoFactorAuthViewModel) {
    val uiState by viewModel.liveState.collectAsState()
    val error = uiState.error
    // The code editor's supporting text names what went wrong with the last submit.
    val supportingText = when (error) {
        null -> ""
        LoginError.InvalidCode -> stringResource(R.string.invalid_code, uiState.pin)
        LoginError.CheckInternet, LoginError.CONNECTION_UNSTABLE -> stringResource(R.string.generic_internet_error)
        else -> stringResource(R.string.generic_error)
    }
    val email = when (config) {
        is TwoFactorAuthConfig.Default -> config.email
        is TwoFactorAuthConfig.AfterPasswordReset -> config.email
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TwoFactorAuthScreen(
            titleResId = R.string.check_email_enter_code,
            email = email,
            uiState = uiState,
            onEmailChange = { pin -> viewModel.updateState { copy(pin = pin, error = null) } },
            supportingText = supportingText,
            config = config,
            onResendCode = { mail, password -> viewModel.viewModelScope.launch { viewModel.submitLogin(mail, password) } },
            onForgotPassword = { reset ->
                if (reset is TwoFactorAuthConfig.AfterPasswordReset) {
                    viewModel.viewModelScope.launch { viewModel.checkAccount(reset.email) }
                }
            },
            onContinue = { current ->
                viewModel.viewModelScope.launch {
                    when (current) {
                        is TwoFactorAuthConfig.Default -> viewModel.submitCode(current.email, current.validationCode, current.password)
                        is TwoFactorAuthConfig.AfterPasswordReset -> resetPasswordCoroutine(viewModel, current.email)
                    }
                }
            },
        )
    }
}
