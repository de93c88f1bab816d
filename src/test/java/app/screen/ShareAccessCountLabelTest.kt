/*
 * Renders ShareAccessCountLabel for three devices and expects a single text: the format string
 * under the given resource id, filled with the count as the string "3".
 */
package app.screen

import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAccessCountLabelTest {

    @Test
    fun showsHowManyDevicesAreSharedInTheLabelText() {
        val devices = listOf("front door", "garage", "shed")
        val (activity, texts) = renderTexts { ShareAccessCountLabel(0, devices).invoke(currentComposer, 0) }

        assertEquals(listOf(activity.getString(0x7f110245, "3")), texts)
    }
}
