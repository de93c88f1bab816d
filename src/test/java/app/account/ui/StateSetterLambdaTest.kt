/*
 * Checks that a scrollbar drag handled by StateSetterLambda returns on its own thread even though
 * the list it drives has never been laid out, and that the drag still records its ratio.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.contacts.access.ScrollAnimator
import app.contacts.access.ScrollLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateSetterLambdaTest {

    @Test
    fun scrollbarDragReturnsWhileTheListScrollHasToWait() {
        // A list not laid out yet: its scroll waits for the first layout, as it waits for a running fling.
        val info = ScrollLayoutInfo(ScrollAnimator(LazyListState()), 100, 10f)
        // The pointer sits at y = 20, and the assertion expects cachedRatio to be 20, so the
        // drag's position is recorded even while the scroll is pending.
        val change = PointerInputChange(PointerId(0), 16, Offset(0f, 20f), true, 0, Offset.Zero, true, false)
        // Runs on a daemon thread with a five-second join, so a blocking invoke fails the isAlive
        // check instead of hanging the test run.
        val drag = Thread { StateSetterLambda(mutableStateOf<Any?>(mutableStateOf(info)), 10).invoke(change) }
        drag.isDaemon = true
        drag.start()
        drag.join(5000)
        assertFalse(drag.isAlive)
        assertEquals(20f, info.cachedRatio)
    }
}
