package app.bridge.reset

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * The signal icon's draw lambda (drawSignalIcon's Canvas; kind 6 of the merged draw lambda the
 * first commit builds as `d2_2(6, painter, animation)`): draws [painter] over the whole canvas,
 * tinted with the pulsing color while [animation] runs (no signal information), as is otherwise.
 */
class SignalIconDraw(
    private val kind: Int,
    private val painter: Painter,
    private val animation: State<Color>?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val tint = animation?.value?.let { ColorFilter.tint(it) }
        with(painter) { scope.draw(scope.size, colorFilter = tint) }
    }
}
