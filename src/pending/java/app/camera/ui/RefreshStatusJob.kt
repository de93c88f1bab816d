package app.camera.ui

internal class RefreshStatusJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // A null light_on counts as off and leads to setLightOn.
        if (owner.currentCameraDetails().light_on != true) {
            controller.setLightOn()
        } else {
            controller.fetchLightState()
        }
    }
}
