/*
 * Holds the state for the keypad sound configuration screen. The starting keypad is read from the
 * screen arguments stored in the SavedStateHandle, and afterwards each non-null repository update
 * for that keypad and lock is handed to SelectKeypadCoroutine.
 */
package app.keypad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryRepository
import app.accessory2.AccessoryControllerProvider
import app.di.AppStateHolder
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A missing argument throws NullPointerException naming the handle and the expected screen class.
 * An argument of another type fails the cast, so the view model cannot be built without a valid
 * argument.
 */
class KeypadSoundViewModel(
    appStateRepository: AppStateHolder,
    accessoryRepository: AccessoryRepository,
    val dialogManager: UiStateHolder,
    val accessoryControllerFactory: AccessoryControllerProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<KeypadState>(
    KeypadState(
        ((savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                    Screen.KeypadSoundConfiguration::class.simpleName
            )) as Screen.KeypadSoundConfiguration).keypad
    )
) {

    init {
        // The ids are read once from the initial state, so the observed accessory stays fixed for
        // the view model's life. Collection is tied to viewModelScope and stops when that scope is
        // cancelled.
        accessoryRepository.observeAccessoryForLock(
            accessoryId = liveState.value.keypad.id,
            lockId = liveState.value.keypad.lockId
        ).filterNotNull().onEach { keypad ->
            SelectKeypadCoroutine(this@KeypadSoundViewModel).invoke(keypad as com.bravenex.ralsarix.core.dto.accessory.Keypad)

        }.launchIn(viewModelScope)
    }
}
