package sliders

import acoustic.acousticSignalOf
import androidx.compose.runtime.State

/**
 * Runs when a drag of the volume slider ends: hands the acoustic signal of the final position
 * ([volumeState]) to [onSignalSelected], which saves it.
 */
class SliderCommit(private val volumeState: State<*>, private val onSignalSelected: (Any?) -> Any?) : () -> Unit {

    override fun invoke() {
        onSignalSelected(acousticSignalOf(volumeState))
    }
}
