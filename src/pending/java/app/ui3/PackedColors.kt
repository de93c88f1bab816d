// Library copy (stays out of the build): androidx.compose.ui.geometry.RoundRectKt (RoundRect, isSimple) and kotlin.ExceptionsKt.addSuppressed
package app.ui3

import com.bravenex.xlock.R

import product.ProductType

// Builds a rounded rectangle that uses the same corner radius for all four corners.
public fun fromPackedColor(
    primary: Float,
    background: Float,
    border: Float,
    outline: Float,
    packedColor: Long
): M0.d {
    // The high 32 bits become the first float and the low 32 bits the second; Float.fromBits keeps
    // every bit pattern, NaN payloads included.
    val packedFloat1 = Float.fromBits((packedColor shr 32).toInt())
    val packedFloat2 = Float.fromBits((packedColor and 0xffffffff).toInt())
    // toRawBits gives back the exact bits, so this rebuilds the same 64-bit value as packedColor:
    // 0x3F80000040000000 splits into 1.0f and 2.0f and rejoins unchanged.
    val packedAlpha = (packedFloat1.toRawBits().toLong() shl 32) or
            (packedFloat2.toRawBits().toLong() and 0xffffffff)
    // The same packed value goes into all four trailing slots.
    val colors = M0.d(primary, background, border, outline, packedAlpha, packedAlpha, packedAlpha, packedAlpha)
    return colors
}

// True when all corners share one radius whose x and y halves are equal.
public fun M0.d.isUniform(): Boolean {
    val rect = this
    val corner = rect.e
    // ushr keeps the sign bit from spreading, so a negative packed value still yields a plain
    // upper half.
    val cornerX = corner ushr 32
    val cornerY = corner and 4294967295L
    // Example: 0x0000000500000005 has equal halves, and it must also match f, g and h exactly.
    return cornerX == cornerY && corner == rect.f && corner == rect.g && corner == rect.h
}

public fun Throwable.addSuppressed(exception: Throwable) {
    // java.lang.Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so
    // passing the receiver itself is silently ignored.
    if (this !== exception) {
        val sdkVersion = md.a.a
        // A null md.a.a takes the direct call, as does any value of 19 or more.
        if (sdkVersion != null && sdkVersion < 19) {
            // Older platforms only reach addSuppressed through reflection.
            ld.a.a?.invoke(this, exception)
        } else {
            (this as java.lang.Throwable).addSuppressed(exception)
        }
    }
}
