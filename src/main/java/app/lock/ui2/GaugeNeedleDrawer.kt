/*
 * Per-frame draw block for the circular gauge. It paints three stacked circles on the raw canvas:
 * an outer disc whose paint carries a shadow layer, an inner gradient-filled disc and a stroked
 * outline. When active and not highlighted, it adds two arcs rotated about the center by the
 * current angle. Content is drawn last, on top. angleState is read here on every draw, so the arcs
 * follow the angle without the paints being rebuilt.
 */
package app.lock.ui2

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.State
import kotlin.Function1
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.withTransform

internal class GaugeNeedleDrawer(
    private val active: Boolean,
    private val highlighted: Boolean,
    private val angleState: State<Float>,
    private val centerX: Float,
    private val centerY: Float,
    private val baseRadius: Float,
    private val primaryBrush: AndroidPaint,
    private val shadowBrush: AndroidPaint,
    private val glowBrush: AndroidPaint,
    private val needleWidth: Float,
    private val needleGap: Float,
    private val activeGradient: Brush,
    private val inactiveGradient: Brush,
): Function1<ContentDrawScope, Unit> {
    override fun invoke(taskHandler: ContentDrawScope) {
        val taskHandler1 = taskHandler.drawContext
        val meteringState = taskHandler1.canvas

        // Draw outer shadow
        meteringState.drawCircle(
            radius = baseRadius,
            center = Offset(centerX, centerY),
            paint = primaryBrush
        )

        // The inner disc at 92% of the radius covers the middle of the outer disc and leaves an 8%
        // rim. For example, a radius of 100 px leaves an 8 px rim.
        meteringState.drawCircle(
            radius = baseRadius * 0.92f,
            center = Offset(centerX, centerY),
            paint = shadowBrush
        )

        // The same circle is drawn again with the stroke paint, so the edge gradient outlines the
        // inner disc.
        meteringState.drawCircle(
            radius = baseRadius * 0.92f,
            center = Offset(centerX, centerY),
            paint = glowBrush
        )

        // Two arc segments rotated around the center by the current angle
        if(active && !highlighted){

            val strokeStyle = Stroke(width = needleWidth, cap = StrokeCap.Round)

            // The first arc turns opposite to the angle. For example, an angle of 90 rotates it by
            // -90 - 35 = -125 degrees.
            val off1 = -angleState.value - 35F
            // Its bounds grow by needleGap on each side, so the stroke centerline runs needleGap
            // outside the draw area. A 300 degree sweep leaves a 60 degree opening.
            taskHandler.withTransform(
                transformBlock = { rotate(
                    degrees = off1,
                    pivot = taskHandler.center
                ) },
                drawBlock = {
                    drawArc(
                        brush = activeGradient,
                        sweepAngle = 300F,
                        startAngle = 0F,
                        useCenter = false,
                        topLeft = Offset(
                            -needleGap,
                            -needleGap
                        ),
                        size = Size(
                            taskHandler1.size.width + needleGap * 2,
                            taskHandler1.size.height + needleGap * 2
                        ),
                        style = strokeStyle
                    )
                }
            )

            // The second arc turns with the angle; an angle of 90 gives 265 degrees. Its bounds
            // grow by 2·needleGap + needleWidth/2 per side, which places it outside the first arc.
            // A 310 degree sweep leaves a 50 degree opening.
            val off2 = angleState.value + 175F
            taskHandler.withTransform(
                transformBlock = { rotate(
                    degrees = off2,
                    pivot = taskHandler.center
                ) },
                drawBlock = {
                    drawArc(
                        brush = inactiveGradient,
                        sweepAngle = 310F,
                        startAngle = 0F,
                        useCenter = false,
                        topLeft = Offset(
                            -needleGap * 2 - (needleWidth / 2),
                            -needleGap * 2 - (needleWidth / 2)
                        ),
                        size = Size(
                            taskHandler1.size.width + 4 * needleGap + needleWidth,
                            taskHandler1.size.height + 4 * needleGap + needleWidth
                        ),
                        style = strokeStyle
                    )
                }
            )
        }

        taskHandler.drawContent()
    }
}
