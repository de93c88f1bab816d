package app.graphql

import com.apollographql.apollo.api.Query

/** Result of downloadSharingsSchedules: the device's sharings, each with its id and schedules. */
data class DownloadSharingsSchedulesData(val device: Device) : Query.Data {
    data class Device(val sharings: List<Sharing>)

    data class Sharing(val id: String, val schedules: List<ScheduleEntry>)
}
