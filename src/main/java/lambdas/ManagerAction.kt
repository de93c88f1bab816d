package lambdas

import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The confirm ([kind] 0) and dismiss ([kind] 1) actions of an option sheet that [manager] shows for
 * [request]. Either one closes the sheet, unless the holder already shows another request.
 */
class ManagerAction(
    private val manager: UiStateHolder,
    private val request: DialogConfig,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1 -> if (manager.sheetState.value === request) manager.setSheetState(null)
            else -> throw IllegalArgumentException("Unknown sheet action $kind")
        }
    }
}
