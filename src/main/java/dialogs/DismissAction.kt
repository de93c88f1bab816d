package dialogs

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The dismiss request of a picker dialog of DialogScreens, picked by [kind]: it empties the slot
 * the picker's request is read from, which takes the dialog down.
 * - 0: the date picker (errorState, where app.taldezo.ActionLambda's date confirm clears it too).
 * - 1: the time picker (confirmState, where showConfirm keeps it and the time confirm clears it).
 */
class DismissAction(private val state: UiStateHolder, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> state.errorState.value = null
            1 -> state.confirmState.value = null
            else -> throw IllegalStateException("Unknown dismiss kind $kind")
        }
    }
}
