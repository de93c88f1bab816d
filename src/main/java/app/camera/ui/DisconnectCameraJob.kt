/*
 * Cancels the coroutines running in the controller's keepAliveScope.
 */
package app.camera.ui

import kotlinx.coroutines.cancelChildren

internal class DisconnectCameraJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Only the children are cancelled; the scope's own job stays active, so later launches
        // into it still run.
        controller.keepAliveScope.coroutineContext.cancelChildren()
    }
}
