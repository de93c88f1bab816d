/*
 * Renders the link section of ShareAccessSections with empty callbacks. The expected texts, in
 * order, are the link, then the copy, share and cancel labels resolved from resources.
 */
package widgets

import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAccessSectionsTest {

    @Test
    fun linkButtonsAreLabelledCopyAndShare() {
        val (activity, texts) = renderTexts {
            ShareAccessSections.linkSection("https://example.com/s/1", {}, {}, {}, currentComposer, 0)
        }
        val labels = listOf(R.string.copy, R.string.share, R.string.cancel_button_7f1100e5).map { activity.getString(it) }
        assertEquals(listOf("https://example.com/s/1") + labels, texts)
    }
}
