package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Coil's AsyncImage(model, contentDescription, modifier, placeholder, contentScale) in the call form
 * of code written Java-style: the caller's [Composer], its changed flags and the default mask are
 * passed along; a null modifier means the default.
 */
fun PlaceholderImage(
    model: Any?, modifier: Modifier?, placeholder: Painter?, contentDescription: String?, contentScale: ContentScale,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        AsyncImage(model, contentDescription, modifier ?: Modifier, placeholder = placeholder, contentScale = contentScale)
    } as (Composer, Int) -> Unit)(composer, 0)
}
