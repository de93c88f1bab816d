/*
 * Animates a held scroll state to its largest offset, run as a suspend lambda that receives a
 * coroutine scope.
 */
package app.tutorial

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Scrolls the current step to its end.
internal class TutorialAnimationCollector(
    private val animationState: State<ScrollState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollState = animationState.value
        // The target is maxValue as read at call time.
        scrollState.animateScrollTo(animationState.value.maxValue)
    }
}
