package app.keypadusers

import accessory.ui.AccessoryActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.keypad.KeypadUsersViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.syncKeypadCode
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.R

/**
 * The users with a keypad code (Screen.KeypadUsers): the lock's name, then each user's name and
 * level; a code is only shown as set or not. Adding a user opens the lock's share access settings
 * (AccessoryActionLambda 20); syncing first makes sure the keypad is connected (AccessoryActionLambda 21).
 */
@Composable
internal fun KeypadUsersScreen(viewModel: KeypadUsersViewModel) {
    val state by viewModel.liveState.collectAsState()
    val onAddUser = remember(viewModel) { AccessoryActionLambda(20, viewModel) }
    val onSync = remember(viewModel) { AccessoryActionLambda(21, viewModel) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.lockDto.name, style = MaterialTheme.typography.headlineSmall)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.codes) { mapping ->
                // A row opens the code's set-up for that user (syncKeypadCode: the keypad's users checked first).
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.viewModelScope.launch { viewModel.syncKeypadCode(mapping) } }.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(mapping.userName, modifier = Modifier.weight(1f))
                    Text(mapping.level.name, style = MaterialTheme.typography.bodySmall)
                    Text(if (mapping.code != null) "••••" else "–", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Button(onClick = { onAddUser() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.share_access_pinaccess_headline))
        }
        OutlinedButton(onClick = { onSync() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.retry))
        }
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("KeypadUsersScreenCall")
internal fun KeypadUsersScreen(viewModel: KeypadUsersViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { KeypadUsersScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
