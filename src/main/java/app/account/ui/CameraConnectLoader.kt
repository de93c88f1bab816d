package app.account.ui

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun DeviceListViewModel.connectCamera(record: LockRecord) {
        val controller = cameraControllerFactory.getOrCreateCameraController(record.id)
        // Failures are only logged; the caller continues without an exception.
        try {
            controller.waitForConnection()
        } catch (e: Exception) {
            // waitForConnection's own timeout is a failure like any other; only cancellation is passed on.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Timber.e(e, "Failed to connect to camera $e")
        }
}
