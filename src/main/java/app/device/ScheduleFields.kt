/*
 * Parsed schedule fragment holding integer date, weekday and time bounds, a UTC offset, and an
 * optional device schedule id and name.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class ScheduleFields(
    val id: String,
    val deviceScheduleId: Int?,
    val dateFrom: Int,
    val dateTo: Int,
    val weekdays: Int,
    val timeFrom: Int,
    val timeTo: Int,
    val name: String?,
    val utcOffset: Int
) : Fragment.Data {
    /**
     * Returns a copy with only name replaced, the same result as copy(name = name).
     */
    fun withName(name: String) =
        ScheduleFields(
            id = id,
            deviceScheduleId = deviceScheduleId,
            dateFrom = dateFrom,
            dateTo = dateTo,
            weekdays = weekdays,
            timeFrom = timeFrom,
            timeTo = timeTo,
            name = name,
            utcOffset = utcOffset
        )
}
