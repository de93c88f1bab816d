/*
 * Rotates a bitmap a quarter turn into a new bitmap with width and height swapped, so 400×300
 * becomes 300×400.
 */
package app.onboarding2

import android.graphics.Bitmap
import android.graphics.Matrix
import app.filter2.BitmapTransform

class RotateImageTransformation : BitmapTransform {

    override fun transform(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(90f) }
        // The final true turns on filtering while the pixels are transformed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun getName(): String {
        return RotateImageTransformation::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances of this exact class are equal, and hashCode returns a constant, so
        // they act as one key in hash-based collections.
        return this === other || other != null && other::class.java == RotateImageTransformation::class.java
    }

    override fun hashCode(): Int {
        return 90
    }
}
