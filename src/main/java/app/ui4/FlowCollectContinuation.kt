package app.ui4

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.waitForUpOrCancellation

/**
 * Each call passes scope and the fixed target to waitForUpOrCancellation and returns its result.
 */
class FlowCollectContinuation(@JvmField val target: PointerEventPass) : suspend (AwaitPointerEventScope) -> Any? {
    // The pointer scope restricts suspension to its own receiver, so the wait runs as its extension.
    private val waitForUp: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation(target) }

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        return waitForUp(scope)
    }
}
