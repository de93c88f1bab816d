package handlers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.abus.ui.ActionHandler
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.RenameLock
import app.coroutines.CoroutineLaunchCalls
import androidx.lifecycle.viewModelScope

/**
 * An action of the lock settings screen (LockSettingsScreenKt) over two captured values, picked
 * by [kind]:
 * - 12 (view model, dialog flag): the unsaved-name dialog's cancel: the dialog closes and the
 *   screen is left without saving.
 * - 13 (context, view model): the battery optimisation question's confirm: the system's battery
 *   optimisation settings open and the question closes.
 * - 14 (keyboard, view model): the name's save button: the keyboard hides and the name is saved,
 *   staying on the screen.
 */
class TwoArgAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Boolean>).value = false
                (first as DeviceSettingsViewModel).appNavigator.navigateBack(null)
            }
            13 -> {
                ActionHandler(first as Context, 9).invoke()
                (second as DeviceSettingsViewModel).resetState()
            }
            else -> {
                (first as SoftwareKeyboardController?)?.hide()
                val viewModel = second as DeviceSettingsViewModel
                CoroutineLaunchCalls.start(viewModel.viewModelScope, null, RenameLock(viewModel, false, null), 3)
            }
        }
        return Unit
    }
}
