/*
 * Pairs a lock from a scanned QR code inside a view model coroutine. If Bluetooth or location is
 * off, it shows a prompt whose buttons are ContextActionHandler instances selected by kind, then
 * suspends until the matching flow emits true. Only when both are on does it switch to the loading
 * state and call scanRepository.addLock. A Paired result becomes LockFoundState, and PairingFailed
 * becomes LockNotFoundState with a message from errorHandler. A kind 4 handler registered on the
 * coroutine's Job clears viewModel.job when the coroutine ends normally, with an error or by
 * cancellation.
 */
package app.lock.ui5

import app.lock.ui5.names.LockFoundState
import app.sync2.Paired
import app.sync2.PairingFailed
import app.ui.screens2.isLocationEnabled
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

/**
 * Either wait can suspend indefinitely if the user never turns the feature on; cancelling the
 * coroutine ends the wait before any pairing is attempted.
 */
suspend fun LockWizardViewModel.lockWithQrCode(
    xlQrCode: XLQrCode,
    shouldCreateKeycard: Boolean
) {
    // Forget the running job once this coroutine completes
    coroutineContext[Job]?.invokeOnCompletion(ContextActionHandler(this, 4))

    // The kind 0 button calls requestEnable with the Context handed over by the dialog, and first
    // { it } resumes on the first true state.
    if (!appBluetoothManager.isBluetoothEnabled()) {
        uiStateHolder.showSnackbar(
            title = Text.Resources(R.string.global_permissions_needed),
            description = Text.Resources(R.string.lock_add_global_dialog_location_services_missing_description),
            primaryButton = Button2(R.string.global_Turn_on, ContextActionHandler(this, 0)),
            dismissAction = LoadDevicesTask(this, 1)
        )

        // Wait until Bluetooth has been turned on
        appBluetoothManager.stateFlow.first { it }
    }

    // Both a snackbar and a bottom sheet are shown; their primary buttons (kinds 1 and 2) both
    // open location settings, and cancel (kind 3) navigates back.
    if (!isLocationEnabled(appLocationManager.context)) {
        uiStateHolder.showSnackbar(
            title = Text.Resources(R.string.global_location_services_needed),
            description = Text.Resources(R.string.global_location_required_ble_description),
            primaryButton = Button2(R.string.global_open_settings, ContextActionHandler(this, 1)),
            dismissAction = LoadDevicesTask(this, 2)
        )

        uiStateHolder.showBottomSheet(
            title = null,
            description = Text.Resources(R.string.global_location_required_ble_description),
            primaryAction = Button2(R.string.global_open_settings, ContextActionHandler(this, 2)),
            secondaryAction = Button2(R.string.global_cancel, ContextActionHandler(this, 3))
        )

        // Wait until location services have been turned on
        appLocationManager.scanFlow.first { it }
    }

    // Set only after both checks pass, so the PairingFailed branch below reports an error only if
    // nothing replaced this state while addLock ran.
    setLockState(LockLoadingState)

    when (val result = scanRepository.addLock(xlQrCode, shouldCreateKeycard)) {
        is Paired -> {
            setLockState(
                LockFoundState(
                    lockName = result.lockName,
                    user = result.user,
                    lockId = result.lockId,
                    hasKeycardSaved = result.hasKeycardSaved,
                    isRenaming = false
                )
            )
        }
        is PairingFailed -> {
            // Only report the error while the pairing is still shown as loading
            if (lockState.value is LockLoadingState) {
                // The original exception and the QR code's serial and keycard flag are kept in the
                // not-found state alongside the handled message.
                val exceptionToHandle = result.exception
                val handledState = errorHandler.handle(exceptionToHandle)

                setLockState(
                    LockNotFoundState(
                        exception = exceptionToHandle,
                        errorMessage = handledState.message,
                        xlSerial = xlQrCode.serial,
                        shouldCreateKeycard = shouldCreateKeycard
                    )
                )
            }
        }
    }
}
