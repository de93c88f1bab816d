package statelambdas

import androidx.compose.runtime.MutableState

/**
 * Change callbacks that write the new value into a remembered [state], picked by [kind] (one class
 * for several merged lambdas): 2 for a checkbox (Boolean), 8 for a slider (Float).
 */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> (state as MutableState<Boolean>).value = value as Boolean
            8 -> (state as MutableState<Float>).value = (value as Number).toFloat()
            else -> throw IllegalStateException("Unknown state setter $kind")
        }
        return Unit
    }
}
