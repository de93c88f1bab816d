/*
 * Query data whose device field is app.unit.Device, as the import shows.
 */
package app.graphql

import app.unit.Device

data class DeviceData(
	val device: Device
) : com.apollographql.apollo.api.Query.Data {
	override fun toString(): String = "Data(device=$device)"
}
