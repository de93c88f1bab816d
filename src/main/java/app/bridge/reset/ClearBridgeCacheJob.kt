package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ClearBridgeCacheJob(private val screen: BridgeDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

  /** The form BridgeJobAction (Java) builds: the decompiled completion argument is always null. */
  constructor(screen: BridgeDetailsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(screen)

  /**
   * Acts on the current bridge id and leaves the state and dialogs unchanged.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    val state = screen.stateHolder.value
    val bridgeId = state.bridgeDto.id
    screen.lockHelper.clearBridgeCache(bridgeId)
  }
}
