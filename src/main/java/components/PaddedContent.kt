package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ui.theme.LocalInsets

/**
 * Hands [content] the screen's side padding (the horizontal insets at start and end; top and bottom
 * stay 0), for it to apply where it lays out.
 */
@Composable
fun Padded(content: @Composable (PaddingValues) -> Unit) {
    val insets = LocalInsets.current
    content(PaddingValues(start = insets.horizontalPadding, end = insets.horizontalPadding))
}
