/*
 * Opens the camera-link explanation dialog through the view model's dialog manager.
 */
package app.camera.link

internal fun LinkCameraViewModel.refresh(
) {
    dialogManager.showDialog(true) {
        CameraLinkDialogContent(this@refresh)
    }
}
