package app.input

import app.ui3.Optional

/**
 * Both settings are typed Optional<*>, so their value types go unchecked here.
 */
data class DoorLockCylinderUpdateInput(
	val activationDuration: Optional<*>,
	val ledBrightness: Optional<*>
)
