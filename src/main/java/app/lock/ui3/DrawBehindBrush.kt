package app.lock.ui3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the drawing area with [brush]. With [kind] 0 the brush is drawn first and the
 * content on top of it; every other kind draws the brush behind.
 */
class DrawBehindBrush(private val brush: Brush, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val contentScope = arg as ContentDrawScope
                // The brush is drawn first so the content sits on top of it.
                contentScope.drawRect(brush)
                contentScope.drawContent()
            }
            else -> {
                val drawScope = arg as DrawScope
                // Only the draw scope is needed here, since nothing else is drawn.
                drawScope.drawRect(brush)
            }
        }
        return Unit
    }
}
