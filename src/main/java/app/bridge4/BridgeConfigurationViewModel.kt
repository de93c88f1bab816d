/*
 * Holds the settings screen state for one bridge and turns its row clicks into navigation. The
 * starting bridge comes from the screen arguments in the SavedStateHandle. Each later emission of
 * the repository's bridge list then replaces the state with the entry that has the same id, for as
 * long as the view model's scope lives.
 */
package app.bridge4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge3.ObteLioRepository
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Missing screen arguments throw here, before any state exists.
 */
class BridgeConfigurationViewModel(val appNavigator: ScreenNavigator, bridgeRepository: ObteLioRepository, savedStateHandle: SavedStateHandle) : StateViewModel<ObteLioState>(ObteLioState((savedStateHandle.get<Screen.BridgeConfiguration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
    ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.BridgeConfiguration::class.simpleName}")).obteLioDto)) {

    init {
        val bridgeId = stateFlow.value.obteLioDto.id
        // Lists without this bridge are dropped by mapNotNull, so the last matching state stays
        // shown.
        bridgeRepository.bridgesState
            .mapNotNull { list -> list.firstOrNull { it.id == bridgeId } }
            .onEach { updateState(ObteLioState(it)) }
            .launchIn(viewModelScope)
    }

    /** The bridge settings' notification row (app.ui3.ObteLioComposables): the app's notification settings. */
    fun onNotificationSettingsClicked() = appNavigator.navigate(Screen.AppNotificationSettings)

    /** The bridge settings' Wi-Fi row: changing the bridge's network. */
    fun onNetworkClicked() = appNavigator.navigate(Screen.BridgeChangeNetwork(stateFlow.value.obteLioDto))
}
