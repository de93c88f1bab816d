package app.sync2

import app.camera.session.CameraController
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * This class implements the job for connecting to a camera.
 *
 * @param cameraConnector The controller used to connect to the camera.
 */
class CameraConnectJob(
    private val cameraConnector: CameraController
) {
    suspend fun run() {
        // Cancellation is passed on; any other exception from waiting, the 10 s timeout included,
        // is logged and swallowed.
        try {
            cameraConnector.waitForConnection()
        } catch (ex: Exception) {
            if (ex is CancellationException && ex !is TimeoutCancellationException) throw ex
            Timber.e(ex, "Failed to connect to camera")
        }
    }
}
