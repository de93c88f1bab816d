// Library copy (stays out of the build): coil.util.DrawableUtils.convertToBitmap
package app.ui3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.bridge.reset.SizeCalculator
import app.dimension.ScaleType
import app.dimension.Size2
import app.imaging.BitmapConfigs
import kotlin.math.roundToInt

/**
 * Renders any Drawable into a Bitmap, reusing the drawable's own bitmap when it already fits.
 */
object BitmapUtils {

    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size2,
        scale: ScaleType,
        allowInexactSize: Boolean,
    ): Bitmap {
        var config = config

        if (drawable is BitmapDrawable) {
            val sourceBitmap = drawable.bitmap
            // HARDWARE becomes ARGB_8888, and null defaults to it, because hardware bitmaps cannot
            // back a Canvas. The reuse check below compares against this normalized config.
            config = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

            val bitmap = sourceBitmap.takeIf { it.config == config }
            // The drawable's bitmap instance itself is returned only if its config matches and
            // either inexact sizes are allowed or the multiplier is exactly 1.0. An Unspecified
            // size makes the target equal the bitmap's own dimensions.
            if (bitmap != null && (allowInexactSize || SizeCalculator.computeSizeMultiplier(bitmap.width, bitmap.height, if (size == Size2.Unspecified) bitmap.width else BitmapConfigs.toPx(size.width, scale), if (size == Size2.Unspecified) bitmap.height else BitmapConfigs.toPx(size.height, scale), scale) == 1.0)
            ) {
                return bitmap
            }
        }

        val mutable = drawable.mutate()
        val resizeFactor: Double
        var sourceWidth: Int
        var sourceHeight: Int
        if (mutable is BitmapDrawable && (mutable as BitmapDrawable).bitmap != null) {
            sourceWidth = (mutable as BitmapDrawable).bitmap.width
            sourceHeight = (mutable as BitmapDrawable).bitmap.height
        } else {
            sourceWidth = mutable.intrinsicWidth
            sourceHeight = mutable.intrinsicHeight
        }
        // Drawables without an intrinsic size report a non-positive value such as -1, so each
        // missing side falls back to 512.
        if (sourceWidth <= 0) sourceWidth = 512
        if (sourceHeight <= 0) sourceHeight = 512
        resizeFactor = SizeCalculator.computeSizeMultiplier(
            sourceWidth,
            sourceHeight,
            if (size == Size2.Unspecified) sourceWidth else BitmapConfigs.toPx(size.width, scale),
            if (size == Size2.Unspecified) sourceHeight else BitmapConfigs.toPx(size.height, scale),
            scale,
        )

        // Example: a 200 by 100 source with factor 0.5 gives a 100 by 50 bitmap, with each side
        // rounded to the nearest integer.
        val effectiveWidth = (sourceWidth * resizeFactor).roundToInt()
        val effectiveHeight = (resizeFactor * sourceHeight).roundToInt()

        // Normalized again because the earlier normalization only ran for BitmapDrawable inputs.
        config = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

        // Bounds are saved and restored around drawing, since draw fills the current bounds and
        // the caller's drawable should keep its own layout afterwards.
        val originalBounds = mutable.bounds
        val left = originalBounds.left
        val top = originalBounds.top
        val right = originalBounds.right
        val bottom = originalBounds.bottom
        val result = Bitmap.createBitmap(effectiveWidth, effectiveHeight, config)
        mutable.setBounds(0, 0, effectiveWidth, effectiveHeight)
        mutable.draw(Canvas(result))
        mutable.setBounds(left, top, right, bottom)

        return result
    }
}
