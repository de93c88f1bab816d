/*
 * Turns the light on when the camera is not marked enabled, null included; otherwise it asks the
 * controller for the current light state.
 */
package app.camera.ui

internal class RefreshStatusJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.cameraDto.id,
        )
        if (owner.getCamera.lightEnabled != true) {
            controller.setLightOn()
        } else {
            controller.fetchLightState()
        }
    }
}
