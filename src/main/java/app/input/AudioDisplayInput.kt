package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input AudioDisplayInput: a device's acoustic signal and display light time. Each setting
 * is Optional, so an absent one is left out of the request.
 */
data class AudioDisplayInput(
	val acousticSignal: Optional<Int?> = Optional.Absent,
	val displayLightTime: Optional<Int?> = Optional.Absent
)
