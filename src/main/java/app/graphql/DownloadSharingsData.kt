package app.graphql

import com.apollographql.apollo.api.Query

/** Result of downloadSharings: the device's sharings, each with its sharingFields fragment. */
data class DownloadSharingsData(val device: Device) : Query.Data {
    data class Device(val sharings: List<SharingEntry>)
}
