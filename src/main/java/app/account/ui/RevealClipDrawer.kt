/*
 * Draw callback that clips content to a rectangle above the baseline, plus a quadratic curve
 * hanging below it. The curve gets shallower as progress grows. The given path is reset and
 * rebuilt on every draw.
 */
package app.account.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

class RevealClipDrawer(
    private val progress: () -> Float,
    private val maxWidth: Float,
    private val inset: Float,
    private val baseline: Float,
    private val arcRadius: Float,
    private val path: AndroidPath,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The fraction is capped at 1 so negative progress cannot widen the curve. With maxWidth
        // 100 and progress 25, x is 0.75 and w is 75; with a baseline of 40, bottom is 150 - 40 =
        // 110.
        val x = 1f - progress() / maxWidth
        val w = maxWidth * if (x > 1f) 1f else x
        val left = -inset
        val right = scope.size.width + inset
        // (left + right) / 2 is half the width, because the insets cancel out.
        val cx = arcRadius * 2f - (left + right) / 2f
        val bottom = w * 2f - (baseline + baseline) / 2f
        // The path is shared across draws, so leftover segments would otherwise stack up.
        path.reset()
        // Clip area: everything above the baseline, plus a curve below it while the curve's control point lies below the baseline
        path.addRect(Rect(Offset.Zero, Size(scope.size.width, baseline)))
        if (bottom > baseline) {
            path.moveTo(left, baseline)
            path.quadraticBezierTo(cx, bottom, right, baseline)
        }
        scope.clipPath(path) {
            scope.drawContent()
        }
    }
}
