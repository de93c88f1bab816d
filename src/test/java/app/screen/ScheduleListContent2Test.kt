/*
 * Renders ScheduleListContent2 with two schedules passed as weekend then cleaning, and checks that
 * the drawn texts show the names capitalized with Cleaning before Weekend.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import com.bravenex.ralsarix.core.dto.ScheduleDto
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class ScheduleListContent2Test {

    /**
     * Only id and name differ between schedules; the other fields are fixed so they cannot sway
     * the order.
     */
    private fun schedule(id: String, name: String) =
        ScheduleDto(id, name, setOf(0), 0, 0, 420, 1320, ZoneOffset.UTC, null, null)

    @Test
    fun schedulesAreListedByNameWithTheFirstLetterCapitalized() {
        val content = ScheduleListContent2("Front door", listOf(schedule("1", "weekend"), schedule("2", "cleaning")), {}, {}, {})
        val (_, texts) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                Column { content(this, currentComposer, 0) }
            }
        }

        val cleaning = texts.indexOf("Cleaning")
        val weekend = texts.indexOf("Weekend")
        // The names arrive in the reverse order, so passing shows the list sorts by name rather
        // than keeping the input order.
        assertTrue(texts.toString(), cleaning >= 0 && cleaning < weekend)
    }
}
