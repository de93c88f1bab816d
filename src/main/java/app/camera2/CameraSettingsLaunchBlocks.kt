package app.camera2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launch blocks that the camera settings screen starts in the view model's scope, each running the
// suspend function written in the file of its name. The second argument is the decompiled form's
// completion (always null) and is not used.

/** Saves the edited camera credentials (camera/ui/ScreenAction kind 11). */
class SaveCameraCredentials(
    private val viewModel: CameraSettingsViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCameraCredentials(viewModel)
}
