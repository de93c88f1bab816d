package scaling

import androidx.compose.ui.layout.ContentScale

/** The content scales under the names DialogScreens' info card passes them by. */
object ContentScales {
    val fit: ContentScale get() = ContentScale.Fit
}
