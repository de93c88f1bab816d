package app.lock.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** The toggle button's state dot, drawn from Java (ComposeDrawLambda's draw path). */
object DotDrawing {
    /** A filled dot of [color] (a packed colour) with [radius] pixels around [center] (a packed offset). */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())))

    /** [dp] density-independent pixels in pixels of [scope]. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
