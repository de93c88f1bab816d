package app.camera.ui

import Bd.A_2

internal class LaunchMonitorJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Runs under keepAliveScope, the same scope whose job DisconnectCameraJob passes to A_2.l.
        A_2.B(controller.keepAliveScope) {
            app.camera.session.LiveViewCoroutine(controller)()
        }
    }
}
