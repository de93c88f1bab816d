package app.graphql


/** GraphQL response model read and written by LogsAdapter. */
data class DeviceRef(
    val logs: List<Log2?>,
)
