/*
 * Attaches the device controller's client to the given live view surface.
 */
package app.camera.ui

import timber.log.Timber
import video.view.VideoSurfaceView

internal class SetLiveViewCameraJob(
    private val owner: CameraViewModel,
    private val liveView: VideoSurfaceView,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        val logger = Timber.Forest
        // Timber's tag applies only to the next log call, so it must come before i.
        logger.tag(controller.logTag)
        logger.i("Setting live view")
        liveView.setCamera(controller.client)
    }
}
