/*
 * Updates keypad settings, and each of the three fields may be left Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class KeypadUpdateInput(
	val acousticSignal: Optional<*>,
	val displayLightTime: Optional<*>,
	val language: Optional<*>
)
