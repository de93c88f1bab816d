package app.serialdialog

import app.events.AppEventTypeA
import app.events.AppEventTypeB
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogData
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * Shows the dialogs of serial number errors through the app's dialog state holder.
 */
class SerialErrorDialogs(val dialogManager: UiStateHolder) {

    /** The serial of the lock whose error dialog is up, if any, and that dialog. */
    private var shownSerial: String? = null
    private var shownAlert: DialogData? = null

    /**
     * A lock's reported connection error (the lock screen of that lock hands it on): an alert titled
     * with the lock's name, which [unregister] or a later [handleRefresh] of the same serial takes
     * down.
     */
    fun handleReset(event: AppEventTypeB) {
        shownSerial = event.serial
        dialogManager.showAlert(
            Text.String(event.name),
            Text.Resources(R.string.lock_connect_failed_body),
            Button2(R.string.action_ok, null),
        )
        shownAlert = dialogManager.alertState.value
    }

    /**
     * A lock event asking its screen to refresh: an error dialog still up for that serial is out of
     * date and is taken down.
     */
    fun handleRefresh(event: AppEventTypeA) = unregister(event.serial)

    /** [handleRefresh] and [handleReset] under the names the Java collectors call. */
    fun handleEvent(event: AppEventTypeA) = handleRefresh(event)
    fun handleDeviceEvent(event: AppEventTypeB) = handleReset(event)

    /**
     * The lock screen of [serial] is gone: the error dialog it showed is taken down, unless another
     * alert has replaced it since.
     */
    fun unregister(serial: String) {
        if (shownSerial == serial) {
            if (dialogManager.alertState.value === shownAlert) dialogManager.alertState.value = null
            shownSerial = null
            shownAlert = null
        }
    }
}
