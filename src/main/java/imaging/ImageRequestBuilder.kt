package imaging

import android.content.Context
import coil.request.ImageRequest

/**
 * Coil's [ImageRequest.Builder] as code written Java-style fills it: [data] is set as a field,
 * [configure] turns on the crossfade (as app/taldezo/ComposeLambda does before build), then [build].
 */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** The image's source, e.g. a drawable resource id. */
    var data: Any? = null

    fun configure() {
        builder.crossfade(true)
    }

    fun build(): ImageRequest = builder.data(data).build()
}
