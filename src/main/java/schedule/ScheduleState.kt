/*
 * Immutable state of the schedule screen, holding the schedule being worked on, the schedule it
 * started from and several flags, with derived checks used when saving.
 */
package schedule

import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration

data class ScheduleState(
    val originalSchedule: ScheduleDto?,
    val scheduleEntity: ScheduleDto,
    val isSaving: Boolean,
    val configuration: ScheduleUIConfiguration,
    val customTimes: Boolean,
    val customDateRange: Boolean,
    val isConnected: Boolean,
) {
    /**
     * False if no weekday is chosen, if the name is empty, or while saving; a named schedule with
     * weekDays {0} that is not saving is ready.
     */
    val isReadyToSave: Boolean
        get() {
            if (scheduleEntity.weekDays.isEmpty()) return false
            if (scheduleEntity.name.isEmpty()) return false
            return !isSaving
        }

    /**
     * Uses data-class equality, so a state whose originalSchedule is null always counts as
     * modified.
     */
    val isModified: Boolean
        get() = originalSchedule != scheduleEntity

    /**
     * Exactly Monday to Friday, with no weekend day.
     */
    val isWeekdaysOnly: Boolean
        get() = scheduleEntity.weekDays == setOf(0, 1, 2, 3, 4)
}
