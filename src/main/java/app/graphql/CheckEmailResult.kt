package app.graphql

/** GraphQL response model read and written by AvailableAdapter. */
data class CheckEmailResult(
    val available: Boolean,
)
