/*
 * Builds a horizontal three-stop gradient chosen by two flags and installs it as a fill drawn
 * under the content. The brush is created once per cache pass, and DrawBehindBrush kind 0 fills
 * the rect with it before drawing the content.
 */
package app.lock.ui3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import ui.theme.ColorPalette

class GradientCacheDraw(private val active: Boolean, private val highlighted: Boolean) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val cacheScope = arg as CacheDrawScope
        val end = 1.0f
        val start = 0.0f
        val backgroundBrush: Brush
        // The accent gradient, with its middle stop at about 0.484, needs both flags true. Every
        // other pair, such as active true and highlighted false, gets the background gradient,
        // whose middle stop is at about 0.520.
        if (active && highlighted) {
            backgroundBrush = Brush.horizontalGradient(
                *arrayOf(
                    Pair(start, Color(4278764174L)),
                    Pair(0.48431998f, ColorPalette.accent),
                    Pair(end, Color(4278248576L))
                )
            )
        } else {
            backgroundBrush = Brush.horizontalGradient(
                *arrayOf(
                    Pair(start, Color(4278364671L)),
                    Pair(0.51976f, ColorPalette.background),
                    Pair(end, Color(4278221304L))
                )
            )
        }
        // The brush is built once here and handed to kind 0, which draws the brush first and the
        // content over it.
        return cacheScope.onDrawWithContent(DrawBehindBrush(backgroundBrush, 0) as ContentDrawScope.() -> Unit)
    }
}
