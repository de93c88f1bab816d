/*
 * Runs a firmware update check for the current lock. It gets the lock status through
 * fetchLockStatus, shows a waiting message and asks the session to check its components. It then
 * clears the message and, depending on the result, opens the update screen, shows a server error
 * or shows a no-update alert.
 */
package app.abus.ui2

import com.bravenex.ralsarix.R
import app.firmware2.getUpdatableComponents
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.delay

suspend fun checkFirmwareUpdateCoroutine(viewModel: DeviceSettingsViewModel) {

    val lockStatus = fetchLockStatus(viewModel)

    // Without a session the check ends here, before any message is shown.
    val xlSession = lockStatus.xlSession ?: return

    viewModel.dialogManager.showMessage(R.string.checking_for_updates_lengthy)
    val result = xlSession.checkComponentsForUpdates(true)

    // The waiting message stays up two more seconds after the check returns.
    delay(2000L)
    viewModel.dialogManager.setMessageState(null)
    when (result) {

        is ComponentsCheckResult.UpdateAvailable ->
            viewModel.appNavigator.navigate(Screen.FirmwareUpdateAvailable(viewModel.currentState.lockDto.name,
                viewModel.currentState.lockDto.xlUser.getSerial(), viewModel.currentState.lockDto.id,
                viewModel.currentState.lockDto.hasQrCodeAndIsOwner, result.getUpdatableComponents()))

        is ComponentsCheckResult.FailedToRetrieveUpdate ->
            viewModel.dialogManager.showServerError(viewModel.connectionManager.mapError(result.error))

        ComponentsCheckResult.AlreadyLatest, ComponentsCheckResult.AlreadyChecked ->
            viewModel.dialogManager.showAlertResource(R.string.no_update_available_lengthy, null)
    }
}
