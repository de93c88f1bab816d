package app.input

/**
 * GraphQL input PinInput: a user's PIN on a device.
 */
data class PinInput(
	val deviceId: String,
	val pin: String,
	val deviceUserId: Int
)
