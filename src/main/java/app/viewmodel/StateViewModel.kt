package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class StateViewModel<S>(initialState: S) : ViewModel() {

    @JvmField val stateFlow = MutableStateFlow(initialState)

    @JvmField val liveState: MutableStateFlow<S> = stateFlow

    fun getLiveState(): MutableStateFlow<S> = liveState

    @JvmField val state: MutableStateFlow<S> = stateFlow

    fun getState(): S = stateFlow.value

    /** The current state, as the coroutine helpers read it (viewModel.currentState.lockDto). */
    val currentState: S get() = stateFlow.value

    init {
        // Follows whether the state currently has any collectors
        liveState.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * The screen showing this state started (its ON_START lifecycle event, on which screens call
     * it); view models refresh what they show here. By default it runs [onScreenStart].
     */
    open fun onStart() = onScreenStart()

    /** The same hook under the name some screens' view models override (calibration). */
    open fun onScreenStart() {}

    /**
     * Accepts only non-null states, although the initial state may be null.
     */
    fun setState(state: S) {
        stateFlow.value = state
    }

    fun updateState(newState: S) = setState(newState)

    /** The form callers use for a change of the current state: `setState { copy(...) }`. */
    fun setState(handler: S.() -> S) = updateState(handler)

    fun updateState(handler: S.() -> S) {
        // The handler receives the current value, which is null when the flow started from a null
        // initial.
        stateFlow.value = stateFlow.value.handler()
    }

    /**
     * Releases what the view model registered elsewhere; runs once, when the view model is cleared
     * (the lock screen unregisters its lock's serial from the event dialogs here).
     */
    open fun cleanup() {}

    override fun onCleared() {
        cleanup()
    }
}
