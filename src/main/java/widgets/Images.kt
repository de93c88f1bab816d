package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * foundation's Image in the explicit-composer form that DialogScreens' info card calls: a null
 * modifier, alignment or content scale takes Image's default, and bit 5 of [default] leaves alpha
 * at its default (opaque).
 */
object Images {
    @Suppress("UNUSED_PARAMETER")
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val shownAlpha = if (default and 32 != 0) 1.0f else alpha
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Image(
                painter,
                contentDescription,
                modifier ?: Modifier,
                alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit,
                shownAlpha,
                colorFilter,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The drawable painters in the explicit-composer form: the painter of drawable [id]. */
object Painters {
    @Suppress("UNUSED_PARAMETER")
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { painterResource(id) } as (Composer, Int) -> Painter)(composer, 0)
    }
}

/**
 * material3's Icon(Painter) in the explicit-composer form
 * (app.compose.ScreenContentLambda imports this object in place of the facade): [mask] bit 2 leaves
 * the modifier and bit 3 the tint (the content colour) at their defaults; [tint] is a Color or a
 * packed Long.
 */
object IconCalls {
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int,
        mask: Int,
    ) = app.ui4.MaterialCalls.Icon(painter, contentDescription, modifier, tint, composer, changed, mask)
}
