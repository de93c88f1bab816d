package app.graphql

/** GraphQL response model read and written by IdOnlyAdapter. */
data class FingerprintId(
    val id: String,
)
