/*
 * Sends request 212 to the camera's controller with first payload byte 0 when isAlarming is true
 * and 1 otherwise (null included). It then refetches the instant alarm so the state follows the
 * device.
 */
package app.camera.ui

suspend fun CameraViewModel.sendToggleCommand() {
    val controller = cameraControllerFactory.getOrCreateCameraController(cameraDetails.camera.cameraId)
    val isAlarming = getCamera().isAlarming
    if (isAlarming == true) {
        controller.sendRequest(212, 8, 4, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0))
    } else {
        controller.sendRequest(212, 8, 4, byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0))
    }
    controller.fetchInstantAlarm()
}
