package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input UnlockInput: the user on the device and, when present, the PIN.
 */
data class UnlockInput(
	val pin: Optional<String?> = Optional.Absent,
	val deviceUserId: Optional<Int?>
)
