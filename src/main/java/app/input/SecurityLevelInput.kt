package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input SecurityLevelInput. securityLevel is always written, so it must hold a value
 * (Optional.Present, possibly of null).
 */
data class SecurityLevelInput(
	val securityLevel: Optional<Int?>
)
