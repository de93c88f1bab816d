/*
 * Turns one schedule-screen action, fixed by fieldType at construction, into a state change for
 * ScheduleViewModel. Types 0, 1, 2 and any other value take a ScheduleState and return a copy.
 * That copy's entity is rebuilt from the view model's current state, not from the argument, with
 * customTimes or customDateRange set to match. Types 3 and 4 take a picked date in epoch
 * milliseconds and turn it into a UTC epoch day. They then adjust it and apply it through setState
 * with ScheduleDateUpdater, returning Unit.
 */
package schedule

import com.bravenex.ralsarix.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class ScheduleStateUpdater(
    private val screen: ScheduleViewModel,
    private val fieldType: Int
) : Function1<Any?, Any?> {

    override fun invoke(type: Any?): Any? {
        return when (fieldType) {
            0 -> {
                (type as ScheduleState).copy(
                    scheduleEntity = screen.state.value.scheduleEntity.withDefaultTimes(),
                    customTimes = true
                )
            }
            1 -> {
                (type as ScheduleState).copy(
                    scheduleEntity = screen.state.value.scheduleEntity.withoutCustomDates(),
                    customDateRange = false
                )
            }
            2 -> {
                (type as ScheduleState).copy(
                    scheduleEntity = screen.state.value.scheduleEntity.withoutCustomTimes(),
                    customTimes = false
                )
            }
            3 -> {
                // The picked instant is read in UTC, while today below uses the system default
                // zone.
                val startEpochDay = LocalDate.ofInstant(Instant.ofEpochMilli(type as Long), ZoneOffset.UTC)
                    .toEpochDay()
                    .toInt()
                val todayEpochDay = LocalDate.now().toEpochDay().toInt()
                // A start before today becomes today: picked day 19000 with today 19005 gives
                // 19005, while a later pick is kept.
                val start = startEpochDay.coerceAtLeast(todayEpochDay)
                screen.setState(ScheduleDateUpdater(screen, start, 0))
                Unit
            }
            4 -> {
                val endEpochDay = LocalDate.ofInstant(Instant.ofEpochMilli(type as Long), ZoneOffset.UTC)
                    .toEpochDay()
                    .toInt()
                var endDate = endEpochDay
                // An end before dateFrom is set to dateFrom, with a dialog
                // shown. E.g. dateFrom 19010, picked 19000 gives 19010. An end equal to dateFrom
                // is accepted.
                val end = if (endDate < screen.state.value.scheduleEntity.dateFrom) {
                    endDate = screen.state.value.scheduleEntity.dateFrom
                    true
                } else {
                    false
                }
                screen.setState(ScheduleDateUpdater(screen, endDate, 1))
                if (end) {
                    // Shown after the end has been applied, and only when it was raised to
                    // dateFrom.
                    screen.dialogManager.show(R.string.schedule_date_end_set_as_date_start, null)
                }
                Unit
            }
            else -> {
                (type as ScheduleState).copy(
                    scheduleEntity = screen.state.value.scheduleEntity.withDefaultDates(),
                    customDateRange = true
                )
            }
        }
    }
}
