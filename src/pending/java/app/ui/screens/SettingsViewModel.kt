package app.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import app.connection.CollectFlow
import app.connection.FlowBuilders
import app.compose.FlowEmitAdapter
import app.settings.settings

/**
 * Collects repository settings in viewModelScope, so the collection ends when the view model is
 * cleared.
 */
internal class SettingsViewModel(val appSettingsStore: SettingsRepository) : ViewModel() {

    /**
     * Starts as false. It is observable Compose state, so UI reading it recomposes when it
     * changes.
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
                i = 4,
            ),
            scope = viewModelScope,
        )
    }
}
