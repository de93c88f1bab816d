/*
 * Describes an image resource with default sizing: 200 dp wide, 70 percent of the available
 * height, scaled to fit.
 */
package app.access

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

data class VisualSpec(
    val resource: Int,
    val modifier: Modifier = Modifier.width(200.dp).fillMaxHeight(0.7f),
    val contentScale: ContentScale = ContentScale.Fit,
)
