/*
 * Pairs a parent device ID with the ID of the child device to disconnect from it.
 */
package app.input

data class DisconnectAccessoryInput(
	val parentDeviceId: String,
	val childDeviceId: String
)
