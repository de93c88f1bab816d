/*
 * Holds the bridge screen state, which starts from the navigation arguments with no token and an
 * empty voice PIN. On creation it keeps requesting a token for the bridge id until a request
 * succeeds, then stores the token in the state.
 */
package app.obtelio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.sync2.BridgeUseCase as BridgeRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BridgeViewModel2(
    private val appNavigator: ScreenNavigator,
    private val bridgeUseCase: BridgeRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(
    initialState = State(
        obteLio = savedStateHandle.getArgs<Screen.BridgeGoogle>().obteLio,
        token = null,
        voicePin = ""
    )
) {
    /**
     * This delay grows with no upper limit, so failures wait 5000, then 10000, then 20000 ms
     * before each new request.
     */
    private var retryDelayMillis = 5000L

    // Requests the token; on failure waits, doubles the delay and starts over.
    private fun pollToken() {
        viewModelScope.launch {
            val sBridge = liveState.value.obteLio.id

            bridgeUseCase.deleteBridgeUser(sBridge).also { token ->
                if (token.isSuccess) setState(liveState.value.copy(token = token.getOrThrow()))
                else delay(retryDelayMillis).also { retryDelayMillis *= 2 }.also { pollToken() }
            }
        }
    }

    /**
     * This block runs after retryDelayMillis is set, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        pollToken()
    }
}
