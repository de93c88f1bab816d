/*
 * Starts a reconnect for one channel of the device's controller without waiting for it to finish.
 */
package app.camera.ui

import kotlinx.coroutines.launch

internal class ChannelLaunchJob(
    private val owner: CameraViewModel,
    private val channel: Int,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Launched in connectionScope, not keepAliveScope, so DisconnectCameraJob does not cancel
        // it.
        controller.connectionScope.launch {
            app.camera.session.ReconnectCamerasJob(controller, channel)()
        }
    }
}
