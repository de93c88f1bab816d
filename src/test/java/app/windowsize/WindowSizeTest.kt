/*
 * Checks WindowSize's width and height classes for a phone-sized window, a tablet-sized window and
 * a width just under the large breakpoint.
 */
package app.windowsize

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowSizeTest {

    @Test
    fun windowIsLargeOnlyFromTheExpandedBreakpoints() {
        val phone = WindowSize(1080, 2340, 411f, 890f)
        assertEquals(SizeClass.SMALL, phone.screenWidthType)
        assertEquals(SizeClass.SMALL, phone.screenHeightType)

        val tablet = WindowSize(2560, 1800, 1280f, 900f)
        assertEquals(SizeClass.LARGE, tablet.screenWidthType)
        assertEquals(SizeClass.LARGE, tablet.screenHeightType)

        // A third argument of 839f gives SMALL while 1280f gives LARGE, so the large width class
        // begins above 839.
        assertEquals(SizeClass.SMALL, WindowSize(1680, 1000, 839f, 500f).screenWidthType)
    }
}
