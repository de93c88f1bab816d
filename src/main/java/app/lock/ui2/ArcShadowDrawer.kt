/*
 * Draw-with-content block that paints a shadow circle, then a round-capped arc stroke in
 * ColorPalette.ArcColor, and the node's content on top. The arc's start and sweep come from two
 * animated floats that are read on each draw, so every frame shows their current values.
 */
package app.lock.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import app.fling.AnimatedFloat
import kotlin.Function1
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import ui.theme.ColorPalette

private class ArcShadowDrawer(
    private val xOffset: AnimatedFloat,
    private val yOffset: AnimatedFloat,
    private val strokeWidth: Float,
    private val shadowOffsetX: Float,
    private val shadowOffsetY: Float,
    private val shadowRadius: Float,
    private val shadowPaint: AndroidPaint
): Function1<ContentDrawScope, Unit> {
    override fun invoke(taskHandler: ContentDrawScope) {
        val paint = taskHandler.drawContext.canvas

        // The shadow is a circle of shadowRadius around (shadowOffsetX, shadowOffsetY), painted with shadowPaint.
        val shadowSize = Offset(shadowOffsetX, shadowOffsetY)
        // The shadow is drawn on the raw canvas first, so the arc covers it where they overlap.
        paint.drawCircle(
            radius = shadowRadius,
            center = shadowSize,
            paint = shadowPaint
        )

        with (taskHandler) {
            // xOffset feeds the start angle and yOffset the sweep, in degrees. With no topLeft or
            // size, the arc spans the whole draw bounds.
            drawArc(
                color = ColorPalette.ArcColor,
                startAngle = xOffset.value,
                sweepAngle = yOffset.value,
                useCenter = false,
                style = Stroke(strokeWidth, cap = StrokeCap.Round)
            )

            drawContent()
        }

    }

}
