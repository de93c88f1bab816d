package scrolling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scroll button actions, picked by [kind]: 0 scrolls [state] to its end in [scope] (the "more
 * below" button of a scrolling screen).
 */
class ScrollAction(
    private val scope: CoroutineScope,
    private val state: ScrollState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch { state.animateScrollTo(state.maxValue) }
            }
            else -> throw IllegalStateException("Unknown scroll action $kind")
        }
    }
}
