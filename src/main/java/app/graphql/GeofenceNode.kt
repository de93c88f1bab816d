/*
 * Pairs a geofence's __typename with its GeofenceFields fragment data.
 */
package app.graphql

import app.device.GeofenceFields

data class GeofenceNode(
    val typename: String,
    val geofenceFields: GeofenceFields,
) {
    override fun toString() = "Geofence(__typename=$typename, geofenceFields=$geofenceFields)"
}
