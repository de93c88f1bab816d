package app.firmware

import timber.log.Timber

private suspend fun FirmwareUpdater.switchToUserContext() {
    Timber.tag("Firmware")
    Timber.i("Switching back to user context")

    componentController.xLockSession.sendBytes(
        componentController.userConfig.userIdCommunication,
        componentController.userConfig.aesKeyCommunication,
        componentController.userConfig.secretHashCommunication
    )

    // The tag is set again after the suspending send, since logging in between may have changed
    // it.
    Timber.tag("Firmware")
    Timber.i("Switched to user context")
}
