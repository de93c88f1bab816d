/*
 * Draws a circle in colorState's current color, solid when highlighted and otherwise as a thin
 * outline.
 */
package app.lock.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class HighlightDrawer(
    private val highlighted: Boolean,
    private val colorState: State<Color>
) :
    Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val drawScope: DrawScope = p1
        drawScope.drawCircle(
            color = colorState.value,
            style = if (highlighted) Fill else Stroke(drawScope.run {
                // The stroke width is converted with the draw scope's density, so the outline
                // stays 1.5 dp wide on any screen.
                1.5f.dp.toPx()
            })
        )
    }
}
