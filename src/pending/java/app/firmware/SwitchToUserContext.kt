package app.firmware

import app.log.AppLogger

private suspend fun FirmwareUpdater.switchToUserContext() {
    AppLogger.setTag("Firmware")
    AppLogger.info("Switching back to user context")

    componentController.xLockSession.sendBytes(
        componentController.userConfig.userIdCommunication,
        componentController.userConfig.aesKeyCommunication,
        componentController.userConfig.secretHashCommunication
    )

    // The tag is set again after the suspending send, since logging in between may have changed
    // it.
    AppLogger.setTag("Firmware")
    AppLogger.info("Switched to user context")
}
