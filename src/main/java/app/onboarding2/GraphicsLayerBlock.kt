/*
 * Applies a uniform scale and a translation to a graphics layer, reading both states each time the
 * layer block runs. For example, scale 1.5 and offset (10, -4) give scaleX = scaleY = 1.5 and
 * translation (10, -4).
 */
package app.onboarding2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    private val scaleState: MutableFloatState,
    private val offsetState: MutableState<Offset>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(obj: GraphicsLayerScope) {
        obj.run {
            scaleX = scaleState.floatValue
            scaleY = scaleState.floatValue
            val offset = offsetState.value
            translationX = offset.x
            translationY = offset.y
        }
    }

}
