/*
 * Shares a device with a named user, PIN code and permission; schedule must be Present, while
 * dummyUserId may be Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional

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
