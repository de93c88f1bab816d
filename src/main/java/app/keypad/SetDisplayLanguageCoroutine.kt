/*
 * Sends the chosen display language to the keypad in the config view model's state. An exception
 * in the result shows the setting-failure message. Success gives no feedback and leaves the state
 * unchanged.
 */
package app.keypad

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import kotlinx.coroutines.CoroutineScope

internal class SetDisplayLanguageCoroutine(
    private val viewModel: KeypadConfigViewModel,
    private val option: DisplayLanguage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.accessoryControllerFactory.getKeypadController(
                id = viewModel.liveState.value.accessory.id,
            ).setDisplayLanguage(
                option,
            ).exceptionOrNull() != null) {
            viewModel.dialogManager.showMessage(R.string.failure_setting_not_applied, null)
        }
    }
}
