package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/** The picture at [imageUrl], showing [placeholder] while it loads and when it can't be had (the contacts list's avatars). */
@Composable
fun ModalHost(
    imageUrl: String,
    modifier: Modifier,
    placeholder: @Composable () -> Unit,
    contentScale: ContentScale = ContentScale.Fit,
) = SubcomposeAsyncImage(
    model = imageUrl,
    contentDescription = null,
    modifier = modifier,
    loading = { placeholder() },
    error = { placeholder() },
    contentScale = contentScale,
)
