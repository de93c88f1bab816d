package app.account.ui

import logging.AppLogger

internal suspend fun DeviceListViewModel.connectCamera(record: LockRecord) {
        val controller = cameraControllerFactory.getOrCreateCameraController(record.id)
        // Failures are only logged; the caller continues without an exception.
        try {
            controller.waitForConnection()
        } catch (e: Exception) {
            AppLogger.logger.e(e, "Failed to connect to camera $e")
        }
}
