package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.taldezo.ActionLambda
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The OK button of a picker dialog of DialogScreens (the confirmButton slot), picked by [kind] as
 * DismissContent: 0 the date picker ([source] its DatePickerState, [request] the date request),
 * 1 the time picker ([source] the time request, [request] the TimePicker view). A tap hands the
 * picked value to the request's callback and takes the dialog down (ActionLambda cases 6 and 7).
 */
class ConfirmContent(private val source: Any?, private val request: Any?, private val state: UiStateHolder, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val onConfirm = when (kind) {
            0 -> ActionLambda(source, state, request, 6)
            1 -> ActionLambda(source, request, state, 7)
            else -> throw IllegalStateException("Unknown confirm kind $kind")
        }
        (@Composable { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.action_ok)) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
