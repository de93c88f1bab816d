package app.lock.ui4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.sync2.LockDeviceAlt
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.AutoLockTime
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LockSettingsViewModel2(
    private val errorResolver: ErrorMessageResolver?,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val appSettingsStore: SettingsRepository,
    val dialogManager: UiStateHolder,
    private val appResultHolder: LanlaVelSetupState,
    val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
) : StateViewModel<LockSettingsState>(initialState(savedStateHandle)) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /** Turns a failed write into the error the settings effects show. */
    internal val eventRouter: ErrorMessageResolver get() = checkNotNull(errorResolver)

    /** The screen state as the screen's callbacks (app.calibration.ScreenAction) read it. */
    val uiState get() = liveState
    init {
        // While the inner collect runs, this step stays suspended. Later lock emissions are
        // handled only after userStore completes.
        lockRepository.lock(liveState.value.lockDto.id)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                // Throws ClassCastException if the controller is not a LockDeviceAlt.
                val lockDev = lockController() as LockDeviceAlt
                lockDev.userStore.collect {
                    when (it) {
                        is DataResult.Error -> {
                            // The error flag is set before resources are cleaned up. A later
                            // Success clears it.
                            reduce { copy(error = true) }
                            lockDev.cleanupResources()
                        }

                        is DataResult.Success -> reduce { copy(error = false) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // The settings screen's callbacks (app.ui3.DoorLatchSettings), each the action of its
    // app.calibration.ScreenAction kind where one stands.

    /** The door latch holding time row: its choices in a bottom sheet (ScreenAction 15). */
    fun onDoorLatchHoldingTimeSelected() { app.calibration.ScreenAction(15, this)() }

    /** A driveway configuration picked: written to the lock. */
    fun onDoorLatchSelected(configuration: com.bravenex.xlockprotocol.dto.DrivewayConfiguration) {
        viewModelScope.launch { SaveDrivewayConfigEffect(this@LockSettingsViewModel2, configuration) }
    }

    /** The automatic locking switch: the edited window turns active or inactive (saved with its button). */
    fun onAutomaticLockingChecked(checked: Boolean) {
        setState {
            val time = newAutomaticLockingTime
            val flag = if (checked) time.activeFlag.toInt() or 1 else time.activeFlag.toInt() and 1.inv()
            copy(newAutomaticLockingTime = time.copy(activeFlag = flag.toByte()))
        }
    }

    /** Saves the edited automatic locking window (ScreenAction 16). */
    fun onAutomaticLockingSaveClicked() { app.calibration.ScreenAction(16, this)() }

    /** Recalibration, for a connected lock that is not syncing (ScreenAction 17). */
    fun onRecalibrateClicked() { app.calibration.ScreenAction(17, this)() }

    /** The reset: the lock's QR code is scanned first (ScreenAction 18). */
    fun onResetClicked() { app.calibration.ScreenAction(18, this)() }

    /** The LED brightness row: its choices in a bottom sheet (ScreenAction 19). */
    fun onLedBrightnessSelected() { app.calibration.ScreenAction(19, this)() }

    /** The tones screen (ScreenAction 11). */
    fun onTonesConfigurationClicked() { app.calibration.ScreenAction(11, this)() }

    /** The button configuration screen (ScreenAction 12). */
    fun onButtonFunctionClicked() { app.calibration.ScreenAction(12, this)() }

    /** The time pickers of the automatic locking window's start and end (ScreenAction 13 and 14). */
    fun onAutomaticLockingStartTimeClick() { app.calibration.ScreenAction(13, this)() }

    fun onAutomaticLockingEndTimeClick() { app.calibration.ScreenAction(14, this)() }

    private suspend fun lockController() =
        lockControllerFactory.getLockControllerCfa4100(liveState.value.lockDto.id).lockController

    companion object {
        private fun initialState(savedStateHandle: SavedStateHandle): LockSettingsState {
            // Without the screen arguments no state can be built, so construction fails here.
            val navArgs = savedStateHandle.get<Screen.Cfa4100Configuration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Cfa4100Configuration::class.simpleName}"
                )
            val lockDto = navArgs.cfa4100Dto

            return LockSettingsState(
                lockDto = lockDto,
                newAutomaticLockingTime = defaultAutoLockTime(autoLockTime = lockDto.autoLockTime)
            )
        }

        /**
         * A missing time, or one whose from and to raw values are both 0, counts as unset. Either
         * gets the default 08:00 to 20:00 window with the current offset.
         */
        private fun defaultAutoLockTime(autoLockTime: AutoLockTime?): AutoLockTime {
            val isEmpty = autoLockTime?.run {
                this.timeToRaw.toInt() == 0 && this.timeFromRaw.toInt() == 0
            } == true
            val time = if (isEmpty) null else autoLockTime
            return time ?: run {
                // device time values count quarter hours
                val morningTime = (LocalTime.of(8, 0).toSecondOfDay() / 900).toByte()
                val eventingTime = (LocalTime.of(20, 0).toSecondOfDay() / 900).toByte()
                // The offset is read at this instant, so a later daylight-saving change is not
                // reflected. Integer division truncates: +02:00 gives 8, +05:45 gives 23, and
                // negative offsets stay negative.
                val timeZone = (ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 900).toByte()

                AutoLockTime(
                    0x00.toByte(),
                    morningTime,
                    eventingTime,
                    timeZone
                )
            }
        }
    }
}
