/*
 * Shows the locks connected to one bridge. The bridge comes from the screen arguments and the
 * state starts as an empty list. A coroutine in the view model's scope then replaces that list
 * once with the repository's first lock list for the bridge.
 */
package app.bridge4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge3.ObteLioRepository
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.navigation.obteLio
import app.sync2.BridgeUseCase

class BridgeSmartHomeViewModel(private val bridgeRepository: ObteLioRepository,
                               private val appNavigator: ScreenNavigator,
                               bridgeUseCase: BridgeUseCase,
                               savedStateHandle: SavedStateHandle) : StateViewModel<ConnectedLocksState>(ConnectedLocksState(emptyList<Nothing>())) {

    private val obteLioDto = (savedStateHandle.get<Screen.BridgeSmartHome>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.BridgeSmartHome::class.simpleName}")).obteLio

    init {
        viewModelScope.launch {
            // first() takes a single snapshot, so later changes to the bridge's locks do not reach
            // this screen.
            val connectedLocks = bridgeRepository.observeBridgeLocks(obteLioDto.id).first()
            updateState(ConnectedLocksState(connectedLocks))
        }
    }

    /** Leaves the screen. */
    fun onBackClicked() {
        appNavigator.popBackStack()
    }
}
