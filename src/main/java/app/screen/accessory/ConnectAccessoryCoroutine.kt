/*
 * Writes a security level to the scanner of the current state. Success pops the screen,
 * NotConnectedException shows a read-error alert, and any other failure shows a generic error
 * alert.
 */
package app.screen.accessory

import com.bravenex.ralsarix.R
import com.bravenex.xlock.exception.NotConnectedException

suspend fun AccessoryViewModel.connectAccessoryCoroutine(securityLevel: Byte) {
    val accessoryId = liveState.value.accessory.run {
        id
    }
    accessoryControllerFactory
        .getFingerScannerController(accessoryId)
        .writeSecurityLevel(securityLevel)
        .run {
            onSuccess {
                appNavigator.dispatchPop(null)
            }
            onFailure {
                when(it) {
                    is NotConnectedException ->
                        dialogManager.showAlertResource(R.string.lock_io_error_failed_read_message, null)
                    else ->
                        dialogManager.showAlertResource(R.string.error, null)
                }
            }
        }
}
