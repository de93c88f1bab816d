/*
 * For an authorized camera only, gets or creates its controller and asks it to fetch the instant
 * alarm and the lighting configuration. Each fetch runs only when the camera's feature list
 * contains "alarm" or "light" respectively; any other status returns before a controller is
 * touched.
 */
package app.camera.ui

import devices.DeviceModel
import app.camera.session.AuthorizationState
import app.ui3.CustomTabsHelper

suspend fun CameraViewModel.refreshCameraState() {
    if (getCamera().connectionStatus != AuthorizationState.Authorized) {
        return
    }
    val controller = cameraControllerFactory.getOrCreateCameraController(cameraDetails.camera.cameraId)

    if (getCamera().features.contains("alarm")) {
        controller.fetchInstantAlarm()
    }
    if (getCamera().features.contains("light")) {
        controller.fetchLightingConfig()
    }

    val camera = getCamera()
    if (!camera.deviceId.startsWith("CTAI")) {
        CustomTabsHelper.modelOrUnknown(camera.model)
        DeviceModel.PPIC42520
    }
}
