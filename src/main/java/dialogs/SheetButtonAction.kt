package dialogs

import android.content.Context
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * A button of the sheet in sheetState, picked by [kind]: 0 the confirm (positive) button, 1 the
 * dismiss (negative) one. The sheet is taken down in [state], then the button's action runs with
 * [context] (it may show the next sheet).
 */
class SheetButtonAction(
    private val sheet: DialogConfig,
    private val context: Context,
    private val state: UiStateHolder,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val button = when (kind) {
            0 -> sheet.positive
            1 -> sheet.negative
            else -> throw IllegalStateException("Unknown sheet button $kind")
        }
        state.setSheetState(null)
        button?.action?.invoke(context)
    }
}
