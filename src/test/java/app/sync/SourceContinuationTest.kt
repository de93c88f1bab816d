package app.sync

import app.compose.LockFlowStep
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Resuming a step's saved frame runs the step again, so the value reaches the next collector. */
@RunWith(RobolectricTestRunner::class)
class SourceContinuationTest {
    @Test
    fun resumingTheFrameReentersTheStep() {
        val received = mutableListOf<Any?>()
        val next = FlowCollector<Any?> { received += it }
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}
        // Step 11 forwards every value while the collecting coroutine is active.
        val result = SourceContinuation(LockFlowStep(next, 11), completion).invokeSuspend(Unit)
        assertEquals(Unit, result)
        assertEquals(listOf<Any?>(null), received)
    }
}
