package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [height] dp between two items of a column (the accessory list puts 48 before each section). */
@Composable
fun ColumnScope.VerticalGap(height: Int) {
    Spacer(Modifier.height(height.dp))
}

/** A section title of a settings list ("Accessories", "Bridges"), in the settings sections' title style. */
@Composable
fun SettingsText(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
}
