package app.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Shows the drawable resId as an image. A painter that the caller already holds (a vector or a
 * loaded bitmap of the same drawable) is drawn instead of loading resId again.
 */
@Composable
fun IconView(
    @DrawableRes resId: Int,
    contentDescription: String? = null,
    painter: Painter? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(painter ?: painterResource(resId), contentDescription, modifier, contentScale = contentScale)
}
