package app.graphql

/** GraphQL response model read and written by DeleteGeofenceAdapter. */
data class DeleteGeofenceData(
    val deleteGeofence: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
