package image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The scope of a subcomposed async image's content (app.abuse.ui ScreenLambda kind 10): the box it
 * is laid out in, the image's [painter], [alignment] and [contentScale]; no description, full
 * alpha, no colour filter, clipped to the bounds.
 */
class ImageScope(
    private val box: BoxScope,
    override val painter: AsyncImagePainter,
    override val alignment: Alignment,
    override val contentScale: ContentScale,
) : SubcomposeAsyncImageScope, BoxScope by box {
    override val contentDescription: String? get() = null
    override val alpha: Float get() = DefaultAlpha
    override val colorFilter: ColorFilter? get() = null
    override val clipToBounds: Boolean get() = true
}
