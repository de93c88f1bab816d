package app.input

import app.ui3.Optional

/**
 * Each keypad setting is Optional<*>, so its value type is not checked here.
 */
data class KeypadUpdateInput(
	val acousticSignal: Optional<*>,
	val displayLightTime: Optional<*>,
	val language: Optional<*>
)
