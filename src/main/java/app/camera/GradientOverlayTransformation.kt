/*
 * A bitmap transform that returns a copy of the input with a vertical dark gradient painted over
 * it. The top half keeps its original look, and from mid-height down the overlay fades from
 * transparent to black_5 at the bottom edge.
 */
package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.filter2.BitmapTransform
import com.bravenex.ralsarix.R

class GradientOverlayTransformation(val context: Context) : BitmapTransform {
    override fun transform(bitmap: Bitmap): Bitmap {
        // Drawing goes into a new bitmap of the same size and config, so the input bitmap is not
        // changed. config!! throws if the source reports no config.
        val bitmap2 = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            bitmap.config!!
        )
        val canvas = Canvas(bitmap2)
        canvas.drawBitmap(
            bitmap,
            0f,
            0f,
            null
            )
        val paint = Paint()
        val height = bitmap.height
        val width = bitmap.width
        // With stops at 0.5 and 1 on a 400 px tall image, rows 0 to 200 are clamped to
        // transparent, and rows 200 to 400 blend toward black_5.
        paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            intArrayOf(
                context.getColor(R.color.transparent),
                context.getColor(R.color.black_5)),
            floatArrayOf(
                0.5f,
                1f
            ),
            Shader.TileMode.CLAMP
        )
        canvas
            .drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            paint)

        return bitmap2
    }

    override fun getName() = "overlay_gradient"
}
