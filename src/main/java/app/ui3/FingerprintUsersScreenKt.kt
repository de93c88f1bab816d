package app.ui3

import accessory.ui.AccessoryActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import kotlinx.coroutines.launch

/**
 * The users with fingerprints on a finger scanner (Screen.ScannerUsers) and the button that adds
 * one: each row shows the user's initials, name and number of stored fingers; tapping opens the
 * user's fingerprints, or, in removal mode, deletes them from the scanner.
 */
@Composable
fun FingerprintUsersScreen(viewModel: FingerprintUsersViewModel) {
    val state by viewModel.liveState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.fingerprint_users), style = MaterialTheme.typography.headlineSmall)
        // The first commit's body of the list (ContactsScreen.Content): the rows, the remove-mode toggle
        // (AccessoryActionLambda 24), the add button (23: the lock's users without a finger here) and,
        // while the scanner is away, its connection hint (25).
        val onItemClick = { action: Any? -> viewModel.viewModelScope.launch { viewModel.onFingerprintActionClick(action as FingerprintActionDto) }; Unit }
        Box(modifier = Modifier.weight(1f)) {
            ContactsScreen.Content(
                state, viewModel.accessory, onItemClick, onItemClick, { AccessoryActionLambda(23, viewModel).invoke() },
                { AccessoryActionLambda(25, viewModel).invoke() }, { AccessoryActionLambda(24, viewModel).invoke() },
            )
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
