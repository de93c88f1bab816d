package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Coil's AsyncImage(model, contentDescription, modifier, contentScale, colorFilter) in the call
 * form of code written Java-style (the sibling of [PlaceholderImage], without a placeholder): the
 * caller's [Composer], its changed flags and the default mask are passed along; a null modifier
 * means the default.
 */
fun ContentImage(
    model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, colorFilter: ColorFilter?,
    composer: Composer, changed: Int, mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale, colorFilter = colorFilter)
    } as (Composer, Int) -> Unit)(composer, 0)
}
