/*
 * Follows the same sequence as ResetBridgeState but calls actuate() on the session's actuator. It
 * shows the default message only for devices controlled by a bridge, and clears the message before
 * the final 1.5 s wait.
 */
package app.lock.ui

import app.lock.control2.LockActuator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetBridgeStateAsync(private val viewModel: LockDetailViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val uiState = viewModel.uiState.value as LockUiState
        if (uiState.device.isControlledByBridge()) {
            viewModel.dialogManager.showDefaultMessage()
        }
        val session = LockDetailViewModel.awaitSession(viewModel)
        val actuator: LockActuator = session.getActuator()

        actuator.actuate()

        viewModel.dialogManager.setMessageState(null)

        delay(1500L)
    }
}
