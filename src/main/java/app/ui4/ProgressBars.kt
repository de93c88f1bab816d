/*
 * Draws a horizontal progress bar on a Canvas: a full-width track, then a segment for the progress
 * clamped to 0..1. Both go through drawProgressSegment, which anchors the segment to the right in
 * right-to-left layouts and keeps round or square caps inside the bar. drawBar reaches the same
 * drawing from raw colour and cap numbers.
 */
@file:JvmName("ProgressBars")

package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

val barWidth = 240.dp
val barHeight = 4.dp
val barSpacing = 10.dp

// Enlarges the semantics bounds vertically without changing the measured size
val defaultModifier =
    Modifier
        .layout { measurable, constraints ->
            val paddingPx = barSpacing.roundToPx()
            // Adds twice the padding to the vertical constraints so the padded content fits;
            // barSpacing 10dp at density 2 adds 40px.
            val placeable = measurable.measure(constraints.offset(vertical = paddingPx * 2))
            // Reports only the unpadded height and lifts the content by the padding, so the
            // padding overhangs both edges while neighbours lay out against the bar alone.
            layout(placeable.width, placeable.height - paddingPx * 2) {
                placeable.place(0, -paddingPx)
            }
        }
        .semantics(mergeDescendants = true) {}
        .padding(vertical = barSpacing)

@Composable
@JvmName("LinearProgressBar")
fun LinearProgressBar(
    progress: () -> Float,
    modifier: Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    strokeCap: StrokeCap = StrokeCap.Butt
) {
    // Clamps any progress value, so 1.3 draws a full bar; the clamp is remembered per progress
    // lambda, which is called afresh at each draw.
    val coercedProgress = remember(progress) { { progress().coerceIn(0f, 1f) } }

    Canvas(
        modifier
            .then(defaultModifier)
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(coercedProgress(), 0f..1f)
            }
            .size(barWidth, barHeight)
    ) {
        val strokeWidth = size.height

        drawProgressSegment(
            fraction = 1f,
            color = trackColor,
            strokeWidth = strokeWidth,
            strokeCap = strokeCap
        )

        drawProgressSegment(
            fraction = coercedProgress(),
            color = color,
            strokeWidth = strokeWidth,
            strokeCap = strokeCap
        )
    }
}

fun DrawScope.drawProgressSegment(
    fraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap
) {
    val width = size.width
    val height = size.height
    val halfHeight = height / 2f
    val isLtr = layoutDirection == LayoutDirection.Ltr

    // Right-to-left anchors the segment to the right edge: fraction 0.25 on a 240px bar spans 180
    // to 240 rather than 0 to 60.
    var startX = if (isLtr) 0f else 1f - fraction
    startX *= width
    val endX = (if (isLtr) fraction else 1f) * width

    // A bar taller than wide would leave an empty clamp range, so it draws unclamped, like Butt
    // caps, which add nothing past the line ends.
    if (strokeCap == StrokeCap.Butt || height > width) {
        drawLine(
            color = color,
            start = Offset(startX, halfHeight),
            end = Offset(endX, halfHeight),
            strokeWidth = strokeWidth
        )
    } else {
        // Keep rounded/square caps inside the bar bounds
        val inset = strokeWidth / 2
        // Round and square caps reach half the stroke beyond each end.
        val validRange = inset..(width - inset)
        val clampedStart = startX.coerceIn(validRange)
        val clampedEnd = endX.coerceIn(validRange)

        // Zero draws nothing, because a zero-length line with these caps would still leave a
        // cap-sized mark.
        if (Math.abs(fraction - 0f) > 0f) {
            drawLine(
                color = color,
                start = Offset(clampedStart, halfHeight),
                end = Offset(clampedEnd, halfHeight),
                strokeWidth = strokeWidth,
                cap = strokeCap
            )
        }
    }
}

/** drawProgressSegment from raw values, as the draw lambdas hold them: colour as a long, StrokeCap as its int (0 Butt, 1 Round, 2 Square). */
fun drawBar(drawScope: DrawScope, fraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) =
    drawScope.drawProgressSegment(
        fraction, Color(color.toULong()), strokeWidth,
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    )
