package app.graphql

import app.graphql.model.w

data class DeviceData2(val device: Device) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(device=$device)"
}
