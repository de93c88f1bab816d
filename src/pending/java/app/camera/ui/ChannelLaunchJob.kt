package app.camera.ui

import Bd.A_2

internal class ChannelLaunchJob(
    private val owner: CameraViewModel,
    private val channel: Int,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // The reconnect is handed the controller's connectionScope, not the keepAliveScope used by
        // the live view.
        A_2.B(controller.connectionScope) {
            app.camera.session.ReconnectCamerasJob(controller, channel)()
        }
    }
}
