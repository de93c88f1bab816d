/*
 * Shows the default dialog message only for devices controlled by a bridge, then waits for the
 * session. If getAccessLog() returns a controller, it calls lock() on it, then clears the message
 * and holds for 1.5 s before returning.
 */
package app.lock.ui

import app.accessory.sync2.LockSession
import app.lock.control2.LockController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetBridgeState(private val viewModel: LockDetailViewModel) {

    suspend fun run(scope: CoroutineScope) {
        if ((viewModel.uiState.value as LockUiState).device.isControlledByBridge()) {
            viewModel.dialogManager.showDefaultMessage()
        }
        val session: LockSession = LockDetailViewModel.awaitSession(viewModel)
        val controller: LockController? = session.getAccessLog()
        if (controller != null) {
            controller.lock()
        }
        viewModel.dialogManager.setMessageState(null)
        delay(1500L)
    }
}
