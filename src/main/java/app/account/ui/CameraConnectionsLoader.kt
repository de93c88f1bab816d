package app.account.ui

import kotlinx.coroutines.cancelChildren

internal suspend fun DeviceListViewModel.loadCameraConnections() {
        val controllers = cameraDao.runTransaction().map {
            cameraControllerFactory.getOrCreateCameraController(it.id)
        }
        // Cancelling each command scope's children stops every coroutine launched in it.
        controllers.forEach {
            it.commandScope.coroutineContext.cancelChildren()
        }
}
