/*
 * Checks ValidityChecker's date-picker rules. With an unmuted TimedAction, the current year and
 * yesterday are selectable but next year and tomorrow are not. With a muted one (first argument
 * true), every tested value passes.
 */
package app.navigation.destinations

import com.bravenex.ralsarix.manager.TimedAction
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidityCheckerTest {

    @Test
    fun futureDatesAndYearsAreRefusedUnlessMuted() {
        val checker = ValidityChecker(TimedAction(false, null) {})
        val year = LocalDate.now().year
        assertTrue(checker.isSelectableYear(year))
        assertFalse(checker.isSelectableYear(year + 1))
        // 86 400 000 ms is one day, which keeps each probe clear of the boundary at the current
        // instant.
        assertTrue(checker.isSelectableDate(System.currentTimeMillis() - 86_400_000L))
        assertFalse(checker.isSelectableDate(System.currentTimeMillis() + 86_400_000L))

        val muted = ValidityChecker(TimedAction(true, null) {})
        assertTrue(muted.isSelectableYear(year + 5))
        assertTrue(muted.isSelectableDate(System.currentTimeMillis() + 86_400_000L))
    }
}
