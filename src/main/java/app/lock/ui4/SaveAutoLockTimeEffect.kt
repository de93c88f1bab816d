/*
 * Writes the edited automatic locking window from live state, not the stored one, while a progress
 * message shows. The message is then cleared, and a failure appears as a server error; no
 * completion callback runs.
 */
package app.lock.ui4

import com.bravenex.ralsarix.manager.UiStateHolder

suspend fun SaveAutoLockTimeEffect(viewModel: LockSettingsViewModel2) {
    viewModel.dialogManager.showDefaultMessage()
    val lockSync = fetchLockSettings(viewModel)
    val autoLockTime = viewModel.liveState.value.newAutomaticLockingTime
    val result = lockSync.setAutoLockingTime2(autoLockTime)
    viewModel.dialogManager.setMessageState(null)
    result.exceptionOrNull()?.let {
        viewModel.dialogManager.showServerError(viewModel.eventRouter.toDisplayable(it))
    }
}
