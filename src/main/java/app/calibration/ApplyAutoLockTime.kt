/*
 * Writes the automatic locking time from the view model's current state to the lock info loaded on
 * each run, showing the default message until the write returns, then mapping any failure to a
 * server error.
 */
package app.calibration

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CoroutineScope

internal class ApplyAutoLockTime(
    private val viewModel: LockSettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.dialogManager.showDefaultMessage()
        val lockInfo = viewModel.loadLockInfo()
        lockInfo.setAutoLockTime(viewModel.stateFlow.value.newAutomaticLockingTime).run {
            // The message is cleared before the failure check, so an error dialog never sits over
            // the loading message.
            viewModel.dialogManager.setMessageState(null)
            exceptionOrNull()?.let {
                viewModel.dialogManager.showServerError(viewModel.errorMapper.map(it))
            }
        }
    }
}
