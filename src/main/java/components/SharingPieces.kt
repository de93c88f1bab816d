package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.CheckboxItem
import theme.LocalDimensions

// The pieces the sharing screen (lockaccess.SharingTitleContent2) lays out in its column.

/** A row with [label] and a checkbox showing [checked]; [onCheckedChange] gets each tap unless [enabled] is false. */
@Composable
fun Checkbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = CheckboxItem(label, checked, onCheckedChange, modifier, enabled)

/** The fixed gap between two blocks of a screen's column. */
@Composable
fun ConstraintSpacer() = Spacer(Modifier.height(16.dp))

/** The colours of a [Headline]'s label and value. */
data class HeadlineColors(
    val labelColor: Color = Color.Unspecified,
    val valueColor: Color = Color.Unspecified,
)

/** A small [label] above its [value], full width at the screen's side padding. */
@Composable
fun Headline(label: String, value: String, colors: HeadlineColors = HeadlineColors()) {
    Column(Modifier.fillMaxWidth().padding(horizontal = LocalDimensions.current.horizontalPadding)) {
        Text(label, color = colors.labelColor, style = MaterialTheme.typography.labelMedium)
        Text(value, color = colors.valueColor, style = MaterialTheme.typography.titleMedium)
    }
}

/** A centred [title] with its [subtitle] below it. */
@Composable
fun headlineWithSubtitle(title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = LocalDimensions.current.horizontalPadding)) {
        Text(title, Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(subtitle, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
