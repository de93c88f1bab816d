package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * BridgeDetailsViewModel: removes the bridge from the account (BridgeDialogAction's job); [favorite]
 * is whether the own remote access to the bridge's locks goes with it.
 */
class SetBridgeFavoriteJob(
    private val screen: BridgeDetailsViewModel,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {

  /**
   * On success the screen is left through navigateUp. On failure it stays open and shows the
   * resolved error.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    screen.dialogManager.showDefaultMessage()
    val state = screen.stateHolder.value
    val bridgeId = state.bridgeDto.id
    val result = screen.bridgeUseCase.removeBridge(bridgeId, favorite)
    // The message is cleared before either outcome is handled.
    screen.dialogManager.setMessageState(null)
    when {
      result.isSuccess -> {
        screen.appNavigator.navigateUp(null)
      }
    }
    val throwable = result.exceptionOrNull()
    throwable?.let {
      val message = screen.bridgeHelper.resolveErrorMessage(throwable)
      screen.dialogManager.showServerError(message)
    }
  }
}
