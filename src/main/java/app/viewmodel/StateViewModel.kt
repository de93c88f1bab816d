package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class StateViewModel(initial: Any?) : ViewModel() {

    protected val stateFlow = MutableStateFlow(initial)

    val liveState: MutableStateFlow<Any?> = stateFlow

    init {
        // Follows whether the state currently has any collectors
        liveState.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * Accepts only non-null states, although the initial state may be null.
     */
    protected fun setState(newState: Any) {
        stateFlow.value = newState
    }

    protected fun updateState(handler: (Any?) -> Any?) {
        // The handler receives the current value, which is null when the flow started from a null
        // initial.
        stateFlow.value = handler(stateFlow.value)
    }
}
