package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input DeviceLockInput: a fingerprint of a user on a lock, with the ids the lock uses for
 * them and the action to take.
 */
data class DeviceLockInput(
	val deviceId: String,
	val name: Optional<String?> = Optional.Absent,
	val deviceFingerprintId: Int,
	val deviceLockId: Int,
	val deviceUserId: Int,
	val action: Int
)
