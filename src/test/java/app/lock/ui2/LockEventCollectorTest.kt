/*
 * Runs LockEventCollector on a fake frame clock so its alpha animation can finish under
 * runBlocking without a display. A press on the interaction source must animate alpha down to 0.8,
 * and the matching release must bring it back to 1. Each step is awaited until the animation
 * stops.
 */
package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class LockEventCollectorTest {

    /** Hands out a frame 16 ms after the last one, so animations run without a display. */
    private class StepClock : MonotonicFrameClock {
        private var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // Time is virtual and moves only when a frame is requested, so the animation does not
            // depend on wall-clock speed.
            time += 16_000_000L
            return onFrame(time)
        }
    }

    @Test
    fun pressDimsTheContentAndReleaseRestoresIt() = runBlocking(StepClock()) {
        val source = MutableInteractionSource()
        val alpha = Animatable(1f)
        // A separate Job keeps the collector's coroutines outside runBlocking's own job while they
        // still use its thread and frame clock; scope.cancel() at the end stops them.
        val scope = CoroutineScope(coroutineContext + Job())
        LockEventCollector(source, alpha, null).invoke(scope, null)
        // Yields so the collector is already collecting before the first emit, since an emission
        // made earlier could be missed.
        repeat(10) { yield() }

        val press = PressInteraction.Press(Offset.Zero)
        source.emit(press)
        // Waits for both the target value and the end of the animation, with a 5 s limit.
        withTimeout(5_000) { while (alpha.value != 0.8f || alpha.isRunning) yield() }
        assertEquals(0.8f, alpha.value)

        source.emit(PressInteraction.Release(press))
        withTimeout(5_000) { while (alpha.value != 1f || alpha.isRunning) yield() }
        assertEquals(1f, alpha.value)
        scope.cancel()
    }
}
