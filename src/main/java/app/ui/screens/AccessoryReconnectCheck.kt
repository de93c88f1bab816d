/*
 * Routes the firmware flow onward: a device that is not an accessory, or a connected accessory,
 * opens the QR scan, while a disconnected accessory raises the no-connection dialog.
 */
package app.ui.screens

import com.bravenex.ralsarix.core.database.AccessoryId

internal suspend fun FirmwareUpdateViewModel.AccessoryReconnectCheck() {
    val deviceId = screen.deviceId
    if (deviceId !is AccessoryId) {
        navigateToQrScan()
        return
    }
    val state = accessoryControllerFactory.requestController(deviceId)
    if (!state.isConnected()) {
        setState(this.state.value.copy(showNoConnectionDialog = true))
    } else {
        navigateToQrScan()
    }
}
