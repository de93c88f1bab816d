/*
 * Cache-building block for a circular gauge. From the current size and density, it builds the
 * paints, linear gradients and sweep brushes once per cache pass. It then hands them to
 * GaugeNeedleDrawer through onDrawWithContent, which runs on every draw. The active flag switches
 * the fill and shadow colors between orange glow and white. angleState is passed through unread,
 * so only the needle drawer reads it at draw time.
 */
package app.lock.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.State
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.Brush.Companion.sweepGradient
import kotlin.Function1
import ui.theme.ColorPalette

private class GaugeBackgroundDrawer(
    private val active: Boolean,
    private val highlighted: Boolean,
    private val angleState: State<Float>
) : Function1<CacheDrawScope, Any> {
    override fun invoke(taskHandler: CacheDrawScope): Any {
        val whiteColor = ColorPalette.White
        val transparentWhite20 = ColorPalette.TransparentWhite20
        val orangeGlow = ColorPalette.OrangeGlow

        val taskHandler1 = taskHandler
        val packedSize = taskHandler1.size
        val w = packedSize.width
        val h = packedSize.height
        val centerX = w / 2f
        val centerY = h / 2f
        // The radius comes from the width alone, so the circle assumes a square draw area.
        val radius = w / 2f

        val primaryColor  = if(active) orangeGlow else whiteColor

        // Gradient ends: when active, orange to orange, which gives a flat fill; when inactive,
        // 20% white to white.
        val brush = if(active)  orangeGlow else transparentWhite20
        val brush2 = if(!active)  whiteColor else orangeGlow

        val shadowPaint3 = AndroidPaint().apply {
            style = PaintingStyle.Fill
            this.isAntiAlias = true
            this.color = primaryColor
            val colr = primaryColor.copy(alpha = 0.7f).toArgb()
            // The shadow layer blurs by 50 dp and drops 15 dp downward, in the fill color at 70%
            // alpha. For example, at density 2 that is a 100 px blur and a 30 px offset.
            this.asFrameworkPaint().setShadowLayer(taskHandler.density * 50f, 0f, taskHandler.density * 15f, colr)
        }
        // The diagonal runs from (0, 140 dp) at the bottom left to (140 dp, 0) at the top right.
        // CLAMP keeps the end colors beyond that square.
        val gradient = LinearGradient(
            0f, taskHandler.density * 140f, taskHandler.density * 140f, 0f,
            brush.toArgb(),
            brush2.toArgb(),
            Shader.TileMode.CLAMP
        )

        val paint2 = AndroidPaint().apply {
            style = PaintingStyle.Fill
            this.isAntiAlias = true
            shader = gradient
        }

        val whiteEdge = Color(0xFFFFFFFF)
        val darkEdge = Color(0x1affffff)

        // This 1.5 dp stroke fades along the same diagonal, from opaque white to a faint
        // translucent white.
        val paint4 = AndroidPaint().apply {
            style = PaintingStyle.Stroke
            strokeWidth = taskHandler.density * 1.5f

            isAntiAlias = true
            shader = LinearGradient(
                0f, taskHandler.density * 140f, taskHandler.density * 140f, 0f,
                whiteEdge.toArgb(),
                darkEdge.toArgb(),
                Shader.TileMode.CLAMP
            )
        }

        // Sweep stops: solid white over the first 70% of the turn, fading to transparent by 80%.
        val activeGradientProps: Brush = sweepGradient(
            0f to whiteColor,
            0.7f to whiteColor,
            0.8f to Color.Transparent,
        )

        // Reverse ramp: transparent at the start, then half-alpha white from 20% to the full turn.
        val inactiveGradientProps = sweepGradient(
            0f to Color.Transparent,
            0.2f to whiteColor.copy(alpha = 0.5F),
            1f to whiteColor.copy(alpha = 0.5F),
        )

        // The needle stroke is 3.8 dp wide, and the 7 dp gap sets how far outside the bounds the
        // arcs sit.
        val needleWidth = 3.8f * taskHandler.density
        val needleGap2 = 7 * taskHandler.density

        return taskHandler.onDrawWithContent(
            GaugeNeedleDrawer(
                highlighted,
                active,
                angleState,
                centerX = centerX,
                centerY = centerY,
                baseRadius = radius,
                primaryBrush = shadowPaint3,
                shadowBrush = paint2,
                glowBrush = paint4,
                needleWidth = needleWidth,
                needleGap = needleGap2,
                activeGradient = activeGradientProps,
                inactiveGradient = inactiveGradientProps
            )
        )
    }
}
