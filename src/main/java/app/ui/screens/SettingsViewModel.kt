/*
 * Listens to the stored settings and writes one flag back to them. The settings flow is collected
 * in init on viewModelScope, so collection starts at construction and ends when that scope is
 * cancelled. Each emission is handled by SettingsUpdateAction, which is given this view model.
 */
package app.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import app.connection.CollectFlow
import app.connection.FlowBuilders
import app.compose.FlowEmitAdapter
import app.settings.settings
import kotlinx.coroutines.launch

internal class SettingsViewModel(val appSettingsStore: SettingsRepository) : ViewModel() {

    /**
     * isBusy is Compose state, so UI that reads it recomposes when it changes. It starts as false.
     */
    val isBusy = mutableStateOf(value = false)

    init {
        FlowBuilders.collectIn(
            flowBuilder = CollectFlow(
                inner = FlowBuilders.flow(
                    block =
                        FlowEmitAdapter(
                            appSettingsStore.repository.settings,
                            2,
                        ),
                ),
                emit = SettingsUpdateAction(this, null),
                kind = 4,
            ),
            scope = viewModelScope,
        )
    }

    /**
     * The stable-keyless switch of the handsfree dialog: stores the permanent foreground-service
     * setting, which the settings flow above then hands back as isBusy.
     */
    fun onStableKeylessSwitched(enabled: Boolean) {
        // The update copies the stored settings and changes only permanentForegroundService. It
        // runs in viewModelScope, so it is cancelled if that scope ends first.
        viewModelScope.launch {
            appSettingsStore.updateSettings { it.copy(permanentForegroundService = enabled) }
        }
    }
}
