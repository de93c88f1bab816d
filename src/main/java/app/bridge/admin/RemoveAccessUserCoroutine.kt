/*
 * Removes one user from the current bridge behind the default message, then clears it. A failure
 * shows a resolved server error, and success changes no state here.
 */
package app.bridge.admin

import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.manager.UiStateHolder

suspend fun BridgeAdminsViewModel.removeAccessUserCoroutine(ralnoRixUser: RalnoRixUserDto) {
    UiStateHolder.showDefaultMessage(dialogManager)
    val result = toaster.removeAccessUser(liveState.value.obteLioDto.id, ralnoRixUser.id)
    dialogManager.setMessageState(null)
    result.onFailure {
        val errorId = notifier.resolveErrorMessage(it)
        dialogManager.showServerError(errorId)
    }
}
