@file:JvmName("RowPieces")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gap between two items of a row (the recalibration card's icon and text). */
@Composable
fun RowScope.RowSpacer(width: Dp = 16.dp) {
    Spacer(Modifier.width(width))
}

/**
 * A framed slot: [content] drawn inside a box laid out by [modifier] (the lock's operation
 * counters draw one value and its label in it).
 */
@Composable
fun TintedIcon(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/**
 * A message box: [title] in the body style on the theme's surface-variant background (the reset
 * screen's note about the product).
 */
@Composable
fun TitledMessage(title: String, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier.background(MaterialTheme.colorScheme.surfaceVariant).padding(16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
