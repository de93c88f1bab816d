package app.ui3

// LIBRARY COPY, stays out of the build: Glide's com.bumptech.glide.util.Util.getBitmapByteSize(Bitmap)
// (recycled-bitmap check, allocationByteCount, bytes-per-pixel fallback), moved here unchanged from
// ImageLedUi.kt, whose own part (DeviceImageBox, LedColorsSection) stays there. The app uses the real Glide.

import android.graphics.Bitmap

object ImageLedUi {
    fun getBitmapByteSize(bitmap: Bitmap): Int {
        // A recycled bitmap has no pixel memory to measure, so this fails early and the message
        // includes its dimensions and config.
        if (bitmap.isRecycled) {
            throw IllegalStateException(
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config
            )
        }

        try {
            // May exceed width × height × bytes per pixel when the bitmap's memory was allocated
            // for a larger configuration.
            val result = bitmap.allocationByteCount
            return result
        } catch (e: Exception) {
            // Estimate from bytes per pixel. E.g. 100 × 50 in RGB_565 gives 100 × 50 × 2 = 10000.
            return bitmap.getWidth() * bitmap.getHeight() * when (bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }
}
