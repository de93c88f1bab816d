package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LockViewModel.closeLock's job: the lock's controller locks it (a failure is shown by the
 * controller). Progress is shown only for bridge-controlled locks but is always dismissed; the
 * 1.5 s delay keeps connectJob active, so connect, open and close are ignored meanwhile.
 */
class CloseLock(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value.lock.isControlledByBridge) {
            viewModel.dialogManager.showProgress()
        }
        viewModel.getLockController().getAccessLog()?.lock()
        viewModel.dialogManager.dismissProgress(null)
        delay(1500L)
    }
}
