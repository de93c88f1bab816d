/*
 * Sets ScreenContent as an activity's content and captures, from inside it, the window size,
 * insets, back label and primary color it provides. It then checks them against the 400 by 800 dp
 * xxhdpi screen set in the Config annotation.
 */
package ui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.windowsize.SizeClass
import app.windowsize.WindowSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
class ScreenContentTest {

    @Test
    fun screenContentProvidesTheThemeAndTheMeasuredWindowToItsContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var window: WindowSize? = null
        var insets: Dimensions? = null
        var back: String? = null
        var primary: Long? = null
        // The composition writes the captured vars, not this code; they hold values only after the
        // main looper runs.
        activity.setContent {
            ScreenContent(Translations("Back")) {
                window = LocalSizes.current
                insets = LocalInsets.current
                back = LocalSpacing.current.back
                primary = MaterialTheme.colorScheme.primary.value.toLong()
            }
        }
        // Running the pending main-looper tasks lets the composition run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Back", back)
        assertEquals(Dimensions(), insets)
        assertEquals(ColorPalette.primary.value.toLong(), primary)
        // xxhdpi: 3 px a dp, so the 400 dp wide window is 1200 px and a small width class
        assertEquals(1200f, window!!.screenWidthPx)
        // The width in dp, derived from pixels, is compared with a tolerance of 0.5.
        assertEquals(400f, window!!.screenWidth, 0.5f)
        assertEquals(SizeClass.SMALL, window!!.screenWidthType)
    }
}
