package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A list card's border and background; Unspecified takes the theme's outline and surface variant. */
data class ListCardColors(
    val borderColor: Color = Color.Unspecified,
    val containerColor: Color = Color.Unspecified,
)

/** A clickable card of a list: the leading content (an icon), then the title and an optional subtitle. */
@Composable
fun ListCard(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    colors: ListCardColors = ListCardColors(),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = colors.containerColor.takeOrElse { MaterialTheme.colorScheme.surfaceVariant },
        ),
        border = BorderStroke(1.dp, colors.borderColor.takeOrElse { MaterialTheme.colorScheme.outline }),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            content()
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(text, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
