/*
 * Bundles thirteen door lock settings, each an Apollo Optional, so one update can change any
 * subset: Present fields are sent and Absent ones are omitted.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class DoorLockUpdateInput(
	val doorLatch: Optional<*>,
	val doorLatchHoldingTime: Optional<*>,
	val doorLatchTorque: Optional<*>,
	val drivingSpeed: Optional<*>,
	val acousticSignal: Optional<*>,
	val keyPanelConfiguration: Optional<*>,
	val isActiveAutoLock: Optional<*>,
	val timeFrom: Optional<*>,
	val timeTo: Optional<*>,
	val utcOffset: Optional<*>,
	val keyTones: Optional<*>,
	val ledBrightness: Optional<*>,
	val lockAndGoDelay: Optional<*>
)
