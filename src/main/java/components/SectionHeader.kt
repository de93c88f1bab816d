package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The header above a group of form fields (the collection form's service section): [text] in the
 * theme's section style, as [Widgets.sectionHeader] draws it for the Java-style screens.
 */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, text: String) {
    Text(
        text, modifier.padding(vertical = 8.dp),
        style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
    )
}

/** A header with a second line below it (the icon choice: what to choose, then the current choice). */
@Composable
fun SectionHeader(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier.padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}
