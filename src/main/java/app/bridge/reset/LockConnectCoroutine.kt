/*
 * Links the selected lock to the current bridge while a default message is shown, and clears that
 * message before any failure is reported as a server error.
 */
package app.bridge.reset

import app.bridge.admin.NavTarget
import app.bridge.admin.SelectedLock
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

fun lockConnectCoroutine(
    viewModel: BridgeDetailsViewModel,
    target: NavTarget,
): suspend CoroutineScope.() -> Unit = {
    val dialogManager = viewModel.dialogManager
    dialogManager.showDefaultMessage()
    val result = runCatching {
        // The cast is inside runCatching, so a target that is not a SelectedLock also ends in the
        // error dialog.
        viewModel.bridgeUseCase.addLockToBridge(
            viewModel.liveState.value.bridgeDto.id,
            (target as SelectedLock).lockId,
        ).getOrThrow()
    }
    dialogManager.setMessageState(null)
    val error = result.exceptionOrNull()
    if (error != null) {
        dialogManager.showServerError(viewModel.bridgeHelper.resolveErrorMessage(error))
    }
}
