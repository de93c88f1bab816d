/*
 * Sends a trimmed lock name to the backend, marking the state as saving first. Success writes the
 * name into the local lockDto and may navigate back; failure logs, runs ResetDeviceHandler and
 * shows an alert chosen by the error type.
 */
package app.abus.ui2

import timber.log.Timber
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.updateName
import com.bravenex.ralsarix.network.exception.BackendApiException

internal suspend fun DeviceSettingsViewModel.renameLock(
    notifyOnSuccess: Boolean
) {
    setState(liveState.value.copy(isSaving = true))
    // Leading and trailing whitespace is dropped, so "  Garage " is both sent and stored as
    // "Garage".
    val trimmedName = liveState.value.lockName.trim().toString()
    val result = scope.updateDeviceName(liveState.value.lockDto.id, trimmedName)

    result.onSuccess {
        // The local copy gets the same trimmed name that the backend accepted, and saving ends.
        setState(
            liveState.value.copy(
                lockDto = updateName(liveState.value.lockDto, trimmedName),
                isSaving = false
            )
        )
        if (notifyOnSuccess) {
            appNavigator.navigateBack(null)
        }
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        Timber.e(error, "Failed to update name async")
        runAction(ResetDeviceHandler(this, 2))
        if (error is BackendApiException) {
            // Only a backend VALIDATION_FAILED code gets the reserved-name alert; every other
            // error shows the resolved server message.
            if (error.errorCode == "VALIDATION_FAILED") {
                dialogManager.showAlertResource(R.string.reserved_lock_name, null)
            } else {
                dialogManager.showServerError(connectionManager.resolveErrorMessage(error))
            }
        } else {
            dialogManager.showServerError(connectionManager.resolveErrorMessage(error))
        }
    }
}
