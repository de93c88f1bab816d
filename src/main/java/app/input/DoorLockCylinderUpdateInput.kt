/*
 * Carries optional cylinder settings, and any field left Absent is omitted from the request.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class DoorLockCylinderUpdateInput(
	val activationDuration: Optional<*>,
	val ledBrightness: Optional<*>
)
