package app.onboarding2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * The third scroll action of LaunchUpdateAction (any case besides 0 and 1): like its siblings
 * PollCoroutine and CylinderTutorialSuspendAction it scrolls the screen's content to its end, with
 * the scroll animation.
 */
class AnimationDelayCoroutine(val state: ScrollState) : suspend (CoroutineScope) -> Unit {

    /** The form the Java-style launcher builds it in (LaunchUpdateAction): the continuation is not kept. */
    constructor(state: ScrollState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(p1: CoroutineScope) {
        state.animateScrollTo(state.maxValue)
    }
}
