package app.input

/**
 * GraphQL input PinLockInput: a user's PIN on a device together with the lock's id for that user.
 */
data class PinLockInput(
	val deviceId: String,
	val pin: String,
	val deviceLockId: Int,
	val deviceUserId: Int
)
