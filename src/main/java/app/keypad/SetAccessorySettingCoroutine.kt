/*
 * Sets the keypad display light time, given in milliseconds as intervalMs, on the config view
 * model's current keypad. A failed result shows the setting-failure message, and nothing is
 * retried.
 */
package app.keypad

import com.bravenex.ralsarix.R
import kotlinx.coroutines.CoroutineScope

internal class SetAccessorySettingCoroutine(
    private val viewModel: KeypadConfigViewModel,
    private val intervalMs: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.accessoryControllerFactory.getKeypadController(
                id = viewModel.liveState.value.accessory.id
            ).setDisplayLightTime(intervalMs).exceptionOrNull() != null) {
            viewModel.dialogManager.showMessage(R.string.failure_setting_not_applied, null)
        }
    }
}
