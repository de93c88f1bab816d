package saving

import androidx.compose.runtime.State

/** A save button's click (kind 4): hands the current text of [input] to [onSave]. */
class SaveAction(private val kind: Int, private val input: State<*>, private val onSave: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onSave as (Any?) -> Unit)(input.value)
    }
}
