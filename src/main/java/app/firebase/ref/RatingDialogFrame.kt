/*
 * Frames the rating dialog in a surface shaped by the theme's large shape, stacking the top bar
 * above the content in a full-width column.
 */
package app.firebase.ref

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The rating dialog's frame (AppRatingContent): a surface with [topBar] above [content].
 */
@Composable
internal fun HeadlineBlock(topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.fillMaxWidth()) {
            // Column places children in call order, so swapping these two calls would move the bar
            // below the content.
            topBar()
            content()
        }
    }
}
