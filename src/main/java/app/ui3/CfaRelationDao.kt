package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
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
import app.bridge4.BridgeSmartHomeViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge

/**
 * The bridge's smart home page (Screen.BridgeSmartHome): the locks connected to the bridge, each
 * with its serial number and the e-mail addresses of its users.
 */
@Composable
fun BridgeSmartHomeScreen(viewModel: BridgeSmartHomeViewModel) {
    val state by viewModel.liveState.collectAsState()
    val locks = state.connectedLockToBridges.filterIsInstance<ConnectedLockToBridge>()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.interest_smart_home), style = MaterialTheme.typography.headlineSmall)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(locks) { lock ->
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(lock.name, style = MaterialTheme.typography.titleMedium)
                    Text(lock.serial, style = MaterialTheme.typography.bodySmall)
                    lock.users.forEach { user -> Text(user.email, style = MaterialTheme.typography.bodyMedium) }
                }
                HorizontalDivider()
            }
        }
        TextButton(onClick = viewModel::onBackClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The bridge's smart home page under the facade name the navigation destinations call. */
object CfaRelationDao {
    fun BridgeSmartHomeScreen(viewModel: BridgeSmartHomeViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.BridgeSmartHomeScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
