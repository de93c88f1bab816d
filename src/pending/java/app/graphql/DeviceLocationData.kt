package app.graphql

/**
 * Device here is the local type holding only latitude and longitude.
 */
data class DeviceLocationData(
	val device: Device
) : d7.w {
	override fun toString(): String = "Data(device=$device)"
}
