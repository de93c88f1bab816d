/*
 * Pairs a __typename with ScheduleFields fragment data, which is the shape of one schedules entry.
 */
package app.graphql

import app.device.ScheduleFields

data class Schedule(
    val __typename: String, val scheduleFields: ScheduleFields
)
