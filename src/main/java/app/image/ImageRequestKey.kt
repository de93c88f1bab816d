/*
 * Builds an equality key from an image request and an ImageLoader, so that two separately built
 * requests with the same settings count as one key. When both keys hold an ImageRequest, equals
 * compares a fixed set of its fields. For any other request value it falls back to identity or ==,
 * and options must be == in every case. hashCode folds the same fields, so keys that are equal
 * always hash alike.
 */
package app.image

import coil.request.ImageRequest
import coil.ImageLoader
import coil.compose.EqualityDelegate
import java.util.Arrays

class ImageRequestKey(
    val request: Any?,
    val interceptor: EqualityDelegate,
    val options: ImageLoader,
) {
    /**
     * Identical request references match at once. Otherwise the field comparison runs only when
     * both requests are ImageRequest. A mix of an ImageRequest and any other value falls to ==.
     * bitmapConfig, the three cache policies, scale and precision are compared by identity rather
     * than with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestKey) return false
        // Two image requests count as the same when the fields below match, even if they are different instances.
        return (this.request === other.request || (if (this.request is ImageRequest && other.request is ImageRequest) (this.request.context == other.request.context &&
                        this.request.data == other.request.data &&
                        this.request.memoryCacheKey == other.request.memoryCacheKey &&
                        this.request.bitmapConfig === other.request.bitmapConfig &&
                        this.request.transformations == other.request.transformations &&
                        this.request.headers == other.request.headers &&
                        this.request.allowConversionToBitmap == other.request.allowConversionToBitmap &&
                        this.request.allowHardware == other.request.allowHardware &&
                        this.request.allowRgb565 == other.request.allowRgb565 &&
                        this.request.premultipliedAlpha == other.request.premultipliedAlpha &&
                        this.request.memoryCachePolicy === other.request.memoryCachePolicy &&
                        this.request.diskCachePolicy === other.request.diskCachePolicy &&
                        this.request.networkCachePolicy === other.request.networkCachePolicy &&
                        this.request.sizeResolver == other.request.sizeResolver &&
                        this.request.scale === other.request.scale &&
                        this.request.precision === other.request.precision &&
                        this.request.parameters == other.request.parameters) else this.request == other.request)) && this.options == other.options
    }

    /**
     * Folds the request's hash with the options hash as request*31 + options, with Int arithmetic
     * wrapping on overflow. For example, a null request with an options hash of 7 gives 0*31 + 7 =
     * 7.
     */
    override fun hashCode(): Int {
        return (this.request.run {
            if (this is ImageRequest) {
                // Uses the same seventeen fields, in the same order, that equals compares; 29791
                // is 31 cubed and 961 is 31 squared. A null memoryCacheKey adds 0.
                this@run.context.hashCode()
                    .times(31)
                    .plus(this@run.data.hashCode())
                    .times(29791)
                    .plus(this@run.memoryCacheKey?.hashCode() ?: 0)
                    .times(31)
                    .plus(this@run.bitmapConfig.hashCode())
                    .times(961)
                    .plus(this@run.transformations.hashCode())
                    .times(31)
                    .plus(this@run.headers.hashCode())
                    .times(31)
                    .plus(this@run.allowConversionToBitmap.hashCode())
                    .times(31)
                    .plus(this@run.allowHardware.hashCode())
                    .times(31)
                    .plus(this@run.allowRgb565.hashCode())
                    .times(31)
                    .plus(this@run.premultipliedAlpha.hashCode())
                    .times(31)
                    .plus(this@run.memoryCachePolicy.hashCode())
                    .times(31)
                    .plus(this@run.diskCachePolicy.hashCode())
                    .times(31)
                    .plus(this@run.networkCachePolicy.hashCode())
                    .times(31)
                    .plus(this@run.sizeResolver.hashCode())
                    .times(31)
                    .plus(this@run.scale.hashCode())
                    .times(31)
                    .plus(this@run.precision.hashCode())
                    .times(31)
                    .plus(this@run.parameters.hashCode())
            } else {
                // Outside the ImageRequest case, a null request hashes to 0 and anything else uses
                // its own hashCode, which lines up with the == fallback in equals.
                run { this?.hashCode() ?: 0 }
            }
        })
            .times(31)
            .plus(this.options.hashCode())
    }
}
