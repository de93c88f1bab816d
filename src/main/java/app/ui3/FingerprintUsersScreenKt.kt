package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import kotlinx.coroutines.launch

/**
 * The users with fingerprints on a finger scanner (Screen.ScannerUsers): each row shows the user's
 * initials, name and number of stored fingers; tapping opens the user's fingerprints, or, in
 * removal mode, deletes them from the scanner.
 */
@Composable
fun FingerprintUsersScreen(viewModel: FingerprintUsersViewModel) {
    val state by viewModel.liveState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.fingerprint_users), style = MaterialTheme.typography.headlineSmall)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.fingerprint_delete_dialog_title), modifier = Modifier.weight(1f))
            Switch(checked = state.isRemoving, onCheckedChange = { viewModel.onToggleRemoving() })
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.mappings) { user ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.viewModelScope.launch { viewModel.onFingerprintActionClick(user) } }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(user.initial, style = MaterialTheme.typography.titleMedium)
                    Text(user.displayName, modifier = Modifier.weight(1f))
                    Text(user.info, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The scanner's users under the facade name the navigation destinations call. */
object FingerprintUsersScreenKt {
    fun FingerprintUsersScreen(viewModel: FingerprintUsersViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.FingerprintUsersScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
