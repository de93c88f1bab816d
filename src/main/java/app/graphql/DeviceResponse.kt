package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class DeviceResponse(
    val device: DeviceData4
) :
    w {
    /**
     * Prints Data(device=...) like DeviceData3, so log text alone cannot tell them apart.
     */
    override fun toString(): String = "Data(device=$device)"
}
