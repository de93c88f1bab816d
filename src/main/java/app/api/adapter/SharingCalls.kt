package app.api.adapter

import app.graphql.ScheduleEntry

/**
 * Named-argument form of the Java `app.graphql.Sharing` constructor (Kotlin allows no named
 * arguments on a Java constructor), as DeviceSchedulesAdapter builds it. The schedules list that
 * Apollo's list adapter reads is an ArrayList already; any other list is copied into one.
 */
internal fun Sharing(id: String, schedules: List<ScheduleEntry>): app.graphql.Sharing =
    app.graphql.Sharing(id, schedules as? ArrayList<ScheduleEntry> ?: ArrayList(schedules))
