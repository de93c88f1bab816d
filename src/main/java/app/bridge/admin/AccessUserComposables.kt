/*
 * Lets the user pick a bridge admin from a searchable list of access users, or move on to invite
 * someone by e-mail. The screen reads its state from the view model's liveState. The search field
 * writes each edit back into the view model through the state's copy, and the list is filtered
 * again on every recomposition rather than stored filtered. Tapping a user starts an invite
 * coroutine on the view model's scope, and the other buttons only navigate. The object at the end
 * wraps the composable for callers that hold a Composer and change flags.
 */
package app.bridge.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

/** Whether [user] matches the search text: by name or e-mail, ignoring case; empty text matches all. */
private fun BasicAccessUser.matches(query: String): Boolean =
    query.isBlank() || displayName.contains(query, ignoreCase = true) ||
        (email?.contains(query, ignoreCase = true) ?: false)

/**
 * Adds an admin to a bridge (Screen.BridgeAddNewAdmin): the stored access users with an e-mail
 * address, filtered by the search text (the state's query); tapping one invites that user
 * (ScreenCallbacks kind 5: InviteAdminCoroutine), and another address is invited on the
 * e-mail screen.
 */
@Composable
fun AddBridgeAdminScreen(viewModel: AddBridgeAdminViewModel) {
    val state by viewModel.liveState.collectAsState()
    // The state keeps the search text in its password field, which is the field the state's
    // copy(query) sets.
    val query = state.password
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.share_access_grand_admin_title), style = MaterialTheme.typography.headlineSmall)
        // An edit copies the view model's current state value with the new text, and the screen
        // then redraws from liveState.
        OutlinedTextField(
            value = query,
            onValueChange = { text -> viewModel.setState(viewModel.state.value.copy(query = text)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        LazyColumn(modifier = Modifier.weight(1f)) {
            // A blank query shows every user. Otherwise a user is kept if the text appears in
            // their display name or e-mail, ignoring case; for example "ann" matches a name
            // containing "Ann".
            items(state.existingAccessUsers.filter { it.matches(query) }) { user ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            // A user without an e-mail address makes the tap throw
                            // IllegalArgumentException, since the invite is sent to that address.
                            val email = user.email ?: throw IllegalArgumentException("Email of access user is null")
                            // The invite runs on viewModelScope, so it is tied to the view model
                            // rather than to this composition. The trailing null is the block's
                            // unused completion.
                            viewModel.viewModelScope.launch(block = InviteAdminCoroutine(viewModel, email, user, null))
                        }
                        .padding(vertical = 12.dp)
                ) {
                    Text(user.displayName, style = MaterialTheme.typography.titleMedium)
                    // The e-mail line appears only when the user has an address.
                    user.email?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        // The e-mail invite screen receives the same bridge from the state, so that invite goes to
        // this bridge.
        OutlinedButton(
            onClick = { viewModel.appNavigator.navigateTo(Screen.BridgeAdminInviteViaEmail(state.bridge)) },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.invited_user_label_for_email)) }
        // Cancel pops the screen without inviting anyone.
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel))
        }
    }
}

/** The bridge's admin invitation under the facade name the navigation destinations call. */
object AccessUserComposables {
    fun AddBridgeAdminScreen(viewModel: AddBridgeAdminViewModel, composer: Composer, changed: Int) {
        // The caller's composer and change flags are passed through unchanged to the composable
        // lambda.
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.bridge.admin.AddBridgeAdminScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
