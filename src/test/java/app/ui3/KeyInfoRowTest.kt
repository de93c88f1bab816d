/*
 * Checks that KeyInfoRow renders the label from its string resource, followed by each non-null
 * line.
 */
package app.ui3

import androidx.compose.runtime.CompositionLocalProvider
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class KeyInfoRowTest {

    @Test
    fun showsTheLabelAndOnlyTheGivenLines() {
        val (activity, texts) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                // The third value is null, so only the label and "04 1A 9C" should show, in that
                // order.
                KeyInfoRow(R.string.An_email_has_been_sent_to_the_address_you_entered, "04 1A 9C", null)
            }
        }
        assertEquals(listOf(activity.getString(R.string.An_email_has_been_sent_to_the_address_you_entered), "04 1A 9C"), texts)
    }
}
