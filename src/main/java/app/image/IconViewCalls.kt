package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * [IconView] in the call form of code written Java-style: the caller's [Composer], its changed
 * flags and the default mask are passed along; a null modifier or painter means the default.
 */
object IconView {
    fun Icon(
        resId: Int, modifier: Modifier?, painter: Painter?, contentDescription: String?, alignment: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { IconView(resId, contentDescription, painter, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [Icon] under the name the check-email screen (app/ui/screens' ScreenContentLambda2) calls it by. */
    fun draw(
        resId: Int, modifier: Modifier?, painter: Painter?, contentDescription: String?, alignment: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Icon(resId, modifier, painter, contentDescription, alignment, composer, changed, changed1, mask)
}
