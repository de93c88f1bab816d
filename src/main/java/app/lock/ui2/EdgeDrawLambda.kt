/*
 * Maps an integer kind to one of several callbacks that share a captured Long. Kind 0 draws two
 * concentric ring outlines and kind 1 returns the Long unchanged. Kind 2 compares it with a Long
 * argument, kind 3 stamps it into an AppSettings copy, and any other kind darkens the area around
 * a centered square and marks its corners. The drawing kinds read the same Long as a packed Color.
 */
package app.lock.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.AppSettings
import kotlin.math.max

/**
 * Several small lambdas sharing one captured long value, selected by [kind].
 */
class EdgeDrawLambda(
    private val kind: Int,
    private val value: Long
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as DrawScope
                val color = Color(value.toULong())
                val radius = scope.size.width / 2f
                // The stroke scales with the larger side but is floored at 1.5 dp: a 200 by 100 px
                // area gives 2.6 px, which at density 2 is raised to 3 px.
                val baseStroke = max(scope.size.width, scope.size.height) * 0.013f
                val ringStroke = with(scope) { baseStroke.coerceAtLeast(1.5.dp.toPx()) }
                scope.drawCircle(
                    color = color,
                    radius = radius,
                    center = scope.center,
                    style = Stroke(width = ringStroke)
                )
                // The inner ring sits at 92 percent of the radius with half the outer stroke
                // width, and both rings use the same color and center.
                scope.drawCircle(
                    color = color,
                    radius = radius * 0.92f,
                    center = scope.center,
                    style = Stroke(width = ringStroke / 2)
                )
            }
            1 -> value
            // True when value exceeds the argument by more than 30_000: 100_000 against 60_000
            // gives 40_000, so true, while a difference of exactly 30_000 gives false.
            2 -> value - (p1 as Long) > 30_000L
            // Returns a new settings object with only infoStreamViewedTimestamp replaced; the
            // passed-in object is not modified.
            3 -> (p1 as AppSettings).copy(infoStreamViewedTimestamp = value)
            else -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so the dimming and the marks land on top of it.
                scope.drawContent()
                val left = scope.size.width * 0.1f
                val right = scope.size.width * 0.9f
                val side = right - left
                // The window is a square 80 percent of the width, centered vertically: for 1000 by
                // 2000 px this gives left 100, right 900, top 600 and bottom 1400.
                val top = scope.size.height / 2f - side / 2f
                val bottom = top + side
                // Dims everything outside the square window
                scope.clipRect(left, top, right, bottom, ClipOp.Difference) {
                    // Because of ClipOp.Difference, the translucent black covers only the area
                    // outside the window and leaves the square itself undimmed.
                    drawRect(Color.Black.copy(alpha = 0.4f))
                }
                val color = Color(value.toULong())
                val edgeLength = with(scope) { 40.dp.toPx() }
                val strokeWidth = with(scope) { 3.dp.toPx() }
                // Corner marks, each inset by one edge length
                val topLeft = Offset(left, top) + Offset(edgeLength, edgeLength)
                // Each corner gets two lines of edgeLength, one horizontal and one vertical, both
                // pointing inward into the square, so the marks form L shapes that start one edge
                // length in from the window's corner.
                scope.drawLine(color, topLeft, topLeft + Offset(edgeLength, 0f), strokeWidth, StrokeCap.Round)
                scope.drawLine(color, topLeft, topLeft + Offset(0f, edgeLength), strokeWidth, StrokeCap.Round)
                val topRight = Offset(right, top) + Offset(-edgeLength, edgeLength)
                scope.drawLine(color, topRight, topRight + Offset(-edgeLength, 0f), strokeWidth, StrokeCap.Round)
                scope.drawLine(color, topRight, topRight + Offset(0f, edgeLength), strokeWidth, StrokeCap.Round)
                val bottomLeft = Offset(left, bottom) + Offset(edgeLength, -edgeLength)
                scope.drawLine(color, bottomLeft, bottomLeft + Offset(edgeLength, 0f), strokeWidth, StrokeCap.Round)
                scope.drawLine(color, bottomLeft, bottomLeft + Offset(0f, -edgeLength), strokeWidth, StrokeCap.Round)
                val bottomRight = Offset(right, bottom) + Offset(-edgeLength, -edgeLength)
                scope.drawLine(color, bottomRight, bottomRight + Offset(-edgeLength, 0f), strokeWidth, StrokeCap.Round)
                scope.drawLine(color, bottomRight, bottomRight + Offset(0f, -edgeLength), strokeWidth, StrokeCap.Round)
            }
        }
}
