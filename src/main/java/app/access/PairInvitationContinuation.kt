/*
 * Runs the accept-invitation step for the access view model as one suspending call. It first
 * requires Bluetooth and then location to be on. For each one that is off, it shows a dialog and
 * suspends until that service reports enabled, and dismissing either dialog closes the screen. It
 * then clears the previous result, picks an accept call by the product resolved from the
 * invitation's serial, and turns the outcome into a success or error result state.
 */
package app.access

import com.bravenex.ralsarix.R
import androidx.lifecycle.viewModelScope
import app.ui.screens2.isLocationEnabled
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.resolveProduct
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun AccessActivateViewModel.pairInvitationContinuation() {

    // Registered on the calling coroutine's job so the dialog is closed however the call ends,
    // including cancellation while waiting below; with no Job in the context nothing is
    // registered.
    coroutineContext[Job]?.invokeOnCompletion{
        dialogManager.close()
    }

    if(!bluetoothManager.isEnabled()) {

        dialogManager.showDialog(
            title = Text.Resources(R.string.permission_dialogs_bluetooth_disabled__title),
            text = Text.Resources(R.string.permission_dialogs_bluetooth_disabled__text),
            button1 = Button2(
                resource = R.string.button_ok,
                actionCallback = {
                    viewModelScope.launch {
                        // The button callback is not suspending, so enabling is launched in
                        // viewModelScope while the outer call keeps waiting on the flow below.
                        bluetoothManager.requestEnable()
                    }
                }
            ),
            onDismissRequest = {
                closeScreen()
            },
        )

        // Suspends until the enabled flow emits true; false emissions are skipped.
        bluetoothManager.enabledFlow().first { it }
    }

    if(!isLocationEnabled(locationManager.context)) {

        dialogManager.showDialog(
            title = Text.Resources(R.string.permission_dialogs_location_disabled__title),
            text = Text.Resources(R.string.permission_dialogs_location_disabled__text),
            button1 = Button2(
                resource = R.string.button_continue,
                actionCallback = {
                    viewModelScope.launch {
                        locationManager.requestEnable()
                    }
                }
            ),
            onDismissRequest = {
                closeScreen()
            },
        )

        // Same wait as for Bluetooth, so location is checked only after Bluetooth is on.
        locationManager.enabledFlow.first { it }
    }

    // Clears any earlier result before the accept call starts.
    setState {
        copy(resultState = null)
    }

    val userName = settingsStore.loadSettings().firstName
    val xlInvitation = screen.xlInvitation
    val xlSerial = xlInvitation.xlSerial
    // Both invitation kinds carry a share id, and both accept calls receive it.
    val shareId = when (val invitation = screen.invitation) {
        is EmailInvitation -> invitation.shareId
        is ManualInvitation -> invitation.shareId
    }

    // Cfw4100 invitations are accepted by share id only; every other product also needs the invitation itself
    val result = if (xlSerial.resolveProduct() == XLProduct.Cfw4100) {
        appStore.acceptAccessoryInvitationWlanBridge(
            shareId = shareId
        )
    } else {
        // The serial is passed both as the Bluetooth name and as the serial text.
        appStore.acceptAccessoryInvitation(
            inv = xlInvitation,
            deviceBluetoothName = xlSerial,
            xlSerialText = xlSerial,
            shareId = shareId
        )
    }

    when (result) {
        is AccessSuccess -> {
            Timber.i("Invitation pairing process finished successfully")
            setState {
                copy(
                    resultState = App(
                        userName = userName,
                        id = result.deviceId,
                        name = result.deviceName,
                        hasAccess = result.hasAccess
                    )
                )
            }
        }

        is ErrorResult -> {
            // The error state keeps the view model's own deviceId, not one taken from the result.
            val errorData = deviceStore.resolveErrorMessage(result.cause)
            setState {
                copy(
                    resultState = NotFoundResult(
                        cause = result.cause,
                        id = deviceId,
                        errorField1 = errorData.message,
                        errorField2 = deviceStore.resolveErrorMessage(result.cause).message
                    )
                )
            }
        }
    }
}
