/*
 * One lambda type serves two roles, chosen by mode. For mode 0 or 1, it expects a
 * GraphicsLayerScope and sets both scales to the animatable's current value. For any other mode,
 * it expects a DrawScope and draws a default-sized circle whose alpha is that value.
 */
package app.lock.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable
import kotlin.Function1
import ui.theme.ColorPalette
import androidx.compose.ui.graphics.drawscope.DrawScope

class SwitchedDrawBlock(private val valueState: Animatable<Float, *>, private val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when(mode) {
            0 -> {
                val taskHandler = value as GraphicsLayerScope
                taskHandler.scaleX = valueState.value
                taskHandler.scaleY = valueState.value
            }
            1 -> {
                val taskHandler = value as GraphicsLayerScope
                taskHandler.scaleX = valueState.value
                taskHandler.scaleY = valueState.value
            }
            else -> {
                // The argument must match the mode; passing the wrong scope type throws
                // ClassCastException.
                val taskHandler = value as DrawScope
                taskHandler.drawCircle(color = ColorPalette.CircleColor, alpha = valueState.value)
            }
        }

    }

}
