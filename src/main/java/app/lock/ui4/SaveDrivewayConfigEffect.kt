/*
 * Sends the chosen driveway configuration to the lock under the default progress message. The
 * message is cleared afterwards, and a failure is shown as a server error; success triggers no
 * callback.
 */
package app.lock.ui4

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

suspend fun SaveDrivewayConfigEffect(viewModel: LockSettingsViewModel2, configuration: DrivewayConfiguration) {
    UiStateHolder.showDefaultMessage(viewModel.dialogManager)
    val lockSync = fetchLockSettings(viewModel)
    val result = lockSync.setDrivewayConfiguration2(configuration)
    viewModel.dialogManager.setMessageState(null)
    result.exceptionOrNull()?.let {
        viewModel.dialogManager.showServerError(viewModel.eventRouter.toDisplayable(it))
    }
}
