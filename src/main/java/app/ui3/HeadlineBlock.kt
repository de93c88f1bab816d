package app.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A one-line headline in the theme's title style, as the status boxes of this package show it. */
@Composable
fun HeadlineBlock(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}
