package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class CheckDeviceSerialNumberData(val checkDeviceSerialNumber: CheckDeviceSerialNumberResult) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(checkDeviceSerialNumber=$checkDeviceSerialNumber)"
}
