/*
 * Suspend function that puts the chosen keypad into the sound view model's state, keeping every
 * other field by copy.
 */
package app.keypad

import com.bravenex.ralsarix.core.dto.accessory.Keypad

internal class SelectKeypadCoroutine(private val viewModel: KeypadSoundViewModel) :
    suspend (Keypad) -> Unit {
    override suspend fun invoke(keypad: Keypad) {
        viewModel.updateState(
            viewModel.liveState.value.copy(
                keypad = keypad,
            )
        )
    }
}
