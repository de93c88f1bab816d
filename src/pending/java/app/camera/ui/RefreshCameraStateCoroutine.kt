package app.camera.ui

import models.CameraModel
import app.camera.session.AuthorizationState
import app.ui3.CustomTabsHelper

suspend fun CameraViewModel.refreshCameraState() {
    // Nothing is fetched unless the camera is Authorized.
    if (getCamera().connectionStatus != AuthorizationState.Authorized) {
        return
    }
    val controller = cameraControllerFactory.getOrCreateCameraController(cameraDetails.camera.cameraId)

    // Alarm and lighting state are fetched only for capabilities the camera lists.
    if (getCamera().capabilities.contains("alarm")) {
        controller.fetchInstantAlarm()
    }
    if (getCamera().capabilities.contains("light")) {
        controller.fetchLightingConfig()
    }

    val camera = getCamera()
    if (!camera.deviceId.startsWith("CTAI")) {
        CustomTabsHelper.modelOrUnknown(camera.model)
        CameraModel.PPIC42520
    }
}
