package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input PinCodeInput: a PIN and the ids of the user on the lock. All three are always sent.
 */
data class PinCodeInput(
	val pin: Optional<String?>,
	val deviceLockId: Optional<Int?>,
	val deviceUserId: Optional<Int?>
)
