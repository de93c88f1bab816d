/*
 * Apollo query payload that wraps a DeviceRef under device and prints as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class DeviceData3(
    val device: DeviceRef
) :
    Data {
    override fun toString(): String = "Data(device=$device)"
}
