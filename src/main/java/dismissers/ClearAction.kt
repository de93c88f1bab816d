package dismissers

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The dismiss request of a request dialog of DialogScreens, picked by [kind]: it empties the slot
 * that holds [request], which takes the dialog down.
 * - 12: the confirm dialog (confirmState).
 * - 13: the error dialog (errorState).
 */
class ClearAction(private val kind: Int, private val request: Any?, private val state: UiStateHolder) : () -> Unit {

    override fun invoke() {
        when (kind) {
            12 -> state.confirmState.value = null
            13 -> state.errorState.value = null
            else -> throw IllegalStateException("Unknown dismiss kind $kind")
        }
    }
}
