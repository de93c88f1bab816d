package app.onboarding2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class CylinderTutorialSuspendAction(val flow: ScrollState) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        ScrollState.animateScrollTo$default(flow, flow.getMaxValue())
    }
}
