package app.input

import com.apollographql.apollo.api.Optional

/**
 * deviceUserId defaults to Optional.Absent, so callers may leave it out.
 */
data class UpdateButtonConfigInput(
	val deviceUserId: Optional<*> = Optional.Absent,
	val button: Optional<*>,
	val clickPattern: Optional<*>,
	val action: Optional<*>
)
