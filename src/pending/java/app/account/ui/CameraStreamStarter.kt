package app.account.ui

import app.camera.session.SnapshotUpdateCoroutine
import kotlinx.coroutines.launch

internal suspend fun DeviceListViewModel.startCameraStreams() {
        val controllers = cameraDao.getAll().map {
            cameraControllerFactory.getOrCreateCameraController(it.id)
        }
        // Starts one snapshot coroutine per stored camera, running in that controller's command
        // scope.
        controllers.forEach {
            it.commandScope.launch {
                SnapshotUpdateCoroutine(it)
            }
        }
}
