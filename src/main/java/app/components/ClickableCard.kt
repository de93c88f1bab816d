/*
 * Draws a full-width card with 10 dp rounded corners on the palette's card background, tappable
 * across its whole area, with 16 dp of padding around the content.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

/** A full-width rounded card that calls [onClick] when tapped, holding [content]. */
@Composable
fun ClickableCard(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    // Clip comes before clickable, so the ripple stays inside the corners. Padding comes after
    // clickable, so the padded margin also takes taps.
    Box(
        modifier.fillMaxWidth().clip(shape).background(ColorPalette.cardBackground, shape)
            .clickable(onClick = onClick).padding(16.dp),
    ) {
        // Inside a Box, several root composables would overlap unless the content brings its own
        // layout.
        content()
    }
}
