package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.calibration2.CylinderSettingsViewModel
import com.bravenex.ralsarix.R

/**
 * A cylinder's handsfree settings (Screen.CylinderHandsfreeSettings): keyless opening for the lock
 * (onHandsfreeChanged, which shows the handsfree tutorial once enabled) and the permanent
 * foreground service it needs (onPermanentForegroundServiceChanged); both switches wait while a
 * change is saved.
 */
@Composable
fun Handsfree(viewModel: CylinderSettingsViewModel) {
    val state by viewModel.liveState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.lock.name, style = MaterialTheme.typography.headlineSmall)
        // Each row is the switch's control: a touch on its label toggles it, as on the switch.
        Row(modifier = Modifier.fillMaxWidth().toggleable(state.lock.keyless, enabled = !state.isSaving, role = Role.Switch, onValueChange = viewModel::onHandsfreeChanged), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.label_keyless_activation), modifier = Modifier.weight(1f))
            Switch(checked = state.lock.keyless, enabled = !state.isSaving, onCheckedChange = null)
        }
        Row(modifier = Modifier.fillMaxWidth().toggleable(state.isPermanentService, enabled = !state.isSaving, role = Role.Switch, onValueChange = viewModel::onPermanentForegroundServiceChanged), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.text_notification_channel_keyless), modifier = Modifier.weight(1f))
            Switch(
                checked = state.isPermanentService,
                enabled = !state.isSaving,
                onCheckedChange = null
            )
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("HandsfreeCall")
fun Handsfree(viewModel: CylinderSettingsViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { Handsfree(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
