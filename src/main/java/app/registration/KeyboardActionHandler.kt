package app.registration

import androidx.compose.foundation.text.KeyboardActionScope as b0_2

class KeyboardActionHandler(val target: androidx.compose.ui.focus.FocusManager, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // The cast checks the type; the value is otherwise unused.
        value as b0_2
        when (kind) {
            3 -> {
                target.clearFocus(true)
            }
            else -> {
                target.clearFocus()
            }
        }
    }
}
