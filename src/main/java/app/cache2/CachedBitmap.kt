package app.cache2

import android.graphics.Bitmap

/**
 * Pairs a decoded [Bitmap] with its [extras].
 */
data class CachedBitmap(
    val bitmap: Bitmap,
    val extras: Map<Any, Any?>,
) {
    /**
     * Labels itself "Value" rather than the class name when printed.
     */
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
