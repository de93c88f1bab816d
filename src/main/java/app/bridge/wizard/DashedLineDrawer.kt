/*
 * Draws two dashed horizontal lines across a DrawScope's full width, one along its top edge and
 * one along its bottom, as a draw lambda.
 */
package app.bridge.wizard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ColorPalette

class DashedLineDrawer(
    val dashLength: Float,
    val strokeWidth: Float
) : Function1<DrawScope, Unit> {

    override operator fun invoke(drawScope: DrawScope) {
        // Dash and gap are both dashLength from phase 0, so dashLength 4 gives 4-pixel dashes and
        // 4-pixel gaps starting at the left edge.
        drawScope.drawLine(
            color = ColorPalette.dashLine,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashLength, dashLength),
                phase = 0f
            )
        )
        // Same pattern at y equal to size.height, so both lines' dashes line up.
        drawScope.drawLine(
            color = ColorPalette.dashLine,
            start = Offset(0f, drawScope.size.height),
            end = Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashLength, dashLength),
                phase = 0f
            )
        )
    }
}
