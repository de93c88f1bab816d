package app.devicedetails

import app.lock.ui.LoadLockRecord
import app.lock.ui.LockViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lock.ui.DisconnectAfterDelay
import app.lock.ui.ListSectionComposables
import dialogs.OpenConfirmDialogContent
import app.serialdialog.SerialErrorDialogs
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import app.collection2.CallbackInvoker

// LockActionHandler's calls on the lock screen's view model, under the names and argument orders
// it uses.

/**
 * The lock command of the lock button (kind 8): LockViewModel.closeLock, which locks through the
 * lock's controller unless connect, open or close is already running.
 */
internal fun LockViewModel.lockAction() = closeLock()

/** An alert with one button, shown by the screen's event handler through its dialog manager. */
internal fun SerialErrorDialogs.showDialog(title: Text?, message: Text?, button: Button2) =
    dialogManager.showAlert(title, message, button)

/**
 * The details sheet was pulled (kind 11): the pull animation is stored as acknowledged for the
 * lock in the state (LoadLockRecord).
 */
internal suspend fun loadLockRecord(viewModel: LockViewModel) = coroutineScope { LoadLockRecord(viewModel)(this) }

/** The fingerprint lists with the lock id first, as kind 10 passes them. */
internal fun Screen.Companion.BordoFingerprintListAdmin(lockId: LockId, lockName: String) =
    Screen.BordoFingerprintListAdmin(lockName, lockId)

internal fun Screen.Companion.BordoFingerprintListUser(lockId: LockId, lockName: String) =
    Screen.BordoFingerprintListUser(lockName, lockId)

/**
 * The map's position paths that the device screen derives from its state (DeviceScreens): the
 * first commit's CallbackInvoker kind 28, which groups the state's positions per device into
 * DeviceGpsPaths that end at the lock's position and marks the path of the shown lock.
 */
@Suppress("UNCHECKED_CAST")
fun buildUserList(state: MapScreenState, details: Screen.DeviceDetails): List<Any?> =
    CallbackInvoker(28, mutableStateOf(state), details).invoke() as List<Any?>

/** Asks the lock for its current status again (kind 2), through its controller's status request. */
internal suspend fun refreshLockStatus(viewModel: LockViewModel) = viewModel.getLockController().calibration?.refreshLock()

/**
 * Reads the lock's logs from the lock in full (kind 0); the log component stores them and
 * uploads them to the backend.
 */
internal suspend fun fetchLock(viewModel: LockViewModel) {
    viewModel.getLockController().eventLog.readLogs(forceReadAll = true)
}

/** The two-step confirmation of the open button (kind 6): LockViewModel.showOpenConfirmDialog. */
internal fun LockViewModel.confirmDialog(onConfirm: () -> Unit) = showOpenConfirmDialog(onConfirm)

/** Confirmed: the dialog goes and the lock opens (ListSectionComposables kind 0). */
internal fun LockViewModel.dismiss() = ListSectionComposables(this, 0).invoke()

/** A dialog of the lock screen with its own content, through the screen's dialog manager. */
internal fun SerialErrorDialogs.showCustomDialog(isBusy: Boolean, content: @Composable () -> Unit) =
    dialogManager.showDialog(isBusy, content)

/** The open dialog of the lock button (kind 6): confirming opens the lock (ListSectionComposables kind 0). */
@Composable
internal fun OpenLockDialogContent(viewModel: LockViewModel) =
    OpenConfirmDialogContent(viewModel, viewModel::onOpenConfirm).invoke(currentComposer, 0)

/** Disconnects the lock (kind 7): DisconnectAfterDelay, which keeps the job busy 1.5 s after. */
internal suspend fun disconnectLock(viewModel: LockViewModel) = coroutineScope { DisconnectAfterDelay(viewModel)(this) }
