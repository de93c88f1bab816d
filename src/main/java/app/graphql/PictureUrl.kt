package app.graphql

/** GraphQL response model read and written by PictureUrlAdapter. */
data class PictureUrl(
    val pictureUrl: String?,
)
