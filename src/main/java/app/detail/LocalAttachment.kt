/*
 * A local file to attach; name is the part before the first dot.
 */
package app.detail

data class LocalAttachment(
    val filePath: String,
    val name: String,
    val extension: String,
    val sizeInMB: Double
)
