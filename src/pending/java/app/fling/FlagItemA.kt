// Library copy (stays out of the build): Compose animation InfiniteTransition.run (withInfiniteAnimationFrameNanos loop with durationScale).
package app.fling

import kotlin.coroutines.coroutineContext

class FlagItemA(private val fling: FlingState) : suspend (Bd.x_2) -> Unit {

    override suspend fun invoke(scope: Bd.x_2) {
        // The duration scale is read once, before the frame loop starts.
        val scale = FrameScale.durationScale(scope.k())
        while (Bd.A_2.y(scope)) {
            // Every block carries the scale read once, so a changed scale only applies after a
            // restart.
            val block = FlagItemC(fling, scale)
            androidx.compose.runtime.c_2.s(coroutineContext).E(block)
        }
    }
}
