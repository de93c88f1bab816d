/*
 * Pairs the geofence response __typename with its geofenceFields fragment data.
 */
package app.graphql

import app.device.GeofenceFields

data class UpdateGeofence(
  @JvmField val __typename: String,
  @JvmField val geofenceFields: GeofenceFields
)
