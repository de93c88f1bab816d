/*
 * Draws a value scale: a start label at the left, an end label flush right, and a label for the
 * current intensity that moves between them. Intensity is read on every draw and turned into a
 * 0..1 progress, which sets the moving label's position and the fade of both end labels.
 */
package app.lock.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

class ProgressCanvasDraw(
    private val intensityProvider: () -> Int,
    private val range: IntRange,
    private val startLabel: TextLayoutResult,
    private val trackColor: Color,
    private val endLabel: TextLayoutResult,
    private val textMeasurer: TextMeasurer,
    private val labelFormatter: (Int) -> String,
    private val textStyle: TextStyle,
    private val indicatorColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val canvas = p1
        val intensity = intensityProvider()
        // For example, range 0..100 with intensity 50 gives 0.5, and values outside the range are
        // clamped to 0 or 1.
        val progress = ((intensity - range.first).toFloat() /
                (range.last - range.first)).coerceIn(0f, 1f)

        // The start label stays invisible up to progress 0.15 and reaches full opacity at 0.3.
        val fadeIn = ((progress - 0.15f) / 0.15f).coerceIn(0f, 1f)

        canvas.drawText(
            textLayoutResult = startLabel,
            color = trackColor.copy(alpha = fadeIn),
            topLeft = Offset(0f, 0f)
        )

        // The end label stays fully opaque up to progress 0.7 and has faded out completely by
        // 0.85.
        val fadeOut = ((progress - 0.7f) / 0.15000004f).coerceIn(0f, 1f)

        val fadeAlpha = trackColor.copy(alpha = 1f - fadeOut)

        // The end label sits flush with the right edge of the canvas
        canvas.drawText(
            textLayoutResult = endLabel,
            color = fadeAlpha,
            topLeft = Offset(canvas.size.width - endLabel.size.width, 0f)
        )

        val result = textMeasurer.measure(
            text = labelFormatter(intensity),
            style = textStyle
        )

        val endWidth = endLabel.size.width
        val endWidthPx = endWidth.toFloat()
        // This simplifies to progress × canvas width minus half the end label's width, halved as
        // an integer. For example, a canvas 300 wide, an end label 40 wide and progress 0.5 give
        // 130.
        val labelX = progress * endWidthPx + (canvas.size.width - endWidthPx) * progress - endWidth / 2

        // The 5 dp offset is added before clamping, and the clamp keeps the label's left edge
        // between 0 and the end label's left edge.
        canvas.drawText(
            textLayoutResult = result,
            color = indicatorColor,
            topLeft = Offset(
                (canvas.run { 5.dp.toPx() } + labelX).coerceIn(0f, canvas.size.width - endWidthPx),
                0f
            )
        )
    }
}
