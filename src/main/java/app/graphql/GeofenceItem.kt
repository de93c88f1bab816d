/*
 * Pairs one geofence's GraphQL __typename with its parsed GeofenceFields from a response.
 */
package app.graphql

import app.device.GeofenceFields

data class GeofenceItem(
  val __typename: String,
  val geofenceFields: GeofenceFields,
) {
  override fun toString(): String = "Geofence(__typename=${__typename}, geofenceFields=${geofenceFields})"
}
