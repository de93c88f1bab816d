package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class DeviceData3(
    val device: DeviceRef
) :
    w {
    /**
     * Prints Data(device=...) rather than the default DeviceData3(...) text.
     */
    override fun toString(): String = "Data(device=$device)"
}
