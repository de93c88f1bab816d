/*
 * Holds a schedule's required integer date, weekday and time fields, while name, utcOffset and
 * deviceScheduleId may be Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class ScheduleInput(
	val name: Optional<*>,
	val dateFrom: Int,
	val dateTo: Int,
	val weekdays: Int,
	val timeFrom: Int,
	val timeTo: Int,
	val utcOffset: Optional<*>,
	val deviceScheduleId: Optional<*>
)
