/*
 * Reads the current bridge id from the view model's state holder and asks the bridge use case to
 * refresh that bridge's status, ignoring the result.
 */
package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ResetBridgeStateJob(private val screen: BridgeDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    val state = screen.stateHolder.value
    val bridgeId = state.bridgeDto.id
    screen.bridgeUseCase.refreshBridgeStatus(bridgeId)
  }
}
