package lockedit

import androidx.compose.runtime.State

/** Reads the current value of [state] when called, picked by [kind]: 6 for an animated progress. */
class StateProvider(private val state: State<*>, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        6 -> state.value
        else -> throw IllegalStateException("Unknown state provider $kind")
    }
}
