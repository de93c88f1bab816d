/*
 * Represents one position fix: its coordinates, an optional satellite count and an Instant
 * timestamp.
 */
package app.graphql

import java.time.Instant

data class Position(
  @JvmField val id: String,
  @JvmField val lat: Double,
  @JvmField val long: Double,
  @JvmField val satellites: Int?,
  @JvmField val timestamp: Instant
)
