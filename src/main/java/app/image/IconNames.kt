package app.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * [IconView] under the name and parameters the reset screen's product image passes: [placeholder]
 * is the painter drawn for [resId].
 */
@Composable
fun Icon(
    @DrawableRes resId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = IconView(resId, contentDescription, placeholder, modifier, contentScale)
