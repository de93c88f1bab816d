/*
 * Holds the lock recalibration screen's state, which starts from the navigation arguments stored
 * in the SavedStateHandle. On screen start it launches a calibration refresh unless the step is
 * already Success. The status button runs ScreenAction kind 6 with this view model. The
 * calibration routines reach the lock through getLockController, which finds the controller by the
 * device id in the current state and exposes its calibration commands, device info and stores.
 */
package app.calibration

import androidx.lifecycle.SavedStateHandle
import app.accessory.sync2.LockDevice
import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.FactoryResetUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2 as Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

class RecalibrateViewModel(
    val factoryResetUseCase: FactoryResetUseCase,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    private val appSettingsStore: SettingsRepository,
    val dialogManager: UiStateHolder,
    private val appResultHolder: LanlaVelSetupState,
    private val lockControllerFactory: LockControllerRegistry
) : StateViewModel<LockState2>(
    initialState = RecalibrateViewModel.Companion.initialState(savedStateHandle)
) {
    companion object {
        private fun initialState(savedStateHandle: SavedStateHandle): LockState2 {
            // Missing Cfa3100Recalibrate arguments fail at construction with a
            // NullPointerException, because the device data in them seeds the state.
            val arguments =
                savedStateHandle.get<Screen.Cfa3100Recalibrate>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                    ?: throw NullPointerException(
                        "savedStateHandle ${savedStateHandle} does not have screen arguments ${Screen.Cfa3100Recalibrate::class.simpleName}"
                    )

            // When recalibrate is true the screen starts at the SERIAL step, and otherwise it
            // starts at ERROR. Both branches keep the passed device data and start with loading
            // off.
            return if (arguments.recalibrate) {
                LockState2(
                    cfa3100Dto = arguments.cfa3100Dto,
                    serialCalibrationState = CfaStatusKind.SERIAL,
                    loading = false
                )
            } else {
                LockState2(
                    cfa3100Dto = arguments.cfa3100Dto,
                    serialCalibrationState = CfaStatusKind.ERROR,
                    loading = false
                )
            }
        }
    }

    private fun showConfirmDialog() {
        // Loading is cleared before the sheet opens, so no progress state stays visible under the
        // dialog.
        setState(liveState.value.copy(loading = false))
        dialogManager.showBottomSheet(
            text = Text.Resources(R.string.screen_recalibrate_cfa3100_dialog_confirm_reset_message),
            button1 = Button(R.string.continue1) { },
            button2 = Button(R.string.cancel) { }
        )
    }

    /** The reset's confirm action (ScreenActions kind 2): the confirmation sheet. */
    fun confirm() = showConfirmDialog()

    override fun onScreenStart() {
        val state = liveState.value
        // The refresh is skipped only when the step is already Success. Any other step triggers
        // it, including the initial SERIAL or ERROR step.
        if (state.serialCalibrationState !is Success) {
            AppCoroutineScope.launch {
                // The refresh is handed the live state flow itself, not a snapshot of its value,
                // together with the result holder and the settings store.
                CalibrationRefresh(appResultHolder, liveState, appSettingsStore).invoke()
            }
        }
    }

    suspend fun getLockController(): LockDevice {
        // The id is read from the state at call time, so the lookup follows whichever device data
        // the state currently holds.
        val controller = lockControllerFactory.getController(liveState.value.cfa3100Dto.id)
        // If the registry returns a controller of any other type, a RuntimeException is thrown
        // that names that controller.
        return controller as? LockDevice
            ?: throw RuntimeException(
                "Controller ${controller} is not a LockControllerCfa3100"
            )
    }

    /** The status card's button (DeviceStatusScreens.CfaStatusScreen): the current step's action, ScreenAction's kind 6. */
    fun onButtonClicked() {
        ScreenAction(6, this).invoke()
    }

    /** The settings store, as the calibration routines read the account's name from it. */
    internal val appSettings: SettingsRepository get() = appSettingsStore

    /** The screen state under the name the calibration routines (factory reset, door and motor travel) read. */
    val stateHolder: kotlinx.coroutines.flow.MutableStateFlow<LockState2> get() = liveState

    /** The calibration commands of the lock's controller, which the calibration routines send their steps through. */
    internal suspend fun getBridgeHandler(): app.bridge6.BridgeCommandHandler = getLockController().calibration

    /** The lock's status component, whose status flow the calibration routines wait on. */
    internal suspend fun getDeviceSyncController(): app.alarm.sensitivity.DeviceSyncController = getLockController().deviceInfo

    /**
     * Each store getter repeats the controller lookup, so it can fail in the same way as
     * getLockController.
     */
    private suspend fun fetchRawStore(): RawStore {
        return getLockController().rawStore
    }

    private suspend fun fetchCommandStore(): CommandStore {
        return getLockController().commandStore
    }
}
