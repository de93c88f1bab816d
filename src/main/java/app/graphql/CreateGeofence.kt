/*
 * Holds a created geofence's __typename and its geofenceFields fragment data.
 */
package app.graphql

import app.device.GeofenceFields

data class CreateGeofence(
    val typename: String,
    val geofenceFields: GeofenceFields)
{
    override fun toString() = "CreateGeofence(__typename=$typename, geofenceFields=$geofenceFields)"
}
