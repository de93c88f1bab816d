package app.lockaccess

import app.camera.link.LinkCameraViewModel
import app.camera3.CameraWizardManualViewModel

/**
 * A screen's button handed on as one function object; [kind] picks the action (ScreenContentLambda2):
 * 22 leaves the camera link screen (its done button), 26 closes the manual camera wizard's error
 * dialog.
 */
class AccessAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (target as LinkCameraViewModel).onDoneClick()
            26 -> (target as CameraWizardManualViewModel).dialogManager.dismissDialog(null)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
