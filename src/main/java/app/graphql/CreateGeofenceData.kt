package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

data class CreateGeofenceData(
    val createGeofence: CreateGeofence) : w
{
    // Printed as Data(...), not under the class name CreateGeofenceData.
    override fun toString() = "Data(createGeofence=$createGeofence)"
}
