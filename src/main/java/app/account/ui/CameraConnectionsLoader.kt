package app.account.ui

import kotlinx.coroutines.cancel

internal suspend fun DeviceListViewModel.loadCameraConnections() {
        val controllers = cameraDao.runTransaction().map {
            cameraControllerFactory.getOrCreateCameraController(it.id)
        }
        // Cancelling each command scope stops every coroutine launched in it.
        controllers.forEach {
            it.commandScope.coroutineContext.cancel()
        }
}
