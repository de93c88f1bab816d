package app.graphql


data class CreateGeofenceData(
    val createGeofence: CreateGeofence) : com.apollographql.apollo.api.Mutation.Data
{
    // Printed as Data(...), not under the class name CreateGeofenceData.
    override fun toString() = "Data(createGeofence=$createGeofence)"
}
