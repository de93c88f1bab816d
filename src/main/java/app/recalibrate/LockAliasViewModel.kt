/*
 * Holds the state for one lock's settings screen, seeded from the navigation arguments, and
 * re-syncs that lock from the backend every 15 seconds while the screen is open. fetchLock is the
 * shared route to the lock's controller: the extension functions for driving speed, tilt and
 * polling all go through it.
 */
package app.recalibrate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ralsarix.sync2.Fca4100LockSync
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LockAliasViewModel(
    val soundComponentProvider: ErrorMessageResolver,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val appSettingsStore: SettingsRepository,
    val dialogManager: UiStateHolder,
    private val appResultHolder: LanlaVelSetupState,
    private val lockControllerFactory: LockControllerRegistry,
    val lockRepository: DeviceLockRepository,
) : StateViewModel<LockUiState>(
    initialState = createInitialState(savedStateHandle)
) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    @JvmField
    var pollingJob: Job? = null

    /** The result holder where the QR scan leaves the scanned code (QrRefreshAction hands it over). */
    @JvmField
    val qrCodeStore: LanlaVelSetupState = appResultHolder

    init {
        viewModelScope.launch {
            // The loop stops when the scope is cancelled or when the current destination equals
            // Screen.Back. Both are checked only between passes, so a sync already started still
            // finishes.
            while (isActive && !appNavigator.isCurrentDestinationEqualTo(Screen.Back)) {
                // The lock id is read from the live state on each pass, not captured once.
                lockControllerFactory.getLockControllerFca4100(liveState.value.lockDto.id)
                    .syncFromBackend()

                // There are 15,000 ms between the end of one sync and the start of the next. The
                // real period is therefore 15 s plus the time the sync takes.
                delay(15_000)
            }
        }
    }

    /**
     * Looks up the controller by the current lock id on every call and returns its response
     * object.
     */
    suspend fun fetchLock(): Fca4100LockSync {
        return lockControllerFactory.getLockControllerFca4100(liveState.value.lockDto.id).response
    }

    companion object {
        internal fun createInitialState(savedStateHandle: SavedStateHandle): LockUiState {
            // If the screen arguments are missing, this throws, and the view model cannot be
            // built. The alias starts as the lock's alias name, or an empty string when that is
            // null.
            val configuration = savedStateHandle.get<Screen.Fca4100Configuration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Fca4100Configuration::class.simpleName}")

            return LockUiState(
                lockDto = configuration.fca4100Dto,
                newAliasName = configuration.fca4100Dto.aliasName.orEmpty(),
                loading = false,
            )
        }
    }
}
