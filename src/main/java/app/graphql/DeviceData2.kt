/*
 * Query response data holding one Device, filled by DeviceQueryAdapter for downloadDeviceDetails.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class DeviceData2(val device: Device) : Data {

    override fun toString(): String = "Data(device=$device)"
}
