package app.camera3

import app.navigation.PopExtras
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.navigation.Screen

/**
 * Saves a renamed friendly name for the camera, then pops the wizard
 * back to Home and re-opens the camera's detail screen with the freshly
 * loaded DTO. Errors surface as a generic alert (no retry).
 */
class CameraRenameCoroutine(
    val viewModel: CameraWizardManualViewModel,
    val cameraId: String,
    val name: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form MultiActionLambda launches: the decompiled completion argument is always null. */
    constructor(viewModel: CameraWizardManualViewModel, cameraId: String, name: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, cameraId, name)

    /** Run as the launched block, in the scope it is launched in. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dialogManager = viewModel.dialogManager
        dialogManager.showDefaultMessage()
        val res = viewModel.cameraNameStore.updateCameraName(cameraId, name)
        // Cleared before the result is checked, so the progress message ends on success and
        // failure alike.
        dialogManager.setMessageState(null)
        if (res.isFailure) {
            dialogManager.showAlertMessage(
                "Aktualisierung des Namens fehlgeschlagen",
                null,
            )
        } else {
            // The pop happens before the DTO lookup; if none is found the user stays on Home
            // without a details screen.
            viewModel.appNavigator.dispatchPop(PopExtras(Screen.Home::class, false))
            val dto: CameraDto? = viewModel.cameraRepository.getCameraDto(com.bravenex.ralsarix.core.database.CameraId(cameraId))
            if (dto != null) {
                val navTarget = Screen.CameraDetails(dto)
                viewModel.appNavigator.navigateTo(navTarget)
            }
        }
    }
}
