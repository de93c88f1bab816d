package app.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Call forms of DrawScope's drawing functions in the Java shape the merged draw lambdas call them
 * (`CanvasDrawScope.drawRect(scope, color, topLeft, alpha, style, mask)`): bit n of `mask` marks
 * value parameter n as left at the library's default.
 */
object CanvasDrawScope {
    /**
     * Draws a rectangle in [color] from [topLeft] (x and y as float bits in the high and low halves;
     * the origin when left at its default) to the end of [scope]'s area.
     */
    fun drawRect(scope: DrawScope, color: Color, topLeft: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val offset = if (mask and (1 shl 1) != 0) Offset.Zero
        else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawRect(
            color = color,
            topLeft = offset,
            size = scope.size.let { androidx.compose.ui.geometry.Size(it.width - offset.x, it.height - offset.y) },
            alpha = if (mask and (1 shl 3) != 0) 1.0f else alpha,
            style = if (mask and (1 shl 4) != 0) Fill else style ?: Fill,
        )
    }
}
