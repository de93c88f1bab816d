/*
 * Logs the switch and installs the accessory's communication user id, AES key and secret hash as
 * the battery status user keys.
 */
package app.firmware

import timber.log.Timber

private suspend fun FirmwareUpdater.switchToUserContext() {
    // A Timber tag holds for the next log call only, so it is set again before each message.
    Timber.tag("Firmware")
    Timber.i("Switching back to user context")

    componentController.batteryStatus.setUserKeys(
        componentController.accessory.userIdCommunication,
        componentController.accessory.aesKeyCommunication,
        componentController.accessory.secretHashCommunication
    )

    Timber.tag("Firmware")
    Timber.i("Switched to user context")
}
