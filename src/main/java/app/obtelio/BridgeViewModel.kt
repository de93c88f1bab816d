/*
 * Seeds state from the BridgeAlexa screen arguments, then on creation keeps calling
 * deleteBridgeUser with the bridge id until it succeeds, storing the returned value as the token;
 * help clicks navigate to help and support.
 */
package app.obtelio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.sync2.BridgeUseCase as BridgeRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BridgeViewModel(
    private val appNavigator: ScreenNavigator,
    private val bridgeUseCase: BridgeRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<BridgeState>(
    BridgeState(savedStateHandle.bridgeAlexa().obteLio, null)
) {

    /**
     * Starts at 5000 ms and doubles after each failure (5 s, 10 s, 20 s), with no cap or attempt
     * limit.
     */
    private var retryDelayMs: Long = 5000

    init {
        startTokenPolling()
    }

    // Retries with a doubling delay until the token is fetched
    private fun startTokenPolling() {
        viewModelScope.launch {
            val successfulFetch = bridgeUseCase.deleteBridgeUser(state.value.obteLio.id).onSuccess { token -> setState(state.value.copy(token = token)) }.isSuccess
            if (!successfulFetch) {
                delay(retryDelayMs)
                retryDelayMs *= 2
                // Each retry launches a new coroutine in viewModelScope, so retries end when the
                // view model is cleared.
                startTokenPolling()
            }
        }
    }

    /** The help card's help action (LockScreenComposables.HelpSection): opens help and support. */
    fun onHelpClicked() = appNavigator.navigateTo(Screen.HelpAndSupport)

}

/**
 * A missing argument throws, so the view model cannot be constructed without it.
 */
private fun SavedStateHandle.bridgeAlexa(): Screen.BridgeAlexa =
    get<Screen.BridgeAlexa>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $this does not have screen arguments ${Screen.BridgeAlexa::class.simpleName}")
