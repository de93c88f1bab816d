package app.lambdas

import androidx.compose.runtime.MutableState

/**
 * Click actions over one remembered state, picked by [kind]: 29 clears the flag (the fingerprint
 * list's "no" button closes its delete dialog).
 */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> state.value = false
            else -> throw IllegalArgumentException("StateLambda kind $kind")
        }
    }
}
