package app.accessory.ui

import android.content.Context
import androidx.annotation.StringRes
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

/*
 * The dialog calls in the named forms that the accessory details jobs write (FirmwareCheckJob,
 * ShowFirmwareHintJob); each runs UiStateHolder's own dialog.
 */

/** An alert with the message [it], the optional title [header] and a plain OK button. */
internal fun UiStateHolder.showAlertResource(@StringRes it: Int, @StringRes header: Int?) =
    showAlert(header?.let { Text.Resources(it) }, Text.Resources(it), Button2(R.string.action_ok, null))

/** The bottom sheet with a message and two buttons, without a title. */
internal fun UiStateHolder.showBottomSheet(message: Text?, positiveButton: Button2?, negativeButton: Button2?) =
    showBottomSheet(null, message, positiveButton, negativeButton, null)

/** A dialog button labelled with the string resource [text]. */
internal fun Button2(@StringRes text: Int, action: ((Context) -> Any?)?): Button2 = Button2(string = text, action = action)

/**
 * The update screen in FirmwareCheckJob's named form: an accessory's name, serial and id, and
 * whether its owner holds the QR code (the screen's fourth flag, as the lock path passes
 * hasQrCode && owner).
 */
internal fun com.bravenex.ralsarix.navigation.Screen.Companion.FirmwareUpdateAvailable(
    hardwareName: String,
    serial: String,
    accessoryId: com.bravenex.ralsarix.core.database.AccessoryId,
    ownedByUser: Boolean,
    updatableComponents: List<android.os.Parcelable>,
) = com.bravenex.ralsarix.navigation.Screen.FirmwareUpdateAvailable(hardwareName, serial, accessoryId, ownedByUser, updatableComponents)

/**
 * The message state in the form AccessoryDetailsViewModel.onCleared writes for a connected hand
 * transmitter or keypad: with [show] the default progress message is up while [onAction] (which
 * launches the last sync of the accessory's state) runs, and it is taken down with the page.
 */
internal fun UiStateHolder.setMessageState(show: Boolean, onAction: () -> Unit) {
    if (show) showDefaultMessage()
    onAction()
    if (show) setMessageState(null)
}

/** The dialog button actions of the accessory details screen, under the names its jobs use. */
internal object AccessoryDialogCallback {
    /**
     * "Scan keypad" after a lost connection (FirmwareCheckJob): the accessory's connect screen, which
     * scans for it again (onReconnectClicked, AccessoryActionLambda 13).
     */
    fun ScanAccessory(viewModel: AccessoryDetailsViewModel): (Context) -> Unit = { viewModel.onReconnectClicked() }
}

/**
 * The firmware hint's check (showFirmwareHintJob): true while the screen shown is none of [routes],
 * the accessory's sub-screens (schedule, firmware, users, settings), so the user is on the
 * accessory's own page and the hint may appear there.
 */
internal fun app.navigation.ScreenNavigator.handleDeepLink(routes: List<String>): Boolean =
    navController?.currentDestination?.route !in routes
