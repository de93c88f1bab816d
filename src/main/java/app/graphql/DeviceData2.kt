package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class DeviceData2(val device: Device) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(device=$device)"
}
