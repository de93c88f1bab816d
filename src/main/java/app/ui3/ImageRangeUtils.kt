/*
 * Turns images upright from their EXIF Orientation tag and provides small range and clamping
 * helpers. loadOrientedBitmap and extractTarFile build the same rotation or mirror matrix. The
 * first returns the turned bitmap, and the second writes it back over the file as JPEG. The rest
 * are independent pure functions; the clamp ones throw IllegalArgumentException when the lower
 * bound exceeds the upper.
 */
package app.ui3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageRangeUtils {
    const val DEFAULT_VALUE = 0

    /**
     * end - 1 would wrap to Int.MAX_VALUE when end is Int.MIN_VALUE, so that case returns the
     * empty range. Otherwise rangeUntil(2, 5) gives 2..4.
     */
    fun rangeUntil(start: Int, end: Int): IntRange {
        return if (end <= Int.MIN_VALUE) IntRange.EMPTY else start..end - 1
    }

    /**
     * A missing tag reads as 0. Zero, normal or unlisted values leave the matrix as identity, so
     * the decoded image comes back unturned.
     */
    fun loadOrientedBitmap(path: String): Bitmap {

        val header = ExifInterface(path)
        val orientation = header.getAttributeInt("Orientation", 0)

        val m = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> m.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> m.setRotate(180f)
            // Rotating 180 maps (x, y) to (-x, -y), and the mirror then gives (x, -y), a vertical
            // flip. The two other compound cases give (y, x) and (-y, -x).
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                m.setRotate(180f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                m.setRotate(90f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> m.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                m.setRotate(-90f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> m.setRotate(-90f)
        }

        val bitmap = BitmapFactory.decodeFile(path)
        // decodeFile gives null for a file it cannot decode, and reading the width then throws.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    }

    @Throws(IOException::class)
    fun extractTarFile(path: String) {

        val header = ExifInterface(path)
        val orientation = header.getAttributeInt("Orientation", 0)

        val m = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> m.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> m.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                m.setRotate(180f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                m.setRotate(90f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> m.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                m.setRotate(-90f)
                m.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> m.setRotate(-90f)
            else -> {
                return
            }
        }

        val bitmap = BitmapFactory.decodeFile(path)
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)


        FileOutputStream(File(path)).use { out ->
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }
    /**
     * fromClosedRange moves last onto the step grid: withStep(1..10, 4) gives 1, 5, 9.
     */
    fun withStep(range: IntRange, step: Int): IntProgression {
        require(step > 0) { "Step must be positive, was: $step." }
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step <= 0) -step else step)
    }

    /**
     * A NaN t fails both comparisons and is returned unchanged.
     */
    fun clampDouble(t: Double, p: Double, r: Double): Double {
        if (p > r) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $r is less than minimum $p.")
        }
        return when {
            t < p -> p
            t > r -> r
            else -> t
        }
    }

    fun clampFloat(t: Float, p: Float, r: Float): Float {
        if (p > r) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $r is less than minimum $p.")
        }
        return when {
            t < p -> p
            t > r -> r
            else -> t
        }
    }

    /**
     * Example: clampInt(15, 0, 10) gives 10, and clampInt(-3, 0, 10) gives 0.
     */
    fun clampInt(t: Int, p: Int, r: Int): Int {
        require(p <= r) { "Cannot coerce value to an empty range: maximum $r is less than minimum $p." }
        return when {
            t < p -> p
            t > r -> r
            else -> t
        }
    }

    fun clampLong(t: Long, p: Long, r: Long): Long {
        require(p <= r) { "Cannot coerce value to an empty range: maximum $r is less than minimum $p." }
        return when {
            t < p -> p
            t > r -> r
            else -> t
        }
    }

    /**
     * value becomes start only when strictly below it and end only when strictly above it, per the
     * range's own lessThanOrEquals. A NaN bound fails start <= end and throws, and the result
     * comes back boxed as a Comparable.
     */
    fun clampToRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
        val start = range.start
        val end = range.endInclusive
        if (!(start <= end)) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
            return start
        }
        return if (range.lessThanOrEquals(end, value) && !range.lessThanOrEquals(value, end)) end else value
    }
}
