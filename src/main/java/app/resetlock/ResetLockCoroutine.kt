/*
 * Resets the lock through the repository while a default message is shown, and clears the message
 * whichever way the call ends. Success moves the screen to SuccessfulReset and sets isSuccessful.
 * Failure opens a bottom sheet: retry calls resetProduct with the same id, and abort does nothing.
 */
package app.resetlock

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.showBottomSheet
import com.bravenex.ralsarix.manager.showDefaultMessage
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel

suspend fun ResetProductViewModel.resetLock(
    lockId: LockId,
) {
    uiState.showDefaultMessage()
    // also runs before onSuccess and onFailure, so the message is cleared before either outcome is
    // shown.
    repository.resetLock(lockId).also {
        uiState.setMessageState(null)
    }.onSuccess {
        updateState(state.value.copy(ResetScreenState.SuccessfulReset))
        isSuccessful = true
    }.onFailure {
        uiState.showBottomSheet(
            title = Text.Resources(R.string.reset_fail),
            primaryButton = Button2(R.string.retry) { resetProduct(lockId) },
            secondaryButton = Button2(R.string.abort) {}
        )
    }
}
