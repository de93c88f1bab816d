/*
 * Holds keyless settings in which each of the three fields may be left Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class KeylessSettingsInput(
	val enabled: Optional<*>,
	val threshold: Optional<*>,
	val thresholdLimit: Optional<*>
)
