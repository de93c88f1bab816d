package app.ui3

// LIBRARY COPY, stays out of the build: Compose's packed-float helpers, moved here unchanged from
// CameraScreens.kt, whose own part (the camera screen composables, snapshotBlur) stays there:
//  - packFloats copies androidx.compose.ui.util.InlineClassHelperKt.packFloats(Float, Float);
//  - halvePacked copies androidx.compose.ui.geometry.SizeKt.getCenter (Size.center: both halves / 2f).
// The app uses the real Compose UI.

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The low half is masked to 32 bits because toLong sign-extends. A negative float has its sign
    // bit set, so without the mask ones would fill the upper word and overwrite the first value.
    // For example, packFloats(1f, 2f) combines 0x3F800000 and 0x40000000 into 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// Halves both floats packed by packFloats.
fun halvePacked(packed: Long): Long {
    // The shift brings the high word down and toInt drops the sign-extended upper bits. The low
    // word is masked before toInt for the same reason. Halving 0x3F80000040000000 (1f, 2f) gives
    // 0.5f and 1f, repacked as 0x3F0000003F800000.
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    // This repacks with the same layout as packFloats, so the result can be unpacked or halved
    // again.
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}
