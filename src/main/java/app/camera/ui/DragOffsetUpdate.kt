/*
 * Applies one step of a pinch-and-pan gesture to a zoomable view. The scale is multiplied by the
 * gesture factor and kept between 1 and 3. While zoomed, the offset moves by the second offset
 * times the new scale and is clamped so the image stays within its overflow. At scale 1 the offset
 * snaps back to zero, and the second offset is summed into lastOffset instead.
 */
package app.camera.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.ui3.ImageRangeUtils
import kotlin.jvm.internal.Ref

class DragOffsetUpdate(
    val scaleState: MutableState<Float>,
    val offsetState: MutableState<Offset>,
    val lastOffset: Ref.LongRef,
    val viewSize: Long,
) : (Offset, Offset, Float) -> Unit {

    override operator fun invoke(first: Offset, second: Offset, scaleDelta: Float) {
        val centroid = second.packedValue
        val state = scaleState
        // Example: scale 2 with scaleDelta 1.2 gives 2.4, while scaleDelta 2 from scale 2 gives 4,
        // which is clamped to 3.
        state.value = ImageRangeUtils.clampFloat(state.value * scaleDelta, 1f, 3f)
        if (state.value != 1.0f) {
            lastOffset.element = 0
            // the zoomed image may only move as far as its overflow beyond the view
            val maxX = java.lang.Float.intBitsToFloat((viewSize shr 32).toInt()) * (state.value - 1f) / 2f
            val maxY = (java.lang.Float.intBitsToFloat((viewSize and 0xFFFFFFFFL).toInt()) * (state.value - 1f)) / 2f
            // viewSize packs the width as float bits in its high 32 bits and the height in its low
            // 32. For width 1000 at scale 2.4, maxX is 700, so offset x 600 plus pan x 100 times
            // 2.4 gives 840, which is clamped to 700.
            val newX = ImageRangeUtils.clampFloat(
                java.lang.Float.intBitsToFloat((offsetState.value.packedValue shr 32).toInt()) +
                    java.lang.Float.intBitsToFloat((centroid shr 32).toInt()) * state.value,
                -maxX,
                maxX,
            )
            val newY = ImageRangeUtils.clampFloat(
                java.lang.Float.intBitsToFloat((offsetState.value.packedValue and 4294967295L).toInt()) +
                    java.lang.Float.intBitsToFloat((centroid and 4294967295L).toInt()) * state.value,
                -maxY,
                maxY,
            )
            // Masking each int to 32 bits before combining stops a negative y from sign-extending
            // over the bits of x.
            val packed = ((java.lang.Float.floatToRawIntBits(newX).toLong() and 4294967295L) shl 32) or
                (java.lang.Float.floatToRawIntBits(newY).toLong() and 4294967295L)
            offsetState.value = Offset(packed)
        } else {
            offsetState.value = Offset(0L)
            // lastOffset accumulates the second offset only while unzoomed, and any zoomed step
            // resets it to zero.
            lastOffset.element = (Offset(lastOffset.element) + second).packedValue
        }
    }
}
