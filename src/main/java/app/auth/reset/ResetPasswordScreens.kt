package app.auth.reset

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import kotlinx.coroutines.launch

/** The password reset's security code page, in the explicit-composer form Java callers use (ScreenDispatcher 16). */
object ResetPasswordScreens {
    /**
     * The code sent to the user's e-mail: typing edits the view model's code, "continue" submits it
     * (submitSecurityCode goes on to the new password), "cancel" goes back through [navigator].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ResetPasswordScreen(securityCodeViewModel: Any, navigator: ScreenNavigator, composer: Composer, changed: Int) {
        // The view model class is internal to the module, so Java hands it in untyped.
        val viewModel = securityCodeViewModel as SecurityCodeViewModel
        (@Composable {
            val state by viewModel.liveState.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.email)
                OutlinedTextField(
                    state.code, { viewModel.setState(viewModel.liveState.value.copy(code = it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.enter_verification_code)) }, singleLine = true,
                    isError = state.error != null,
                )
                Button(
                    onClick = { viewModel.viewModelScope.launch { viewModel.submitSecurityCode() } },
                    enabled = !state.isLoading && state.code.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) { Text(stringResource(R.string.continue_button)) }
                TextButton(onClick = { navigator.dispatchPop(null) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.cancel_button_7f1100e5))
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
