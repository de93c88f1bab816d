/*
 * Looks a camera up by its formatted DID and the entered name. Depending on the result, it shows
 * an alert, offers a bottom sheet to confirm adding the camera, or stores the found camera in the
 * view model's didState. A default message stays up during the lookup and is cleared before the
 * result is handled.
 */
package app.camera3

import app.sync2.ActiveState
import app.sync2.CameraListItem
import app.sync2.Failure2
import app.sync2.IdleState
import app.ralsarix.ui.SwitchLambda
import cydania.UiStateMapper
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dialog.util.Button2

/**
 * Submits the formatted DID and the entered name, then shows a dialog or
 * stores the found camera depending on the result.
 */
class CameraRegistrationCoroutine(val viewModel: CameraWizardManualViewModel) {
    suspend operator fun invoke() {
        viewModel.dialogManager.showDefaultMessage()
        // The raw didText is formatted before it is sent: "abcd123456efghi" becomes
        // "ABCD-123456-EFGHI".
        val formatted = viewModel.formatter.formatDid(viewModel.didText.value)
        val res = viewModel.accountRepository.lookupCamera(formatted, viewModel.nameText.value)
        // The message is cleared before the when, so every branch starts with no message shown.
        viewModel.dialogManager.setMessageState(null)
        when (res) {
            is ActiveState -> {
                // An ActiveState result is reported as a DID that matches no camera registered on
                // the server, with only an OK button.
                viewModel.dialogManager.showAlert(
                    Text.Resources(R.string.app_name),
                    Text.String("Die DID entspricht keiner auf dem Server registrierten Kamera."),
                    Button2(R.string.ok, SwitchLambda(15)),
                )
            }

            is Failure2 -> {
                // A Failure2 result shows the retry/cancel query text with an OK button that runs
                // UiStateMapper kind 16's sibling, kind 15.
                viewModel.dialogManager.showAlert(
                    Text.Resources(R.string.app_name),
                    Text.Resources(R.string.abus_retry_cancel_query_text),
                    Button2(
                        R.string.ok,
                        UiStateMapper(15),
                    ),
                )
            }

            is IdleState -> {
                // IdleState asks whether to add the camera: continue runs UiStateMapper kind 16,
                // and cancel runs CameraScreenCallback kind 1, which pops back to Home.
                viewModel.dialogManager.showBottomSheet(
                    Text.Resources(R.string.abus_confirm_add_camera_title_text),
                    Text.Resources(R.string.abus_confirm_add_camera_message_text),
                    Button2(
                        R.string.continue_button,
                        UiStateMapper(16),
                    ),
                    Button2(
                        R.string.cancel_button,
                        CameraScreenCallback(viewModel, 1),
                    ),
                )
            }

            is CameraListItem -> {
                val camera = res.cameraEntity
                val cameraInfo = CameraInfo(
                    cameraId = camera.id.value,
                    cameraName = camera.name,
                    model = camera.model,
                )
                // Writing didState replaces the initial AppLifecycle value, so observers of this
                // state see the found camera.
                viewModel.didState.value = cameraInfo
            }
        }
    }
}
