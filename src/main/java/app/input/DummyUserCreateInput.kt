/*
 * Describes a device user to create; only deviceUsername may be Absent, while schedule, userAES
 * and userSecret are typed Present and must each carry a value.
 */
package app.input

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional

data class DummyUserCreateInput(
	val deviceId: String,
	val deviceUsername: Optional<*>,
	val deviceUserId: Int,
	val permission: Permission,
	val schedule: Present<*>,
	val userAES: Present<*>,
	val userSecret: Present<*>
)
