/*
 * Holds the keyless settings screen state: the lock taken from the navigation arguments, a
 * smoothed signal strength and the threshold the user picks. Two collectors started in init feed
 * this state. One pushes each signal reading from the lock controller into a moving average. The
 * other replaces the lock whenever the repository emits a non-null one. The slider writes
 * userThreshold, and save stores it through the task handler before leaving the screen.
 */
package app.keyless

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.compose.FunctionWrapper
import app.compose.KeylessOpenController
import app.core3.AppTaskHandler
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as withArgs
import com.bravenex.xlock.util.MovingAverageFloat
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KeylessViewModel(
    internal val lockController: AppTaskHandler,
    private val lockControllerFactory: LockControllerRegistry,
    internal val appNavigator: ScreenNavigator,
    lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<KeylessState>(initialState = with(Screen) { savedStateHandle.withArgs<Screen.KeylessSettings>() }
    .run {
        // The average starts at 0.5 until the first reading arrives, and the threshold starts from
        // the lock's stored keylessThreshold.
        KeylessState(
            lockDto = lockDto,
            signalStrengthAverage = 0.5f,
            userThreshold = lockDto.keylessThreshold,
        )
    }) {

    private val debouncer = MovingAverageFloat(3)

    /** The signal samples averaged for the slider (DispatchFunction case 24 reads them by this name). */
    internal val coverage: MovingAverageFloat get() = debouncer

    init {
        viewModelScope.launch {
            // The controller is looked up once by lock id and then cast, so a remoteCommands that
            // is not a KeylessOpenController fails this coroutine with a ClassCastException.
            val controller = lockControllerFactory.getController(liveState.value.lockDto.id)
                .remoteCommands as KeylessOpenController
            // launchIn starts a separate job in viewModelScope, so collection goes on after this
            // launching coroutine finishes.
            FunctionWrapper(0, controller.lockController.stateHolder.uiState, controller)
                .onEach { state ->
                    debouncer.push(state.keylessSignalStrength.toFloat())
                    // The average is read after the push, so it already includes the current
                    // reading.
                    val signalStrengthAverage = debouncer.average()

                    updateState {
                        copy(signalStrengthAverage = signalStrengthAverage)
                    }
                }
                .launchIn(scope = viewModelScope)
        }

        // Null emissions are dropped, so the last known lock stays in state.
        lockRepository.observeLock(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { lock ->
                updateState {
                    copy(lockDto = lock)
                }
            }
            .launchIn(scope = viewModelScope)
    }

    /** Stores the chosen threshold on the lock and leaves the screen (saveThreshold). */
    fun save() {
        // The save runs in viewModelScope, so clearing the view model cancels a save that has not
        // finished.
        viewModelScope.launch { saveThreshold() }
    }

    /** The slider's value becomes the threshold that save stores. */
    fun rssiThresholdChanged(threshold: Float) {
        updateState { copy(userThreshold = threshold) }
    }
}
