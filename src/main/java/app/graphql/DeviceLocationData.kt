/*
 * Query data wrapping a DeviceLocation under the device field.
 */
package app.graphql

data class DeviceLocationData(
	val device: DeviceLocation
) : com.apollographql.apollo.api.Query.Data {
	override fun toString(): String = "Data(device=$device)"
}
