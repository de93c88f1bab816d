/*
 * Holds an attachment's name, URL, MIME type and size in MB; toString prints it under the name
 * Attachment.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class Attachment2(
    val name: kotlin.String,
    val url: kotlin.String,
    val mimeType: kotlin.String,
    val sizeInMB: kotlin.Double,
) : Fragment.Data {
    override fun toString(): String =
        "Attachment(name=" + name + ", url=" + url + ", mimeType=" + mimeType + ", sizeInMB=" + sizeInMB + ")"
}
