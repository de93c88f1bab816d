package handlers

import android.content.Context
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.manager.DialogData
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * A dialog button's click, picked by [kind] (one class for several R8-merged lambdas): the dialog is
 * taken down in [state], then the button's action runs with [context] (it may show the next dialog).
 * - 5: the OK button of the alert in alertState; [subject] is the alert (DialogData).
 * - 4: the extra (neutral) button of the sheet in sheetState; [subject] is that button (Button2).
 */
class ContextAction(
    private val subject: Any,
    private val context: Context,
    private val state: UiStateHolder,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> {
                state.alertState.value = null
                (subject as DialogData).style?.action?.invoke(context)
            }
            4 -> {
                state.setSheetState(null)
                (subject as Button2).action?.invoke(context)
            }
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
