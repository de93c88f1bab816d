package app.input

import app.graphql.model.Present
import app.ui3.Optional

/**
 * validFrom and validDuration are plain Int, while schedule must be Present.
 */
data class ShareDeviceInput(
	val deviceId: String,
	val username: String,
	val pinCode: String,
	val permission: Permission,
	val validFrom: Int,
	val validDuration: Int,
	val schedule: Present<*>,
	val dummyUserId: Optional<*>
)
