package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The drawable [resId] as a decorative image, scaled by [contentScale]. */
@Composable
fun JetpackIcon(resId: Int, modifier: Modifier, contentScale: ContentScale) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier, contentScale = contentScale)
}
