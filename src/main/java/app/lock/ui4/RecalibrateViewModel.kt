/*
 * Holds the recalibration screen's state, seeded from the navigation arguments. It looks up the
 * lock's controller by the id in that state, both for commands and for status. The extension
 * coroutines in this package make their state changes through setState and updateState. Starting
 * the screen refreshes the lock unless recalibration has already succeeded.
 */
package app.lock.ui4

import androidx.lifecycle.SavedStateHandle
import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

class RecalibrateViewModel(
    val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    val appSettingsStore: SettingsRepository,
    val appResultHolder: LanlaVelSetupState,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<LockScreenState>(initialState = savedStateHandle.initialState()) {

    override fun onStart() {
        if (this.liveState.value.uiState !is SuccessState) {
            // The refresh is launched in AppCoroutineScope rather than viewModelScope, so it is
            // not tied to this ViewModel's scope.
            AppCoroutineScope.launch { getLockCommands().refreshLock() }
        }
    }

    /** Command interface of the lock shown on this screen. */
    suspend fun getLockCommands() =
        this.lockControllerFactory.getLockControllerCfa4100(this.liveState.value.lockDto.id).calibration

    /** The screen state, as the screen's actions (app.calibration.ScreenAction) read it. */
    val uiState get() = liveState

    /** The navigator, as the screen's actions name it. */
    val navigator get() = appNavigator

    /** Status holder of the lock shown on this screen. */
    suspend fun getLockStatusStore() =
        this.lockControllerFactory.getLockControllerCfa4100(this.liveState.value.lockDto.id).statusStore

    companion object {

        private fun SavedStateHandle.initialState(): LockScreenState {
            val screenArguments: Any? = this.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")

            // Missing arguments throw NullPointerException naming the expected screen; arguments
            // for another screen type fail the cast below with ClassCastException.
            if (screenArguments == null) {
                throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.Cfa4100Recalibrate::class.simpleName}"
                )
            }

            val navArgs = screenArguments as Screen.Cfa4100Recalibrate

            // With recalibrate set the screen opens directly in Recalibrating, otherwise in Idle;
            // showError always starts false.
            val uiState = if (navArgs.recalibrate) Recalibrating else Idle
            val state = LockScreenState(lockDto = navArgs.cfa4100Dto, uiState = uiState, recalibrate = navArgs.recalibrate, showError = false)
            return state
        }
    }
}
