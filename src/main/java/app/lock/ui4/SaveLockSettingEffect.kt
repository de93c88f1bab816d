/*
 * Writes value through setDoorLatchHoldingTime2 while the default progress message shows. The
 * message is then cleared, and onComplete runs only on success, while a failure is shown as a
 * server error.
 */
package app.lock.ui4

import com.bravenex.ralsarix.manager.UiStateHolder

suspend fun SaveLockSettingEffect(
    viewModel: LockSettingsViewModel2,
    value: Int,
    onComplete: LockSettingsCallback
) {
    UiStateHolder.showDefaultMessage(viewModel.dialogManager)
    val lockSync = fetchLockSettings(viewModel)
    val result = lockSync.setDoorLatchHoldingTime2(value)
    viewModel.dialogManager.setMessageState(null)
    result.onSuccess { onComplete.invoke() }
    result.exceptionOrNull()?.let {
        viewModel.dialogManager.showServerError(viewModel.eventRouter.toDisplayable(it))
    }
}
