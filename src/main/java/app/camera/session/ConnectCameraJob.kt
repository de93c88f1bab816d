/*
 * Waits for the connection, logging any exception rather than rethrowing it to the caller.
 */
package app.camera.session

import timber.log.Timber

internal suspend fun CameraController.connectCameraJob() {
    try {
        waitForConnection()
    } catch (e: Exception) {
        val log = Timber.Forest
        log.tag("[JSW]CameraConnectionManager")
        log.e(e, "Failed to connect to camera")
    }
}
