/*
 * View model for the keypad configuration screen. It seeds its state from the navigation
 * arguments, then follows the stored accessory for that keypad and lock. Each non-null emission
 * replaces the keypad held in the state. The navigator, dialog manager and controller provider are
 * public so that setting coroutines such as SetDisplayLanguageCoroutine can reach them.
 */
package app.keypad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

import app.accessory2.AccessoryControllerProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.ScreenNavigator
import app.accessory.AccessoryRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.accessory.Keypad

internal class KeypadConfigViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    accessoryRepository: AccessoryRepository,
    val accessoryControllerFactory: AccessoryControllerProvider,
) : StateViewModel<KeypadAccessoryState>(
    initialState = savedStateHandle.initialState(),
) {
    companion object {
        private fun SavedStateHandle.initialState(): KeypadAccessoryState {
            // Arguments are read under the fixed default key. If they are absent, construction
            // throws, because the state cannot exist without a keypad.
            val args = get<Screen.KeypadConfiguration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $this does not have screen arguments ${Screen.KeypadConfiguration::class.simpleName}")
            return KeypadAccessoryState(
                accessory = args.keypadDto,
            )
        }
    }

    init {
        // Keep the shown keypad in sync with the stored accessory
        accessoryRepository.observeAccessoryForLock(
            accessoryId = liveState.value.accessory.id,
            lockId = liveState.value.accessory.lockId,
        ).filterNotNull()
            .onEach { accessory ->
                updateState(liveState.value.copy(accessory = accessory as Keypad))
            }.launchIn(viewModelScope)
    }
}
