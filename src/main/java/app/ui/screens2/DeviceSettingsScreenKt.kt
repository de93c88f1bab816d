/*
 * Shows a lock's settings from the view model's live state and hands each control's work to a
 * coroutine launched in the view model's scope. A name edit is written back into the state, while
 * save, the service switch, the firmware check and removal each start their own coroutine. The
 * battery optimisation dialog is drawn over the column while the state asks for it, and each of
 * its buttons first calls hideDialog. The object at the end offers the screen in the explicit
 * composer form the navigation destinations call.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.RenameLock
import app.abus.ui2.checkFirmwareUpdateCoroutine
import app.abus.ui2.refreshBatteryOptimizationCoroutine
import app.abus.ui2.removeLockAndNavigate
import app.abus.ui2.updatePermanentServiceCoroutine
import com.bravenex.ralsarix.R
import kotlinx.coroutines.launch

/**
 * A lock's settings (Screen.DeviceSettings): its name (saved by RenameLock once changed and
 * valid), the permanent foreground service, the firmware check and removing the lock; the battery
 * optimisation question shows as a dialog while the state asks for it.
 */
@Composable
internal fun DeviceSettingsScreen(viewModel: DeviceSettingsViewModel) {
    // Every new state recomposes the screen, and the dialog, the name field, the buttons and the
    // switch all read this one snapshot.
    val state by viewModel.liveState.collectAsState()
    // The dialog comes in addition to the column below, not in place of it. On OK, hideDialog runs
    // before the coroutine is launched with true.
    if (state.showBatteryOptimizationDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.hideDialog() },
            title = { Text(stringResource(R.string.product_battery_efficiency_confirm_headline)) },
            text = { Text(stringResource(R.string.product_battery_efficiency_confirm_info)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.hideDialog()
                    viewModel.viewModelScope.launch { refreshBatteryOptimizationCoroutine(viewModel, true) }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.hideDialog() }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.settings), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.lockName,
            onValueChange = { name -> viewModel.setState(viewModel.liveState.value.copy(lockName = name)) },
            label = { Text(stringResource(R.string.device_name)) },
            isError = !state.isLockNameValid,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Both flags must hold. An unchanged name keeps Save disabled even when it is valid.
        Button(
            onClick = { viewModel.viewModelScope.launch(block = RenameLock(viewModel, true, null)) },
            enabled = state.canSubmit && state.isLockNameChanged,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.save)) }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.location_services), modifier = Modifier.weight(1f))
            // The switch only shows state.isPermanentService. A toggle launches the update with
            // the new value and does not set the state here, so the switch moves only once the
            // state changes.
            Switch(
                checked = state.isPermanentService,
                onCheckedChange = { enabled -> viewModel.viewModelScope.launch { updatePermanentServiceCoroutine(viewModel, enabled) } }
            )
        }
        OutlinedButton(
            onClick = { viewModel.viewModelScope.launch { checkFirmwareUpdateCoroutine(viewModel) } },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.check_for_firmware_updates)) }
        // Disabled while state.isSaving is set.
        OutlinedButton(
            onClick = { viewModel.viewModelScope.launch { viewModel.removeLockAndNavigate() } },
            enabled = !state.isSaving,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.general_remove)) }
        // Leaves by popping the navigator's back stack directly, without touching the state.
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** A lock's settings under the facade name the navigation destinations call. */
internal object DeviceSettingsScreenKt {
    fun DeviceSettingsScreen(viewModel: DeviceSettingsViewModel, composer: Composer, changed: Int) {
        // The composable lambda is cast to a plain (Composer, Int) function and called with the
        // caller's composer and changed flags, so the screen composes inside the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui.screens2.DeviceSettingsScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
