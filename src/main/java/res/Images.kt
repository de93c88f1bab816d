package res

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * foundation's Image in the explicit-composer form of app.abuse.ui.ScreenLambda: a null modifier,
 * alignment or content scale takes Image's default, and bit 5 of [mask] leaves alpha at its
 * default (opaque).
 */
object Images {
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) {
        val shownAlpha = if (mask and 32 != 0) 1.0f else alpha
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Image(
                painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit, shownAlpha, colorFilter,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
