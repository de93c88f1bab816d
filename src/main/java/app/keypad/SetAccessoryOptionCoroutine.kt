/*
 * Sends one acoustic signal option to the keypad currently held in the sound view model's state.
 * If the controller's result carries an exception, the setting-failure message is shown. The state
 * itself is never changed here.
 */
package app.keypad

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import kotlinx.coroutines.CoroutineScope

internal class SetAccessoryOptionCoroutine(
    private val viewModel: KeypadSoundViewModel,
    private val option: KeypadAcousticSignal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.accessoryControllerFactory.getKeypadController(
                id = viewModel.liveState.value.keypad.id
            ).setAcousticSignal(
                option
            ).exceptionOrNull() != null) {
            viewModel.dialogManager.showMessage(R.string.failure_setting_not_applied, null)
        }
    }
}
