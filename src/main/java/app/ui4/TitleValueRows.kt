package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings row with its title at the start and the value at the end ([LabeledValue]). */
@Composable
fun TitleValueRow(title: String, value: String) = LabeledValue(title, value)

/** A text button with [icon] in front of its [text] (the "add" buttons under a list). */
@Composable
fun TextButtonWithIcon(
    text: String,
    icon: @Composable () -> Unit,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    androidx.compose.material3.TextButton(onClick = onClick, enabled = enabled) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }
}
