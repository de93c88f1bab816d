package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The arrow at the end of a [NavItemButton]: [size] in dp, drawn in [tint] on a circle of [background]. */
data class ListIcon(val size: Int, val background: Color, val tint: Color)

/** A row that leads to another screen: the name, the details below it when not blank, and the optional [listIcon]. */
@Composable
fun NavItemButton(
    name: String,
    details: String,
    modifier: Modifier = Modifier,
    listIcon: ListIcon?,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier, shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceVariant) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                if (details.isNotBlank()) Text(details, style = MaterialTheme.typography.bodyMedium)
            }
            if (listIcon != null) {
                Box(Modifier.background(listIcon.background, CircleShape).padding(4.dp)) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(listIcon.size.dp), tint = listIcon.tint)
                }
            }
        }
    }
}
