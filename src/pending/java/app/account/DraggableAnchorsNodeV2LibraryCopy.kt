// Library copy (stays out of the build): androidx.compose.material3.internal.DraggableAnchorsNodeV2 (measure's layout lambda: withMotionFrameOfReferencePlacement { place(offset along orientation) })
// Split out of AccountFormReducer.kt (case 2; no own caller constructs that case).
package app.account

import scroll.gesture.P0_2
import d1.M_2
import d1.X_2
import d1.Y_2
import app.input2.K_2
import kotlin.math.roundToInt

class DraggableAnchorsNodeV2LibraryCopy(val target: Any?, val payload: Any?, val dependency: Any?) {
    fun invoke(p1: Any?): Any? {
        return when (2) {
            2 -> {
                val placementScope = p1 as X_2
                val node = payload as K_2
                // Current offset of the node, placed along its orientation
                val offset = if ((target as M_2).s()) {
                    node.h0.d().d(node.h0.h.getValue())
                } else {
                    node.h0.g()
                }
                val orientation = node.j0
                // The offset goes only into x for Horizontal and only into y for Vertical.
                // roundToInt rounds half up, so 12.5 becomes 13.
                val x = if (orientation == P0_2.Horizontal) offset else 0f
                val y = if (orientation != P0_2.Vertical) 0f else offset
                placementScope.a = true
                placementScope.d(dependency as Y_2, x.roundToInt(), y.roundToInt(), 0f)
                placementScope.a = false
                Unit
            }
            else -> Unit
        }
    }
}
