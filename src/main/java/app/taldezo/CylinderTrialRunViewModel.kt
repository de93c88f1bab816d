package app.taldezo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.steps.StepTracker
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A viewmodel to guide user through the trial run process. @See Screen.CylinderTrialRun
 *
 * We load the first name from the application settings once, then observe the lock state updates.
 *
 * @param lockControllerFactory factory for lock controllers.
 * @param appNavigator the app navigator.
 * @param settingsStore a store to retrieve the name of the currently logged-in user.
 * @param lockRepository a repository to access the lock device details.
 * @param savedStateHandle savedStateHandle containing the screen arguments
 */
class CylinderTrialRunViewModel(
    lockControllerFactory: LockControllerRegistry,
    appNavigator: ScreenNavigator,
    val settingsStore: SettingsRepository,
    lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(State()){
    init {

        // The arguments are read once. cylinderId selects the device observed below.
        val screen = savedStateHandle.getArgs<Screen.CylinderTrialRun>()

        StepTracker(TrialRunStep.Start)

        // Load the first name
        viewModelScope.launch {
            // Runs alongside the lock observation, so either may update the state first.
            FirstNameLoadingCoroutine(this@CylinderTrialRunViewModel)
        }

        // Observe the lock state
        lockRepository.observeDevice(screen.cylinderId)
            .filterNotNull()
            .onEach {
                // Called for each non-null device update until viewModelScope is cancelled. onEach
                // waits for each call to return before taking the next update, so updates are
                // applied in order.
                LockStateUpdateCoroutine(it, this@CylinderTrialRunViewModel)
            }
            .launchIn(viewModelScope)
    }

}
