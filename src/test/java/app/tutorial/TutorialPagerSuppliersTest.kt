/*
 * Checks PagerEdgeSupplier's modes and ListItemSupplier against fixed pager states.
 */
package app.tutorial

import androidx.compose.foundation.pager.PagerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialPagerSuppliersTest {

    @Test
    fun lastPageAndPageOfTheCurrentIndexFollowThePager() {
        val onSecond = PagerState(currentPage = 1) { 3 }
        val onLast = PagerState(currentPage = 2) { 3 }
        // Mode 0 is true only on the last page: page 1 of 3 gives false, page 2 of 3 gives true.
        assertEquals(false, PagerEdgeSupplier(onSecond, 0).invoke())
        assertEquals(true, PagerEdgeSupplier(onLast, 0).invoke())
        assertEquals(true, PagerEdgeSupplier(onLast, 2).invoke())
        assertEquals(false, PagerEdgeSupplier(PagerState(currentPage = 0) { 2 }, 2).invoke())
        // Mode 3 returns the current page index itself, here 2.
        assertEquals(2, PagerEdgeSupplier(onLast, 3).invoke())

        // The item at the current page, index 1, is "b".
        assertEquals("b", ListItemSupplier(listOf("a", "b", "c"), onSecond, 0).invoke())
    }
}
