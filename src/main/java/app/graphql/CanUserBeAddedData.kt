package app.graphql

/** GraphQL response model read and written by CanUserBeAddedAdapter. */
data class CanUserBeAddedData(
    val canUserBeAdded: Boolean,
)
