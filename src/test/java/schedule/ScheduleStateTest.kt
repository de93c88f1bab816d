/*
 * Checks the derived flags of ScheduleState: when a schedule may be saved, when it counts as
 * modified against its original, and when its days match the weekdays preset.
 */
package schedule

import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleStateTest {

    /**
     * Days 0 to 4 are given out of order, and the times are seconds of the day: 28800 (08:00) to
     * 61200 (17:00).
     */
    private val workdays = ScheduleDto("s1", "Cleaner", setOf(4, 0, 2, 1, 3), 19000, 19100, 8 * 3600, 17 * 3600, ZoneOffset.UTC, null, null)

    private fun state(entity: ScheduleDto, original: ScheduleDto? = null, saving: Boolean = false) =
        ScheduleState(original, entity, saving, ScheduleUIConfiguration.NewSchedule, customTimes = true, customDateRange = true, isConnected = true)

    @Test
    fun scheduleIsSavableOnlyWithNameAndDaysAndWhileNoSaveRuns() {
        assertTrue(state(workdays).isReadyToSave)
        assertFalse(state(workdays.copy(name = "")).isReadyToSave)
        assertFalse(state(workdays.copy(weekDays = emptySet())).isReadyToSave)
        assertFalse(state(workdays, saving = true).isReadyToSave)
    }

    @Test
    fun newScheduleCountsAsModifiedAndAnUnchangedOneDoesNot() {
        // With no original, as for a new schedule, the state counts as modified. An equal original
        // does not, and a changed end time does again.
        assertTrue(state(workdays).isModified)
        assertFalse(state(workdays, original = workdays).isModified)
        assertTrue(state(workdays.copy(timeTo = 18 * 3600), original = workdays).isModified)
    }

    @Test
    fun mondayToFridayInAnyOrderIsTheWeekdaysPreset() {
        assertTrue(state(workdays).isWeekdaysOnly)
        // Adding day 5 or dropping day 4 breaks the preset.
        assertFalse(state(workdays.copy(weekDays = setOf(0, 1, 2, 3, 4, 5))).isWeekdaysOnly)
        assertFalse(state(workdays.copy(weekDays = setOf(0, 1, 2, 3))).isWeekdaysOnly)
    }
}
