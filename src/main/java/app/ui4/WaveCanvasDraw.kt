/*
 * Draws one of two things depending on type, and the meaning of wave and baseWave follows it. Type
 * 0 draws a black circle and a three-point chevron stroked twice. The first stroke is in color,
 * shifted down by a share of the height scaled by the wave state. The second is at half alpha,
 * shifted by three stroke widths plus the baseWave state's share. Any other type draws the content
 * and then the Path held in baseWave, only when wave is non-null.
 */
package app.ui4

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

class WaveCanvasDraw(
    @JvmField val wave: Any?,
    @JvmField val baseWave: Any?,
    @JvmField val color: Long,
    @JvmField val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.type) {
            0 -> {
                val color = this.color
                val drawScope = p1 as DrawScope
                val strokeWidthX = with(drawScope) { 2.dp.toPx() }

                // With no radius or center given, the circle fills the smaller dimension around
                // the center.
                drawScope.drawCircle(Color.Black)
                val path = Path()

                // Size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
                path.moveTo(
                    Float.fromBits((drawScope.size.packedValue shr 32).toInt()) * 0.3f,
                    Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) * 0.3f
                )
                // For a 200 by 100 canvas the points are (60, 30), (100, 50) and (140, 30), a
                // downward V.
                path.lineTo(
                    Float.fromBits((drawScope.size.packedValue shr 32).toInt()) * 0.5f,
                    Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) * 0.5f
                )
                path.lineTo(
                    Float.fromBits((drawScope.size.packedValue shr 32).toInt()) * 0.7f,
                    Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) * 0.3f
                )

                // With a height of 100 and a wave value of 0.5, the first stroke shifts down by 5
                // pixels.
                val animatedOffsetY = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) * 0.1f *
                        ((this.wave as State<*>).value as Number).toFloat()

                drawScope.drawContext.transform.translate(0.0f, animatedOffsetY)
                // The finally block undoes the translation even if drawing throws, so later draws
                // use the untranslated canvas.
                try {
                    drawScope.drawPath(
                        path,
                        Color(color.toULong()),
                        style = Stroke(strokeWidthX)
                    )
                } finally {
                    drawScope.drawContext.transform.translate(-0.0f, -animatedOffsetY)
                }

                val baseHeightY = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) * 0.1f
                // At a density of 2 the stroke is 4 pixels, so the faded copy sits 12 pixels plus
                // baseWave times a tenth of the height below the unshifted path.
                val animatedBaseYOffset = 3 * strokeWidthX +
                        ((this.baseWave as State<*>).value as Number).toFloat() * baseHeightY

                drawScope.drawContext.transform.translate(0.0f, animatedBaseYOffset)
                try {
                    drawScope.drawPath(
                        path,
                        Color(color.toULong()).copy(alpha = 0.5f),
                        style = Stroke(strokeWidthX)
                    )
                } finally {
                    drawScope.drawContext.transform.translate(-0.0f, -animatedBaseYOffset)
                }
            }

            else -> {
                val layoutModifier = p1 as ContentDrawScope

                // When wave is null nothing is drawn, not even the content.
                if ((this.wave as LayoutCoordinates?) != null) {
                    layoutModifier.drawContent()
                    layoutModifier.drawPath(
                        this.baseWave as Path,
                        Color(this.color.toULong())
                    )
                }
            }
        }
        return Unit
    }
}
