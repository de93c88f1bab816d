package app.graphql

import com.apollographql.apollo.api.Query

/**
 * Result of downloadSchedules: device.accessUsers (here [Device.schedules], one entry per matching
 * access user) and each user's schedules (here [AccessUserSchedules.entries]).
 */
data class DownloadSchedulesData(val device: Device) : Query.Data {
    data class Device(val schedules: List<AccessUserSchedules?>)

    data class AccessUserSchedules(val entries: List<ScheduleEntry?>)
}
