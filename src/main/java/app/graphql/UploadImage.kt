/*
 * Holds url, the only field that the upload mutation's document selects.
 */
package app.graphql

data class UploadImage(
    val url: String
)
