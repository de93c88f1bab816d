package imaging

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Scales a collection entry's photo (CollectionDetailScreen) down to the screen's width, keeping
 * its proportions, so a camera-sized photo is not held at full size; a narrower photo stays as it is.
 */
class ImageTransformation(context: Context) : Transformation {
    private val maxWidth = context.resources.displayMetrics.widthPixels

    override val cacheKey: String = "ImageTransformation($maxWidth)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (maxWidth <= 0 || input.width <= maxWidth) return input
        val height = (input.height.toLong() * maxWidth / input.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(input, maxWidth, height, true)
    }
}
