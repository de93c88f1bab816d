package overlay

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw callbacks of overlays, picked by [kind] (app/abus/ui ScreenContent): kind 7 is the shadow at
 * the top of a scrolled list, darkest at its top edge and fading out downwards.
 */
class OverlayCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        when (kind) {
            7 -> draw.drawRect(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.12f), Color.Transparent)))
        }
    }
}
