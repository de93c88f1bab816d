/*
 * Holds one attachment's name, MIME type, URL and sizeInMB, all required.
 */
package app.input

data class AttachmentInput
(
    val name: String,
    val mimeType: String,
    val url: String,
    val sizeInMB: Double
)
