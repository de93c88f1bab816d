/*
 * Draws a pulse as two centered circles of the same radius: one filled with startColor and one
 * outlined with endColor using drawStyle. The radius shrinks as fraction grows.
 */
package app.lock.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class PulseCanvas(
    private val fraction: Float,
    private val startColor: Long,
    private val endColor: Long,
    private val drawStyle: Stroke
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val drawScope = arg as DrawScope
        // fraction 0 gives scale 1.0, a radius of half the shorter side; 0.5 gives 0.59 and 1
        // gives 0.18. Values outside 0..1 are not clamped.
        val scale = (1.0f - fraction) * 0.82f + 0.18f
        val fill = Fill
        val outerRadius = drawScope.size.minDimension / 2.0f * scale
        drawScope.drawCircle(Color(startColor.toULong()), outerRadius, style = fill)
        val innerRadius = drawScope.size.minDimension / 2.0f * scale
        drawScope.drawCircle(Color(endColor.toULong()), innerRadius, style = drawStyle)
        return Unit
    }
}
