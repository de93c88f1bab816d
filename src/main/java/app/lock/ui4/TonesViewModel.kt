/*
 * Backs the tone screen. The initial ToneState comes from the navigation arguments, and a flow
 * from the lock repository then replaces it whenever that lock's stored data changes. The
 * extension coroutines in this package send tone settings through the same state, user store and
 * dialog manager.
 */
package app.lock.ui4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for screen to select lock tones
 */
class TonesViewModel(
    val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
) : StateViewModel<ToneState>(initialState = savedStateHandle.initialState()) {

    init {
        // The flow picks this id's lock from each emitted list. distinctUntilChanged drops repeats
        // of equal data, and filterNotNull skips lists without the lock, so a removed lock keeps
        // the last state. Each update takes its signal from the stored lock, replacing any signal
        // chosen in state.
        val deviceId = this.liveState.value.lockDto.id
        // keep the screen in sync with the stored lock
        lockRepository.cfa4100Locks
            .map { locks -> locks.firstOrNull { it.id == deviceId } }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { lockDto -> this.setState(state = ToneState(lockDto as Cfa4100Dto, lockDto.signal)) }
            .launchIn(viewModelScope)
    }

    companion object {

        private fun SavedStateHandle.initialState(): ToneState {
            val screenArguments: Any? = this.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")

            if (screenArguments == null) {
                throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.Cfa4100Tones::class.simpleName}"
                )
            }

            // Arguments for another screen type fail this cast with ClassCastException.
            val navArgs = screenArguments as Screen.Cfa4100Tones
            val state = ToneState(lockDto = navArgs.lockDto, signal = navArgs.lockDto.signal)
            return state
        }
    }
}
