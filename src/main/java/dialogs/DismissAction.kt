package dialogs

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The dismiss request of a picker dialog of DialogScreens, picked by [kind]: it empties the slot
 * the picker's request is read from, which takes the dialog down.
 * - 0: the date picker (loadingState).
 * - 1: the time picker (snackbarState).
 */
class DismissAction(private val state: UiStateHolder, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> state.loadingState.value = null
            1 -> state.snackbarState.value = null
            else -> throw IllegalStateException("Unknown dismiss kind $kind")
        }
    }
}
