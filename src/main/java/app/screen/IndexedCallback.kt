package app.screen

import androidx.compose.runtime.MutableState

/**
 * A dialog flag's callback of the access editor (AccessScreenContent), picked by [kind]: 4, back
 * pressed with unsaved changes, shows the leave question; 8, the editor's delete button, shows the
 * delete question; 5, 6, 7, 9 and 10, the dialogs' dismiss and cancel buttons, close their dialog.
 */
class IndexedCallback(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 8 -> state.value = true
            5, 6, 7, 9, 10 -> state.value = false
        }
    }
}
