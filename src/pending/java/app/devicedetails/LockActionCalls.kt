package app.devicedetails

import app.lock.ui.LoadLockRecord
import app.lock.ui.LockViewModel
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

/** Reads the lock's status again (kind 2): LockStatusRefreshCoroutine. */
internal suspend fun refreshLockStatus(viewModel: LockViewModel) = app.lock.ui.LockStatusRefreshCoroutine(viewModel)()

/**
 * Reads the lock's logs from the lock in full (kind 0); the log component stores them and
 * uploads them to the backend.
 */
internal suspend fun fetchLock(viewModel: LockViewModel) {
    viewModel.getLockController().eventLog.readLogs(forceReadAll = true)
}
