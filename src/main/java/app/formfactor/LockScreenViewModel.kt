/*
 * Drives the lock's form factor screen. The initial state comes from the screen arguments in the
 * SavedStateHandle, and FormFactorObserver starts in viewModelScope on creation. Work started
 * through the function reference classes and the reset runs in the separate scope, which onCleared
 * cancels. The action button and back both lead through two bottom sheets: first an abort prompt,
 * then a reboot prompt. Confirming the reboot looks up the stored device by serial, gets its
 * controller from the registry and calls softwareReset.
 */
package app.formfactor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.device.controller.LockControllerSplice
import com.bravenex.ralsarix.dialog.util.Button2 as Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import app.database.dao.LockDeviceRepository as DeviceDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.accessory2.LockControllerRegistry
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import ui.ScreenStates.Connected
import ui.ScreenStates.Connecting
import ui.ScreenStates.Done
import ui.ScreenStates.Initial
import ui.ScreenStates.Running
import ui.ScreenStates.Waiting

/**
 * Only serial comes from the screen arguments; every other field starts undefined, unknown, none,
 * zero or false, with screenState Initial.
 */
class LockScreenViewModel(
    val appNavigator: ScreenNavigator,
    val deviceDao: DeviceDao,
    val lockControllerFactory: LockControllerRegistry,
    val dialogManager: UiStateHolder,
    val transientMessageManager: ToastManager,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(
    State(
        serial = screenArgs(savedStateHandle).serial,
        lockState = LockState.Undefined,
        formFactor = XLFormFactor.Unknown,
        connected = false,
        monitoringMode = MonitoringMode.None,
        shackleErrorFlags = XLSpecificShackleErrorCode(0.toByte()),
        specificFlags = XLSpecificFlags(0.toShort()),
        screenState = Initial,
        aborting = false
    )
) {
    companion object {
        private const val SCREEN_ARGS_KEY = "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"

        /**
         * A missing entry throws NullPointerException naming the handle; an entry of another type
         * fails the cast with ClassCastException.
         */
        private fun screenArgs(savedStateHandle: SavedStateHandle): Screen.FormFactor {
            val screenArguments = savedStateHandle.get<Any>(SCREEN_ARGS_KEY)
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.FormFactor::class.simpleName}"
                )
            @Suppress("UNCHECKED_CAST")
            return screenArguments as Screen.FormFactor
        }
    }

    /**
     * This reads the handle a second time, after the constructor call already used it for the
     * serial; both reads use the same key.
     */
    val screenArgs = screenArgs(savedStateHandle)

    /**
     * SupervisorJob keeps one failing child from cancelling the others; Main.immediate starts work
     * at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        // This runs in viewModelScope, not in scope, so onCleared's cancel does not reach it; it
        // ends when viewModelScope itself is cancelled.
        viewModelScope.launch {
            FormFactorObserver(this@LockScreenViewModel).run()
        }
    }

    override fun onCleared() {
        // Cancels every coroutine started in scope, such as the soft reset and the jobs from
        // LaunchScopeRef and LaunchLockRef.
        scope.coroutineContext.cancel()
    }

    suspend fun fetchLockController(): LockControllerSplice {
        val entity = deviceDao.getDeviceBySerial(state.value.serial)

        // An unknown serial throws IllegalArgumentException, which showConfirmDialog catches.
        requireNotNull(entity) { "No such lock with serial ${state.value.serial}" }

        // Throws if the registry returns null or a controller of another type.
        val controller = lockControllerFactory.getController(entity.id) as LockControllerSplice

        return controller
    }

    fun onActionClicked() {
        // Connecting, Connected, Waiting and Running ask before leaving; Done and Initial leave
        // the screen at once.
        when (state.value.screenState) {
            Connecting, Connected, Waiting, Running -> {
                dialogManager.showBottomSheet(
                    title = Text.Resources(R.string.lock_screen_abort_lost_lock_title),
                    text = Text.Resources(R.string.lock_screen_abort_lost_lock_text),
                    button1 = Button(R.string.lock_screen_abort_lost_lock_button_confirm) {
                        // Confirming opens the second, reboot sheet; the second button here has no
                        // action.
                        showConfirmDialog()
                    },
                    button2 = Button(R.string.general_abort, null)
                )
            }
            Done -> {
                appNavigator.pop(null)
            }
            Initial -> appNavigator.pop(null)
        }
    }

    /** The form factor screen's start button: the firmware version check in [scope] (LaunchScopeRef). */
    fun startFormFactor() = LaunchScopeRef(this).invoke()

    /** Sets the chosen form factor on the lock and waits for its confirmation (FormFactorResolveJob). */
    suspend fun confirmFormFactorAsync(): Boolean = FormFactorResolveJob(this)() == FormFactorResult.Success

    /** The form factor is set: the screen goes, then the tutorial if asked for (TutorialNavRef). */
    fun onFormFactorSuccess() = TutorialNavRef(this).invoke()

    /** The form factor screen's back action (FormFactorScreen): the same as the action button (ShowDialogRef). */
    fun onBack() = onActionClicked()

    /**
     * Confirm resets the lock in scope; cancel leaves the screen without resetting.
     */
    fun showConfirmDialog() {
        dialogManager.showBottomSheet(
            title = Text.Resources(R.string.lock_screen_reboot_lost_lock_title),
            text = Text.Resources(R.string.lock_screen_reboot_lost_lock_text),
            button1 = Button(R.string.lock_screen_reboot_lost_lock_button_confirm) {
                scope.launch {
                    try {
                        val lockController = fetchLockController()
                        // The finished message is shown only after softwareReset returns without
                        // throwing.
                        lockController.softwareReset()
                        transientMessageManager.showMessage(
                            Text.Resources(R.string.general_find_lost_lock_finished)
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling scope stops this coroutine instead of being
                        // swallowed by the general catch below.
                        throw e
                    } catch (e: Exception) {
                        // No stored device or the reset failed: no message is shown.
                    }
                }
            },
            button2 = Button(R.string.lock_screen_reboot_lost_lock_button_cancel) {
                appNavigator.pop(null)
            }
        )
    }
}
