package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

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

    /**
     * The form with the content scale (app/account/ui/SimpleContent's fixed icon): resId, content
     * description, modifier and content scale, an unused alignment slot, then the caller's
     * composer, changed flags and default mask. A null modifier or scale means the default.
     */
    @JvmStatic
    fun Icon(
        resId: Int, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, alignment: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            IconView(resId, contentDescription, null, modifier ?: Modifier, contentScale ?: ContentScale.Fit)
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [Icon] under the name the check-email screen (app/ui/screens' ScreenContentLambda2) calls it by. */
    fun draw(
        resId: Int, modifier: Modifier?, painter: Painter?, contentDescription: String?, alignment: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Icon(resId, modifier, painter, contentDescription, alignment, composer, changed, changed1, mask)
}
