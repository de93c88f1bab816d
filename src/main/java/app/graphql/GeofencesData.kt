package app.graphql


/** GraphQL response model read and written by GeofencesAdapter. */
data class GeofencesData(
    val geofences: List<GeofenceItem?>,
)
