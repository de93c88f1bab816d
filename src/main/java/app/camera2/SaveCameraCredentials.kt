/*
 * Saves a camera's edited name and security code, each only when it differs from the stored
 * camera. A progress message shows while each update runs. A failed name update raises an alert
 * and stops. The password update alerts on both success and failure.
 */
package app.camera2

import com.bravenex.ralsarix.R

suspend fun saveCameraCredentials(viewModel: CameraSettingsViewModel) {
    // Update the camera name if it was changed
    if (viewModel.state.value.cameraName != viewModel.state.value.cameraDto.cameraName) {
        viewModel.dialogManager.showDefaultMessage()
        viewModel.appPreferences.updateName(
            cameraId = viewModel.state.value.cameraDto.cameraId,
            name = viewModel.state.value.cameraName
        ).onFailure {
            viewModel.dialogManager.setMessageState(null)
            viewModel.dialogManager.showAlertResource(
                titleId = R.string.int_fail_operation,
                bodyId = null
            )
            // Returning here skips the password update. The message is cleared just above because
            // the final clear below is not reached.
            return
        }
    }

    if (viewModel.state.value.securityCode != viewModel.state.value.cameraDto.password) {
        viewModel.dialogManager.showDefaultMessage()
        viewModel.appScope.updatePassword(
            cameraId = viewModel.state.value.cameraDto.cameraId,
            password = viewModel.state.value.securityCode
        ).onSuccess {
            viewModel.dialogManager.showAlertResource(
                titleId = R.string.sucess_operation,
                bodyId = null
            )
        }.onFailure {
            viewModel.dialogManager.showAlertResource(
                titleId = R.string.txtAuthenticationFailed,
                bodyId = null
            )
        }
    }

    // Clears the progress message on every path except the early return above.
    viewModel.dialogManager.setMessageState(null)
}
