/*
 * Suspends until the device's controller has connected; any Exception from the lookup or the wait
 * is logged and swallowed, so the caller is not told of a failure.
 */
package app.camera.ui

import timber.log.Timber

internal class ConnectCameraJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        try {
            val controller = owner.cameraControllerFactory.getOrCreateCameraController(
                owner.cameraDetails.device.did,
            )
            controller.waitForConnection()
        } catch (e: Exception) {
            Timber.e(e, "Failed to connect to camera")
        }
    }
}
