package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/*
 * Form pieces of the report and feedback screens (app/detail): a titled choice among values and a
 * free text field.
 */

/**
 * A [title] and [description] above the [selected] value's name ([emptyPlaceholder] while none is
 * chosen); a tap opens the list of [values], named by [names], and picking one hands it to [onSelect].
 */
@Composable
fun <T> TitledSelectValue(
    emptyPlaceholder: String,
    title: String,
    description: String,
    values: List<T>,
    selected: T?,
    names: (T) -> String,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth()) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Box {
            TextButton(onClick = { expanded = true }) {
                Text(if (selected != null) names(selected) else emptyPlaceholder)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (value in values) {
                    DropdownMenuItem(
                        text = { Text(names(value)) },
                        onClick = {
                            expanded = false
                            onSelect(value)
                        },
                    )
                }
            }
        }
    }
}

/** A free text field showing [hint] while empty; each edit goes to [onValueChanged]. */
@Composable
fun TextInputField(value: String, onValueChanged: (String) -> Unit, hint: String, modifier: Modifier = Modifier) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier,
        placeholder = { Text(hint) },
    )
}
