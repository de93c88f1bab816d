package app.lock.ui5

import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.flow.StateFlow

// The QR code pairing's (lockWithQrCode) states, switches and dialogs in the forms it uses.

/** The lock wizard's state while the lock from the QR code is being paired. */
object LockLoadingState : LockScreenState() {
    override fun toString(): String = "LockLoading"
}

/** Whether Bluetooth is on, as the pairing waits for it. */
val BluetoothStateReceiver.stateFlow: StateFlow<Boolean> get() = enabledFlow()

/** Whether location is on, as the pairing waits for it before scanning. */
val LocationStateReceiver.scanFlow: StateFlow<Boolean> get() = enabledFlow

/**
 * A two-button dialog whose second button only runs [dismissAction]: the pairing's "turn it on"
 * requests.
 */
fun UiStateHolder.showSnackbar(title: Text?, description: Text?, primaryButton: Button2?, dismissAction: () -> Unit) =
    showSnackbar(title, description, primaryButton, Button2(R.string.global_cancel) { dismissAction() })

/** showBottomSheet with the pairing's names for its two buttons. */
fun UiStateHolder.showBottomSheet(title: Text?, description: Text?, primaryAction: Button2?, secondaryAction: Button2?) =
    showBottomSheet(title = title, description = description, primaryButton = primaryAction, secondaryButton = secondaryAction)

/**
 * The dismiss actions of the pairing's requests to turn on Bluetooth ([kind] 1) and location
 * (kind 2): the lock cannot be paired without them, so the wizard goes back, as the location
 * sheet's cancel does (ContextActionHandler kind 3).
 */
class LoadDevicesTask(
    private val viewModel: LockWizardViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2 -> viewModel.appNavigator.navigateBack(null)
            else -> viewModel.job = null
        }
    }
}
