/*
 * Wraps a screen's mutable state in a no-argument action that reads the current value, converts it
 * per variant and hands it to callback; the two-argument constructor picks variant 3.
 */
package app.auth.reset

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.lock.ui5.AccessCategory as FieldWrapper
import acoustic.acousticSignalOf

class StateValueGetter(val variant: Int, val state: MutableState<Any>, val callback: (Any?) -> Unit) : () -> Unit {

    constructor(state: MutableState<Any>, callback: (Any?) -> Unit) : this(3, state, callback)

    override fun invoke() {
        when (variant) {
            0 -> {
                callback((state.value as TextFieldValue).text)
            }
            1 -> {
                // Any Number is accepted; toInt truncates, so 2.7 is passed as 2.
                callback((state.value as Number).toInt())
            }
            2 -> {
                callback(state.value as String)
            }
            3 -> {
                // A level with an ordinal above 2 makes the when throw
                // NoWhenBranchMatchedException before callback runs, so nothing is reported.
                val level = acousticSignalOf((state.value as Number).toFloat())
                // snap the slider to the position of the chosen level
                state.value = when (level.ordinal) {
                    0 -> 1.0f
                    1 -> 0.5f
                    2 -> 0.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                callback(level)
            }
            4 -> {
                callback(state.value)
            }
            5 -> {
                callback(state.value as FieldWrapper)
            }
            6 -> {
                callback(state.value as String)
            }
            else -> {
                callback(state.value as String)
            }
        }
    }
}
