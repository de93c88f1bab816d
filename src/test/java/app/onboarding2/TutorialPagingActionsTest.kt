/*
 * Steps the tutorial's forward and back actions over a shared page index state. In
 * PageAdvanceAction the first flag marks completion and the second runs the skip callback, each
 * instead of moving, with completion winning when both are set; with neither set it advances up to
 * the last page. DecrementAction stops at page 0, or runs the close callback when its first flag
 * is set.
 */
package app.onboarding2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialPagingActionsTest {

    @Test
    fun nextStopsAtTheLastPage() {
        val index = mutableIntStateOf(0)
        val completed = mutableStateOf(false)
        val next = PageAdvanceAction(false, false, { error("no skip") }, completed, listOf("a", "b", "c"), index)
        // Three pages give indices 0 to 2, so the last three of the five calls must leave the
        // index at 2.
        repeat(5) { next.invoke() }
        assertEquals(2, index.intValue)
        assertEquals(false, completed.value)
    }

    @Test
    fun completeWinsOverSkipAndLeavesThePage() {
        val index = mutableIntStateOf(1)
        val completed = mutableStateOf(false)
        var skipped = 0
        PageAdvanceAction(true, true, { skipped++ }, completed, listOf("a", "b", "c"), index).invoke()
        assertTrue(completed.value)
        assertEquals(0, skipped)
        assertEquals(1, index.intValue)

        PageAdvanceAction(false, true, { skipped++ }, completed, listOf("a", "b", "c"), index).invoke()
        assertEquals(1, skipped)
        assertEquals(1, index.intValue)
    }

    @Test
    fun backStopsAtTheFirstPageOrRunsTheCallback() {
        val index = mutableIntStateOf(1)
        var closed = 0
        val back = DecrementAction(false, { closed++ }, index, 0)
        back.invoke()
        back.invoke()
        assertEquals(0, index.intValue)
        assertEquals(0, closed)

        DecrementAction(true, { closed++ }, index, 0).invoke()
        assertEquals(1, closed)
        assertEquals(0, index.intValue)
    }
}
