/*
 * Holds the checkDeviceSerialNumber query's response data, one result object, and prints it as
 * Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class CheckDeviceSerialNumberData(val checkDeviceSerialNumber: CheckDeviceSerialNumberResult) : Data {

    override fun toString(): String = "Data(checkDeviceSerialNumber=$checkDeviceSerialNumber)"
}
