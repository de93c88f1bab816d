package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A filter that tints an image in [color]; [blendMode] is Compose's BlendMode number (5: SrcIn). */
fun TintFilter(blendMode: Int, color: Color): ColorFilter = ColorFilter.tint(
    color,
    when (blendMode) {
        3 -> BlendMode.SrcOver
        5 -> BlendMode.SrcIn
        9 -> BlendMode.SrcAtop
        13 -> BlendMode.Modulate
        else -> throw IllegalArgumentException("unsupported blend mode $blendMode")
    },
)

/** Shapes under the names of the Java-style screens. */
object Shapes {
    @JvmField val Rectangle: Shape = RectangleShape
}
