package app.onboarding2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class CylinderTutorialSuspendAction(val flow: ScrollState) : suspend (CoroutineScope) -> Unit {

    /** The form the Java-style launcher builds it in (LaunchUpdateAction): the continuation is not kept. */
    constructor(flow: androidx.compose.foundation.ScrollState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(flow)

    /**
     * The coroutine scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        flow.animateScrollTo(flow.maxValue)
    }
}
