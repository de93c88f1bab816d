package app.ui4

import Z0.D_2
import Z0.j_2
import scroll.gesture.Y1_2

/**
 * Each call passes scope and the fixed target to Y1_2.i and returns its result.
 */
class FlowCollectContinuation(@JvmField val target: j_2) : suspend (D_2) -> Any? {
    override suspend fun invoke(scope: D_2): Any? {
        return Y1_2.i(scope, target)
    }
}
