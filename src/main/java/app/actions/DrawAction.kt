package app.actions

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A draw-with-content block chosen by [kind]. Kind 1 (the room pager's picture) draws the content,
 * then a gradient from transparent at the top to black at the bottom, so the white room name laid
 * over the picture's lower edge stays readable (inferred from that label: no caller settles the
 * gradient). Kinds 22 and 23 draw the content alone.
 */
class DrawAction(private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        when (kind) {
            1 -> {
                scope.drawContent()
                scope.drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
            }
            // The reset configuration pictures (app.resetlock.ResetImageContent, ...Fallback): the
            // picture as it is.
            22, 23 -> scope.drawContent()
            else -> throw IllegalArgumentException("DrawAction kind $kind")
        }
    }
}
