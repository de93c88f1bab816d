/*
 * Sends a command string to a device, with its params also passed as a plain string.
 */
package app.input

data class SendBridgeCommandInput(
	val command: String,
	val deviceId: String,
	val params: String
)
