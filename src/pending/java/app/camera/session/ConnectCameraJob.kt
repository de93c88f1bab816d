package app.camera.session

import app.logging.AppLogger

/**
 * Any exception from waiting is logged here and never rethrown.
 */
internal suspend fun CameraController.connectCameraJob() {
    try {
        waitForConnection()
    } catch (e: Exception) {
        val log = AppLogger.log
        log.tag("[JSW]CameraConnectionManager")
        log.e(e, "Failed to connect to camera")
    }
}
