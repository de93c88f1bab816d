package app.input

import app.graphql.model.NullObject
import app.ui3.Optional

/**
 * deviceUserId defaults to NullObject, so callers may leave it out.
 */
data class UpdateButtonConfigInput(
	val deviceUserId: Optional<*> = NullObject,
	val button: Optional<*>,
	val clickPattern: Optional<*>,
	val action: Optional<*>
)
