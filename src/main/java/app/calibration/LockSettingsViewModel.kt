/*
 * Holds the AutoLockState of the lock settings screen, starting from the navigation arguments kept
 * in the SavedStateHandle. Creating the view model launches AutoLockSyncJob in viewModelScope, so
 * the job ends when the view model is cleared. The job functions call loadLockInfo to reach the
 * current lock's user store, and they report progress and errors through dialogManager and
 * errorMapper.
 */
package app.calibration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository as LockRepository
import app.accessory2.LockControllerRegistry
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState as AppResultHolder
import app.settings.SettingsRepository as AppSettingsStore
import app.viewmodel.StateViewModel
import app.calibration.AutoLockState
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.AutoLockTime
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject

@HiltViewModel
class LockSettingsViewModel @Inject constructor(
    internal val errorMapper: ErrorMessageResolver,
    internal val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val appSettingsStore: AppSettingsStore,
    internal val dialogManager: UiStateHolder,
    private val appResultHolder: AppResultHolder,
    internal val lockControllerFactory: LockControllerRegistry,
    internal val lockRepository: LockRepository,
) : StateViewModel<AutoLockState>(initialState(savedStateHandle)) {

    init {
        viewModelScope.launch(block = AutoLockSyncJob(this@LockSettingsViewModel))
    }

    /** The result holder where the QR scan leaves the scanned code (CalibrationAction 0 hands it over). */
    @JvmField
    val qrCodeHolder: AppResultHolder = appResultHolder

    /** The settings sheet shown (ScreenAction kinds 1-5); its buttons close it (CalibrationAction). */
    @JvmField
    val dialogState: SettingsSheetState = SettingsSheetState(dialogManager)

    /** The screen state as the screen's callbacks (ScreenAction kinds 0-5) read it. */
    val uiState get() = liveState

    /**
     * Looks up the controller by the lock id in the live state at call time, so each call follows
     * the latest state rather than the initial arguments.
     */
    internal suspend fun loadLockInfo() =
        lockControllerFactory.getLockControllerCfa3100(liveState.value.lockDto.id)
            .userStore

}

private fun initialState(savedStateHandle: SavedStateHandle): AutoLockState {
    // A missing argument throws at once, so the view model cannot be built without its lock.
    val configuration = savedStateHandle.get<Screen.Cfa3100Configuration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Cfa3100Configuration::class.simpleName}"
        )
    val lock = configuration.cfa3100Dto
    // A stored window is kept unless it is absent or both ends are zero, and either of those cases
    // gets the default below.
    val autoLockTime = lock.autoLockTime
        ?.takeUnless { it.end == 0.toByte() && it.start == 0.toByte() }
        ?: run {
            // Default window 08:00-20:00 and the current UTC offset, all in quarter hours
            val start = (LocalTime.of(8, 0).toSecondOfDay() / 900).toByte()
            // 08:00 gives 28800 / 900 = 32 and 20:00 gives 72000 / 900 = 80, both well within a
            // byte.
            val end = (LocalTime.of(20, 0).toSecondOfDay() / 900).toByte()
            val offset = ZoneId.systemDefault().rules.getOffset(Instant.now())
            // For example, UTC+02:00 is 7200 s and gives 8, while integer division truncates
            // +05:45 (20700 s) to 23.
            val zoneQuarters = (offset.totalSeconds / 900).toByte()
            AutoLockTime(0, start, end, zoneQuarters)
        }
    return AutoLockState(lock, autoLockTime)
}
