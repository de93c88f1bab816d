/*
 * Unpairs the current camera by deleting it from the backend, then from the local settings store,
 * then from the controller cache. It navigates home only if all three succeed, and otherwise logs
 * and alerts. A failure midway leaves the earlier steps done.
 */
package app.camera2

import timber.log.Timber
import app.navigation.PopExtras
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.navigation.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun unpairCamera(viewModel: CameraSettingsViewModel) {
    var unpairError: Throwable? = null
    viewModel.dialogManager.showDefaultMessage()
    try {
        viewModel.apiClient.deleteDevice(CameraId(viewModel.state.value.cameraDto.cameraId))
        viewModel.cameraSettingsStore.deleteCamera(viewModel.state.value.cameraDto.cameraId)
        viewModel.cameraControllerCache.unregister(viewModel.state.value.cameraDto.deviceId)
    } catch (error: TimeoutCancellationException) {
        unpairError = error
    } catch (error: CancellationException) {
        // Any other cancellation propagates, and the progress message is not cleared.
        throw error
    } catch (error: Throwable) {
        unpairError = error
    }

    if (unpairError == null) {
        viewModel.appNavigator.navigate(
            PopExtras(
                route = Screen.Home::class,
                inclusive = false
            )
        )
    }
    unpairError?.let { error ->
        Timber.e(error, "Failed to unpair camera")
        viewModel.dialogManager.showAlertResource(R.string.txtUnpairFailed, null)
    }
    viewModel.dialogManager.setMessageState(null)
}
