/*
 * Holds two callbacks that share one pair of states, picked by kind. Kind 0 is a positioning
 * callback that stores two points at the vertical middle of the measured element, one at its left
 * edge and one at its right edge. Kind 1 configures a graphics layer, taking a uniform scale from
 * startPoint as a Number and a translation from endPoint as an Offset. The same states therefore
 * hold different types depending on which kind uses them.
 */
package app.geofence2

import android.graphics.Point
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.functions.Function1
import androidx.compose.ui.layout.LayoutCoordinates

class PointLayoutLambda(
    private val startPoint: MutableState<Any?>,
    private val endPoint: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(layoutScope: Any) {
        when (kind) {
            0 -> {
                val layoutScope =
                    layoutScope as LayoutCoordinates
                // Packed size: width in the high 32 bits, height in the low 32 bits
                val width: Long = layoutScope.size()
                val height: Long = layoutScope.size()
                val mask = 0xFFFFFFFFL
                // Example: a size packing width 300 and height 120 gives startPoint (0, 60) and
                // endPoint (300, 60); an odd height such as 121 rounds down to 60.
                startPoint.value = Point(0, ((height and mask).toInt() / 2))
                endPoint.value = Point(
                    (width shr 32).toInt(),
                    ((height and mask).toInt() / 2)
                )
            }
            else -> {
                val drawScope =
                    layoutScope as GraphicsLayerScope
                // Both axes read the same startPoint value, which must be a Number or the cast
                // throws.
                drawScope.setScaleX(((startPoint.value) as Number).toFloat())
                drawScope.setScaleY(((startPoint.value) as Number).toFloat())
                val endPoint2 = endPoint.value as Offset
                // Offset packs x as float bits in the high 32 bits and y in the low 32 bits,
                // unpacked here with intBitsToFloat.
                drawScope.setTranslationX(
                    java.lang.Float.intBitsToFloat(
                        (endPoint2.packedValue shr 32).toInt()
                    )
                )
                drawScope.setTranslationY(
                    java.lang.Float.intBitsToFloat(
                        (endPoint2.packedValue and 4294967295L).toInt()
                    )
                )
                return
            }
        }
    }
}
