/*
 * Apollo query payload that wraps a DeviceData4 under device and prints as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class DeviceResponse(
    val device: DeviceData4
) :
    Data {
    override fun toString(): String = "Data(device=$device)"
}
