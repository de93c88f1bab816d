package features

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.reset.SecurityCodeError
import app.auth.reset.SecurityCodeViewModel
import app.devicedetails.LockActionHandler
import app.di.AppViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.ToastManager

/**
 * The security code step of a password reset (Screen.SecurityCode): the code sent to the e-mail
 * address is entered and submitted (LockActionHandler 20, which opens the reset form on success), or
 * the e-mail is sent again (LockActionHandler 21). A rejected code or a failed request shows the
 * state's error under the field; while a request runs the buttons are disabled.
 * The app view model and the transient message manager are the activity's, as the destination hands
 * them on; the screen's messages go through the view model's dialogs.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SecurityCodeScreen(
    viewModel: SecurityCodeViewModel,
    appViewModel: AppViewModel,
    transientMessageManager: ToastManager,
) {
    val state by viewModel.state.collectAsState()
    val onSubmit = remember(viewModel) { LockActionHandler(20, viewModel) }
    val onResend = remember(viewModel) { LockActionHandler(21, viewModel) }
    val error = state.error
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.enter_code_verification_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.check_email_enter_code))
        Text(state.email, style = MaterialTheme.typography.bodyLarge)
        OutlinedTextField(
            value = state.code,
            onValueChange = { code -> viewModel.setState(viewModel.state.value.copy(code = code)) },
            isError = error != null,
            supportingText = when (error) {
                SecurityCodeError.InvalidCode -> ({ Text(stringResource(R.string.invalid_code, state.code)) })
                SecurityCodeError.CheckInternet -> ({ Text(stringResource(R.string.generic_internet_error)) })
                null -> null
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth()
        )
        if (state.isLoading) {
            CircularProgressIndicator()
        }
        Button(
            onClick = { onSubmit() },
            enabled = !state.isLoading && state.code.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.next))
        }
        TextButton(
            onClick = { onResend() },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.register_resend))
        }
    }
}
