package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/** Option rows in explicit-composer form (abus/ui ScreenContent's report topic list). */
object OptionRows {

    /** A row with [title] over [description] and a checkbox showing [selected]; the whole row toggles. */
    fun checkRow(title: String, description: String, selected: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        Widgets.show(composer) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
                Checkbox(selected, { onClick() })
            }
        }
}
