package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LockViewModel.onOpenConfirm's job: the lock's open-lock component opens it (a failure is shown by
 * it; a SmartX padlock has no lock controller). Progress is shown only for bridge-controlled locks but is always dismissed; the
 * 1.5 s delay keeps connectJob active, so connect, open and close are ignored meanwhile.
 */
class OpenLock(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value.lock.isControlledByBridge) {
            viewModel.dialogManager.showProgress()
        }
        viewModel.getLockController().lockConfig.tryOpenLock()
        viewModel.dialogManager.dismissProgress(null)
        delay(1500L)
    }
}
