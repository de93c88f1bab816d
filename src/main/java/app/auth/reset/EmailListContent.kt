/*
 * Bundles three screen callbacks behind one function type, chosen by variant; the two-argument
 * constructor picks the else branch.
 */
package app.auth.reset

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailListContent(val variant: Int, val state: MutableState<Any>, val arg: (Any?) -> Unit) : (Any?) -> Unit {

    constructor(state: MutableState<Any>, arg: (Any?) -> Unit) : this(2, state, arg)

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val v = p0 as TextFieldValue
                state.value = v
                arg(v.text)
            }
            1 -> {
                // Items are keyed by the e-mail string itself, so the list must not hold the same
                // address twice.
                val list = state.value as List<String>
                (p0 as LazyListScope).items(list, key = { it }) { item ->
                    EmailListItem(text = item, onClick = arg)
                }
            }
            else -> {
                val v = p0
                (arg)(v)
                // The state is reset to false only after arg has run.
                state.value = false
            }
        }
    }
}
