/*
 * Renames the bridge through the bridge controller with the name the user entered, raising
 * isSaving in the view model state before the call. On success, the stored bridge DTO takes the
 * entered name and isSaving drops. On failure, isSaving drops and a dialog appears: a dedicated
 * alert for a backend VALIDATION_FAILED code, and a resolved server error message otherwise.
 */
package app.bridge.reset

import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class SaveBridgeDetailsJob(private val screen: BridgeDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    screen.updateState(screen.stateHolder.value.copy(isSaving = true))
    val state = screen.stateHolder.value
    val id = state.bridgeDto.id
    val name = state.userEnteredBridgeName
    val response = screen.bridgeController.renameBridge(id, name)
    when {
      response.isSuccess -> {
        // The state is read again after the suspending call, so the name stored is whatever
        // userEnteredBridgeName holds now, which may differ from the name that was sent.
        val state = screen.stateHolder.value
        screen.updateState(
            state.copy(
                bridgeDto =
                    screen.stateHolder.value.bridgeDto.copy(
                        name = screen.stateHolder.value.userEnteredBridgeName),
                isSaving = false))
      }
    }
    // exceptionOrNull is non-null only for a failed result, so this block and the success branch
    // never both run.
    val throwable = response.exceptionOrNull()
    throwable?.let {
      screen.updateState(screen.stateHolder.value.copy(isSaving = false))
      when {
        throwable is BackendApiException -> {
          when {
            throwable.errorCode == "VALIDATION_FAILED" -> {
              screen.dialogManager.showAlertResource(2131822925, null)
            }

            else -> {
              val message = screen.bridgeHelper.resolveErrorMessage(throwable)
              screen.dialogManager.showServerError(message)
            }
          }
        }

        else -> {
          val message = screen.bridgeHelper.resolveErrorMessage(throwable)
          screen.dialogManager.showServerError(message)
        }
      }
    }
  }
}
