/*
 * Lets a user invite a bridge admin by e-mail. The field writes each edit back into the view model
 * with setState, and the screen redraws from liveState. The invite button launches
 * inviteAdminViaEmailCoroutine in the view model's scope. If the view model's state has
 * isAdminAlreadyInvited set, the field is marked as an error and a message appears under it.
 * Cancel pops the back stack without sending anything. A second overload named
 * InviteAdminScreenCall for the JVM runs the screen in a caller's Composer.
 */
package app.ui3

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.bridge.admin.InviteAdminViaEmailViewModel
import app.bridge.admin.inviteAdminViaEmailCoroutine
import com.bravenex.ralsarix.R
import kotlinx.coroutines.launch

/**
 * Invites a bridge admin by e-mail: the address field, the backend's "already connected" answer
 * under it, and the invite button that sends the invitation for the bridge of the arguments.
 */
@Composable
fun InviteAdminScreen(viewModel: InviteAdminViaEmailViewModel) {
    // Every field and flag below reads from this collected snapshot, so the screen changes only
    // when liveState emits.
    val state by viewModel.liveState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.share_access_grand_admin_title), style = MaterialTheme.typography.headlineSmall)
        // The edit copies viewModel.state.value, not the collected snapshot, so it builds on the
        // view model's latest state. isAdminAlreadyInvited is carried over as it is, so the error
        // stays while the user types until the view model clears it.
        OutlinedTextField(
            value = state.email,
            onValueChange = { viewModel.setState(viewModel.state.value.copy(email = it)) },
            label = { Text(stringResource(R.string.invited_user_label_for_email)) },
            singleLine = true,
            isError = state.isAdminAlreadyInvited,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        // Drawn from the same flag as the field's isError, so the red outline and this message
        // always appear together.
        if (state.isAdminAlreadyInvited) {
            Text(
                stringResource(R.string.error_message_user_already_connected),
                color = MaterialTheme.colorScheme.error
            )
        }
        // Launched in viewModelScope, so the invitation keeps running after this screen leaves
        // composition. isNotBlank disables the button for an empty or whitespace-only address such
        // as "  ".
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.inviteAdminViaEmailCoroutine() } },
            enabled = state.email.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.txt_admin_rights))
        }
        // Leaves the screen without calling the invite coroutine. The label is the platform's own
        // cancel string, not an app resource.
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("InviteAdminScreenCall")
fun InviteAdminScreen(viewModel: InviteAdminViaEmailViewModel, composer: Composer, changed: Int) {
    // Forwards the caller's changed flags as they are, unlike the wrappers that pass 0.
    @Suppress("UNCHECKED_CAST")
    (@Composable { InviteAdminScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
