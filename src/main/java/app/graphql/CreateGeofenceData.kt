/*
 * Wraps the createGeofence result as mutation Data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class CreateGeofenceData(
    val createGeofence: CreateGeofence) : Data
{
    override fun toString() = "Data(createGeofence=$createGeofence)"
}
