package editing

import androidx.compose.runtime.MutableState

/** A text field's change handler (kind 11): puts the typed text into [input]. */
class TextUpdate(private val input: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        @Suppress("UNCHECKED_CAST")
        (input as MutableState<Any?>).value = text
    }
}
