package app.camera.ui

import Bd.A_2

internal class DisconnectCameraJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Acts on keepAliveScope only; the connectionScope used by ChannelLaunchJob is untouched.
        A_2.l(controller.keepAliveScope.job)
    }
}
