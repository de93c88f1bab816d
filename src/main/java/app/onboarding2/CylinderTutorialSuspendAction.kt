package app.onboarding2

import androidx.compose.foundation.ScrollState as z0_2
import kotlinx.coroutines.CoroutineScope

class CylinderTutorialSuspendAction(val flow: z0_2) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        flow.animateScrollTo(flow.maxValue)
    }
}
