package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import app.errors.ErrorMessageResolver
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The viewmodel for the login screen
 *
 * @param savedStateHandle used as basic state holder
 * @param repository used to make requests
 * @param ui the ui manager context
 * @param errors the mapper for errors
 */
class LoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: Repository,
    val ui: UiStateHolder,
    val errors: ErrorMessageResolver
) : ViewModel() {
    /**
     * The observable login state
     */
    val state = MutableStateFlow(State("", "", false))

    /**
     * Replaces the current login state
     */
    fun setState(newState: State) {
        // Replaces the whole state. Callers copy the current value and change one field, as
        // LoginRequestEffect does with isLoading.
        state.value = newState
    }
}
