package dismissers

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The dismiss request of a request dialog of DialogScreens, picked by [kind]: it empties the slot
 * that holds [request], which takes the dialog down.
 * - 12: the confirm dialog (its request, showMessageDialog's, is kept in snackbarState).
 * - 13: the content dialog (its request, showLoading's, is kept in loadingState).
 */
class ClearAction(private val kind: Int, private val request: Any?, private val state: UiStateHolder) : () -> Unit {

    override fun invoke() {
        when (kind) {
            12 -> state.snackbarState.value = null
            13 -> state.loadingState.value = null
            else -> throw IllegalStateException("Unknown dismiss kind $kind")
        }
    }
}
