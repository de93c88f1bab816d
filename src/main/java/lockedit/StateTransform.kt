package lockedit

import acoustic.acousticSignalOf
import androidx.compose.runtime.State

/**
 * Values derived from a remembered [state], picked by [kind]: 11 is the acoustic signal that the
 * volume slider's position stands for (read inside derivedStateOf, so it follows the drag).
 */
class StateTransform(private val state: State<*>, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        11 -> acousticSignalOf(state)
        else -> throw IllegalStateException("Unknown state transform $kind")
    }
}
