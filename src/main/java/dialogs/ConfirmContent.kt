package dialogs

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.PendingAction
import com.bravenex.ralsarix.manager.TimedAction
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.ui.view.picker.TimePicker

/**
 * The OK button of a picker dialog of DialogScreens (the confirmButton slot), picked by [kind] as
 * DismissContent: 0 the date picker ([source] its DatePickerState, [request] the date request),
 * 1 the time picker ([source] the time request, [request] the TimePicker view). A tap hands the
 * picked value to the request's callback and takes the dialog down, as app.taldezo.ActionLambda's
 * cases 6 and 7 do.
 */
class ConfirmContent(private val source: Any?, private val request: Any?, private val state: UiStateHolder, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { TextButton(onClick = ::confirm) { Text(stringResource(R.string.action_ok)) } } as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun confirm() {
        when (kind) {
            0 -> {
                // No date picked: the callback is skipped, but the dialog still closes.
                val selectedMillis = (source as DatePickerState).selectedDateMillis
                if (selectedMillis != null) {
                    @Suppress("UNCHECKED_CAST")
                    ((request as TimedAction).callback as (Long) -> Any?).invoke(selectedMillis)
                }
                state.errorState.value = null
            }
            1 -> {
                val picker = request as TimePicker
                // The minute wheel is in quarter-hour steps.
                @Suppress("UNCHECKED_CAST")
                ((source as PendingAction).action as (Int, Int) -> Any?).invoke(picker.hour, picker.minute * 15)
                state.confirmState.value = null
            }
            else -> throw IllegalStateException("Unknown confirm kind $kind")
        }
    }
}
