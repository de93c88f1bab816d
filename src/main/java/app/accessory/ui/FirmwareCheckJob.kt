/*
 * Checks the current accessory for firmware updates while a loading message is shown, then acts on
 * the result. If an update is available, it navigates to the update screen. If the check failed,
 * it shows a rescan sheet or a failure alert. If the firmware is current, it shows an up-to-date
 * alert. Any exception clears the loading message and shows the failure alert, except a plain
 * cancellation, which is rethrown.
 */
package app.accessory.ui

import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.exception.NotConnectedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import timber.log.Timber

suspend fun firmwareCheckJob(viewModel: AccessoryDetailsViewModel) {
    try {
        viewModel.dialogManager.showMessage(Res.string.loadingPleaseWait)

        // If readAccessoryJob takes longer than 10000 ms, withTimeout throws
        // TimeoutCancellationException, which the catch block below turns into the failure alert.
        val syncResult = withTimeout(10000) { // 10 seconds timeout
            readAccessoryJob(viewModel)
        }

        // Waits one more second after the result arrives, before the loading message is cleared on
        // the next line.
        delay(1000)

        viewModel.dialogManager.setMessageState(null)

        when (syncResult) {
            is ComponentsCheckResult.UpdateAvailable -> {
                // The navigation arguments are read from stateHolder.value at this point, so they
                // reflect the state after the check, not the state when the job started.
                viewModel.appNavigator.navigateTo(
                    Screen.FirmwareUpdateAvailable(
                        hardwareName = viewModel.stateHolder.value.accessory.name,
                        serial = viewModel.stateHolder.value.accessory.serial,
                        accessoryId = viewModel.stateHolder.value.accessory.id,
                        ownedByUser = viewModel.stateHolder.value.accessory.hasQrCodeAndIsOwner,
                        updatableComponents = syncResult.updatableComponents
                    )
                )
            }

            is ComponentsCheckResult.FailedToRetrieveUpdate -> {
                // A NotConnectedException offers a sheet whose positive button starts an accessory
                // scan; its negative button has no action, so it only closes the sheet.
                if (syncResult.error is NotConnectedException){
                    viewModel.dialogManager.showBottomSheet(
                        message = Text.Resources(Res.string.hintReScanKeypad),
                        positiveButton = Button2(
                            text = Res.string.scanKeypad,
                            action = AccessoryDialogCallback.ScanAccessory(viewModel),
                        ),
                        negativeButton = Button2(
                            text = 2131820773,
                            action = null,
                        ),
                    )
                } else {
                    viewModel.dialogManager.showAlertResource(
                        it = Res.string.firmwareCheckFailure,
                        header = null
                    )
                }
            }

            // AlreadyLatest and AlreadyChecked are handled the same way, with the up-to-date
            // alert.
            ComponentsCheckResult.AlreadyLatest,
            ComponentsCheckResult.AlreadyChecked -> {
                viewModel.dialogManager.showAlertResource(
                    it = Res.string.firmwareUpToDate,
                    header = null
                )
            }
        }
    }catch (e: Exception) {
        // The loading message is cleared before the cancellation test, so it is removed even when
        // the exception is rethrown.
        viewModel.dialogManager.setMessageState(null)
        // TimeoutCancellationException is a subclass of CancellationException, so it is excluded
        // here and falls through to the failure alert. Any other cancellation is rethrown so the
        // coroutine still stops.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to check firmware")
        viewModel.dialogManager.showAlertResource(
            it = Res.string.firmwareCheckFailure,
            header = null
        )
    }
}
