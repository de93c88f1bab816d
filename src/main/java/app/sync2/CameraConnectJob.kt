package app.sync2

import app.camera.session.CameraController
import app.logging.LogCalls as AppLogger

/**
 * This class implements the job for connecting to a camera.
 *
 * @param cameraConnector The controller used to connect to the camera.
 */
class CameraConnectJob(
    private val cameraConnector: CameraController
) {
    suspend fun run() {
        // Any exception from waiting is logged and swallowed, so run() never throws an Exception.
        try {
            cameraConnector.waitForConnection()
        } catch (ex: Exception) {
            AppLogger.logger.error(ex, "Failed to connect to camera")
        }
    }
}
