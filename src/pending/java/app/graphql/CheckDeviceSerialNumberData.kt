package app.graphql


data class CheckDeviceSerialNumberData(val checkDeviceSerialNumber: CheckDeviceSerialNumberResult) : com.apollographql.apollo.api.Query.Data {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(checkDeviceSerialNumber=$checkDeviceSerialNumber)"
}
