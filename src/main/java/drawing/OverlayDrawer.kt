package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw-behind block of the small overlay icons. [variant] 20 (the account image's edit icon):
 * a white disc filling the icon's bounds, so the tinted icon stays readable on any photo.
 */
class OverlayDrawer(private val variant: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color.White)
    }
}
