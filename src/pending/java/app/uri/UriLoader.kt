// Library copy (stays out of the build): coil's built-in mappers/keyers (ByteArray, File, HttpUrl, resource int and named resource Uri mappers), merged by R8.
package app.uri

import Vd.Url
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Resources
import android.net.Uri
import app.imaging.isAssetUri
import java.io.File
import java.nio.ByteBuffer
import x3.RequestContext

/**
 * Converts an input according to kind: 0 wraps a byte array, 1 maps a file Uri to a File, 2
 * unwraps a Url, 3 turns a resource id into a resource Uri, 4 resolves a named resource Uri to an
 * id-based one, and any other kind parses a string as a Uri. A null result means the input does
 * not fit its kind, while an input of the wrong type throws ClassCastException.
 */
class UriLoader(val kind: Int) {
    fun convert(input: Any, requestContext: RequestContext): Any? {
        return when (kind) {
            0 -> {
                val bytes = input as ByteArray
                ByteBuffer.wrap(bytes)
            }

            1 -> {
                val uri = input as Uri
                val scheme = uri.scheme
                when {
                    !uri.isAssetUri() &&
                            (scheme == null || scheme == "file") &&
                            uri.path.orEmpty().startsWith('/') &&
                            uri.pathSegments.firstOrNull() != null -> {
                        if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString())
                    }

                    else -> null
                }
            }

            2 -> {
                val string = input as Url
                string.value
            }

            3 -> {
                val context = requestContext.context
                val id = (input as Number).toInt()
                try {
                    id.takeIf { context.resources.getResourceEntryName(id) != null }
                } catch (e: Resources.NotFoundException) {
                    null
                }?.let {
                    Uri.parse("$SCHEME_ANDROID_RESOURCE://${context.packageName}/$id")
                }
            }

            4 -> {
                val uri = input as Uri
                if (uri.scheme == SCHEME_ANDROID_RESOURCE &&
                    !uri.authority.isNullOrBlank() &&
                    uri.pathSegments.size == 2
                ) {
                    val authority = uri.authority ?: ""
                    val resource = requestContext.context.packageManager
                        .getResourcesForApplication(authority)
                    val resourceId = resource.getIdentifier(
                        uri.pathSegments[1], uri.pathSegments[0],
                        authority
                    )
                    // getIdentifier returns 0 when nothing matches, which makes check throw
                    // IllegalStateException rather than return null.
                    check(resourceId != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("$SCHEME_ANDROID_RESOURCE://$authority/$resourceId")
                } else {
                    null
                }
            }

            else -> Uri.parse(input as String)
        }
    }
}
