/*
 * Body of the disconnect job: shows progress only for bridge-controlled locks, closes any active
 * session and dismisses progress. It then holds for 1.5 s, so connectJob stays active and refuses
 * new connect, open or close requests.
 */
package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DisconnectAfterDelay(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value.lock.isControlledByBridge) {
            viewModel.dialogManager.showProgress()
        }
        val session = viewModel.getLockController().activeSession()
        session?.disconnect()
        viewModel.dialogManager.dismissProgress(null)
        delay(1500L)
    }
}
