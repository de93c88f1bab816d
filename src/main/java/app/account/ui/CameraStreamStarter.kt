package app.account.ui

import kotlinx.coroutines.launch

internal suspend fun DeviceListViewModel.startCameraStreams() {
        val controllers = cameraDao.runTransaction().map {
            cameraControllerFactory.getOrCreateCameraController(it.id)
        }
        // Starts one snapshot coroutine per stored camera, running in that controller's command
        // scope.
        controllers.forEach {
            it.commandScope.launch {
                it.updateSnapshot()
            }
        }
}

/**
 * The block the home screen's resume effect launches (ItemActionHandler's other action):
 * [startCameraStreams] on [viewModel]; [completion] is the coroutine form's unused argument.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun CameraStreamStarter(
    viewModel: DeviceListViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.startCameraStreams() }
