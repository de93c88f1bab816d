package app.ui.screens2

import com.bravenex.ralsarix.core.dto.ScheduleDto
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/*
 * The pieces of the time-block list (SettingsScreenKt.TimeBlockConfirmDialog) that stand nowhere
 * else, written from its calls.
 */

/** The headline's text as it is shown (the share headline is built from a template). */
fun String.makeString(): String = this

private fun secondsOfDay(seconds: Int): String =
    LocalTime.ofSecondOfDay((seconds % ScheduleDto.MAX_TIME).toLong()).toString()

/** The block's window: its times of day, and its dates where they are limited. */
val ScheduleDto.description: String
    get() {
        val times = "${secondsOfDay(timeFrom)} - ${if (timeTo >= ScheduleDto.MAX_TIME) "24:00" else secondsOfDay(timeTo)}"
        return if (customDateRange) "$localDateFrom - $localDateTo, $times" else times
    }

/** How the block limits access: by time of day, by dates, by both, or not at all. */
fun ScheduleDto.getScheduleAppMode(): String = when {
    customDateRange && customTimes -> "Dates and times"
    customDateRange -> "Dates"
    customTimes -> "Times"
    else -> "Permanent"
}

/**
 * Whether the block lets its user in now, in the block's own zone: today within its dates, on one
 * of its week days (0 is Monday, as weekdaysXLock counts them), and now within its times.
 */
val ScheduleDto.isActive: Boolean
    get() {
        val now = ZonedDateTime.now(zoneOffset)
        val today: LocalDate = now.toLocalDate()
        val second = now.toLocalTime().toSecondOfDay()
        return !today.isBefore(localDateFrom) && !today.isAfter(localDateTo) &&
            (now.dayOfWeek.value - 1) in weekDays && second >= timeFrom && second < timeTo
    }
