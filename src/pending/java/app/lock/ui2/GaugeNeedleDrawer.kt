package app.lock.ui2

import N0.AndroidPaint
import N0.Brush
import N0.StrokeCap
import P0.Stroke
import app.fling.ValueState
import kotlin.Function1
import ui.layout.node.ContentDrawScope

/**
 * Draws the gauge face as layered discs around one center, then two needle arcs, then the content.
 */
private class GaugeNeedleDrawer(
    private val active: Boolean,
    private val highlighted: Boolean,
    private val angleState: ValueState<Float>,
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
        val meteringState = taskHandler1.meteringState

        // Draw outer shadow
        meteringState.drawShadow(
            radius = baseRadius,
            size = packFloats(centerX, centerY),
            shadowPaint = primaryBrush
        )

        meteringState.drawShadow(
            baseRadius * 0.92f,
            packFloats(centerX, centerY),
            shadowBrush
        )

        meteringState.drawShadow(
            baseRadius * 0.92f,
            packFloats(centerX, centerY),
            glowBrush
        )

        // Two arc segments rotated around the center by the current angle
        if(active && !highlighted){

            val strokeStyle = Stroke(width = needleWidth, cap = StrokeCap.Round)

            // The first arc turns against the angle, offset by -35°. With an angle of 10, it is
            // rotated by -45°.
            val off1 = -angleState.value - 35F
            taskHandler.withTransform(
                transform = { rotateAroundPivot(
                    degrees = off1,
                    setPin = taskHandler1.packedCenter()
                ) },
                block = {
                    drawPath(
                        props = activeGradient,
                        sweepAngle = 300F,
                        start = packFloats(
                            -needleGap,
                            -needleGap
                        ),
                        end = packFloats(
                            taskHandler1.packedSize().packedWidth() + needleGap * 2,
                            taskHandler1.packedSize().packedHeight() + needleGap * 2
                        ),
                        style = strokeStyle
                    )
                }
            )

            // The second arc turns with the angle, offset by +175°, so the two arcs move in
            // opposite directions.
            val off2 = angleState.value + 175F
            taskHandler.withTransform(
                transform = { rotateAroundPivot(
                    degrees = off2,
                    setPin = taskHandler1.packedCenter()
                ) },
                block = {
                    drawPath(
                        props = inactiveGradient,
                        sweepAngle = 310F,
                        start = packFloats(
                            -needleGap * 2 - (needleWidth / 2),
                            -needleGap * 2 - (needleWidth / 2)
                        ),
                        end = packFloats(
                            taskHandler1.packedSize().packedWidth() + 4 * needleGap + needleWidth,
                            taskHandler1.packedSize().packedHeight() + 4 * needleGap + needleWidth
                        ),
                        style = strokeStyle
                    )
                }
            )
        }

        // Content is drawn after all gauge layers, so it stays on top.
        taskHandler.drawContent()
    }
}
