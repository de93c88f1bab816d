package app.input

import app.graphql.model.Present
import app.ui3.Optional

/**
 * schedule is typed Present, while language and dummyUserId are Optional.
 */
data class InviteUserInput(
	val email: String,
	val deviceId: String,
	val permission: Permission,
	val schedule: Present<*>,
	val language: Optional<*>,
	val dummyUserId: Optional<*>
)
