package app.formfactor

import android.content.Context
import app.accessory.sync2.LockSession
import app.alarm.sensitivity.DeviceSyncController
import app.lock.getFirmwareInfo
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.device.controller.LockControllerSplice
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.DriveFlag
import com.bravenex.xlockprotocol.dto.SLFirmwareInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ui.ScreenStates

// The pieces the form factor screen's jobs (FormFactorObserver, FirmwareVersionCheckJob,
// FormFactorResolveJob, FormFactorConfirmJob) call on the lock's controller and the view model.

/** The step the firmware version check runs in (the Connecting state: NotReadyStep). */
object LockStep {
    val FirmwareCheck: WizardStep = NotReadyStep
}

/**
 * The lock's busy mark (its remote client's busy flag, RemoteLockClient.busy) and the screen's
 * session flag (SetSessionFlagJob), kept per lock.
 */
class FormFactorControl(private val lock: LockControllerSplice) {
    var busy: Boolean
        get() = lock.tokenState?.busy?.value == true
        set(value) {
            lock.tokenState?.busy?.value = value
        }

    var flag: Boolean
        get() = lock.lockId in flaggedLocks
        set(value) {
            if (value) flaggedLocks.add(lock.lockId) else flaggedLocks.remove(lock.lockId)
        }

    private companion object {
        val flaggedLocks: MutableSet<LockId> = ConcurrentHashMap.newKeySet()
    }
}

val LockControllerSplice.control: FormFactorControl get() = FormFactorControl(this)

/** The lock's link, which takes the form factor and the shackle commands. */
val LockControllerSplice.lockDevice: LockConnection get() = connection

/** The lock's status component (its pending command state, its statuses). */
val LockControllerSplice.lockSessionRepository: DeviceSyncController get() = deviceInfo

val LockControllerSplice.device: DeviceSyncController get() = deviceInfo

/** The lock's statuses as they arrive. */
val DeviceSyncController.state: Flow<LockStatus> get() = status.filterNotNull()

/** The lock's transient (pending) session, if one is open. */
val DeviceSyncController.transientSession: Flow<LockSession?> get() = flowOf(lockController.pendingLockSession)

/** The drive is blocked: the lock has to be unlocked by hand. */
val LockStatus.manualUnlockRequired: Boolean get() = specificShackleErrorCode.contains(DriveFlag.DriveBlocked)

/** Connects the link and reads the lock's component versions. */
suspend fun XLockSession.awaitConnection(): SLFirmwareInfo {
    connect()
    return (this as LockConnection).getFirmwareInfo()
}

/** The lock did not answer the firmware check: back to the start, with a notice. */
fun LockScreenViewModel.onConnectionCheckFailed() {
    updateState { copy(screenState = ScreenStates.Initial) }
    transientMessageManager.show(R.string.something_went_wrong)
}

/** The lock's connection state changed: a DisconnectedState means the link went down. */
fun LockScreenViewModel.onPendingCommand(state: ConnectionState) {
    if (state is DisconnectedState) updateState { copy(connected = false) }
}

/** The lock's drive is blocked: the user is told to unlock it by hand. */
fun LockScreenViewModel.onManualUnlockRequired(@Suppress("UNUSED_PARAMETER") lock: LockControllerSplice) {
    dialogManager.showAlert(null, Text.Resources(R.string.something_went_wrong), Button2(R.string.ok, null))
}

/** A transient session opened (true) or closed on the lock. */
fun LockScreenViewModel.onTransientSessionChanged(open: Boolean) {
    updateState { copy(connected = open || connected) }
}

/** Follows the lock's statuses into the screen's state while the screen shows (FormFactorScreen). */
suspend fun LockScreenViewModel.refreshFormFactorState() {
    fetchLockController().deviceInfo.state.collect { status ->
        updateState {
            copy(
                lockState = status.lockState,
                connected = true,
                monitoringMode = status.monitoringMode,
                shackleErrorFlags = status.specificShackleErrorCode,
                specificFlags = status.specificFlags,
            )
        }
    }
}

/** The notice in the form the form factor jobs show it: a title, a text and up to two buttons. */
internal fun UiStateHolder.showDialog(title: Text?, message: Text?, button1: Button2, button2: Button2? = null) =
    showDialog(title, message, confirmButton = button1, dismissButton = button2)

/** A notice button in the named form the form factor jobs build it by. */
internal fun Button2(labelRes: Int, action: ((Context) -> Any?)?): Button2 = Button2(action, labelResId = labelRes)

/**
 * The buttons of the form factor jobs' notices: 4 is OK after the shackle was closed (the form
 * factor is confirmed again, and on success the screen goes on); the others do nothing more than
 * close the notice.
 */
class ButtonAction(private val viewModel: LockScreenViewModel, private val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (kind) {
            4 -> viewModel.scope.launch {
                if (viewModel.confirmFormFactorAsync()) viewModel.onFormFactorSuccess()
            }
            else -> Unit
        }
    }
}
