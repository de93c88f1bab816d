package app.camera.ui

import kotlinx.coroutines.launch

internal class LaunchMonitorJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Runs under keepAliveScope, the same scope whose job DisconnectCameraJob passes to cancelChildren.
        controller.keepAliveScope.launch {
            app.camera.session.LiveViewCoroutine(controller)()
        }
    }
}
