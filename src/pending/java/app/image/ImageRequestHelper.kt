// Library copy (stays out of the build): Coil coil.compose.UtilsKt (requestOf, requestOfWithSizeResolver, ZeroConstraints; coil-compose-base 2.x).
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.CenterAlignment
import app.compose.layout.ContentScale
import app.dimension.ConstantDimensionResolver
import app.dimension.DimensionResolver
import app.imaging.ImageRequest
import app.imaging.ImageRequestBuilder
import app.unit.Constraints

val ZeroConstraints = Constraints(0, 0, 0, 0)

/**
 * A single shared resolver serves every call whose contentScale is None, so that path needs no
 * remember.
 */
val noopTransform = ConstantDimensionResolver()

@Composable
fun Any?.rememberImageRequest(): ImageRequest {
    // An ImageRequest comes back as it is, without remember. Any other value, null included,
    // becomes the data of a new request, which is rebuilt only when the context or that value
    // changes.
    if (this is ImageRequest) {
        return this
    }
    val context = LocalContext.current
    return remember(context, this) {
        ImageRequestBuilder(context).data(this).build()
    }
}

@Composable
fun Any?.rememberImageRequestWithScale(contentScale: ContentScale): ImageRequest {
    // A request that already brings its own size resolver is used unchanged.
    if (this is ImageRequest && this.defined.sizeResolver != null) {
        return this
    }
    // When contentScale is None, the shared noopTransform is used. Any other scale remembers one
    // ConstraintsDimensionResolver for this call site.
    val scaleTransform: DimensionResolver =
        if (contentScale == CenterAlignment.None) {
            noopTransform
        } else {
            remember { ConstraintsDimensionResolver() }
        }
    return when (this) {
        is ImageRequest ->
            remember(this, scaleTransform) {
                this.newBuilder()
                    .apply {
                        bufferSize = scaleTransform
                        progressCallback = null
                        completionCallback = null
                        dataSource = null
                    }.build()
            }
        else -> {
            // For data that is not a request, the builder gets the same settings as the copy path
            // above, starting from the current context.
            val context = LocalContext.current
            remember(context, this, scaleTransform) {
                ImageRequestBuilder(context)
                    .apply {
                        data(this@rememberImageRequestWithScale)
                        bufferSize = scaleTransform
                        progressCallback = null
                        completionCallback = null
                        dataSource = null
                    }.build()
            }
        }
    }
}
