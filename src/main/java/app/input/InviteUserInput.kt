/*
 * Invites an email address to a device with a permission; schedule must be Present, while language
 * and dummyUserId may be omitted.
 */
package app.input

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional

data class InviteUserInput(
	val email: String,
	val deviceId: String,
	val permission: Permission,
	val schedule: Present<*>,
	val language: Optional<*>,
	val dummyUserId: Optional<*>
)
