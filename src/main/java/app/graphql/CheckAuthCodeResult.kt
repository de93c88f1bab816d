package app.graphql

/** GraphQL response model read and written by ResultStatusAdapter. */
data class CheckAuthCodeResult(
    val success: Boolean,
    val message: String?,
)
