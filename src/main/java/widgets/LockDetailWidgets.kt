package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

// The rows and buttons of a device detail screen (app/abus/ui2's LockDetailContent), inset like
// MetadataWidget and RowDivider beside them.

/** A section's heading in small primary-coloured type. */
@Composable
fun Label(text: String, modifier: Modifier = Modifier) =
    Text(
        text,
        modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )

/** A text field for one value, with its [label] and a [supportingText] hint below it. */
@Composable
fun TextInputField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    supportingText: CharSequence? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
    enabled = enabled,
    label = { Text(label) },
    supportingText = supportingText?.let { hint ->
        { if (hint is AnnotatedString) Text(hint) else Text(hint.toString()) }
    },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
)

/** A row with [text] and a switch showing [checked]; tapping the text runs [onClick], the switch [onCheckedChange]. */
@Composable
fun ToggleField(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: (() -> Unit)? = null,
    isEnabled: Boolean = true,
) = Row(
    Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(
        text,
        Modifier.weight(1f).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        style = MaterialTheme.typography.bodyLarge,
    )
    Switch(checked, onCheckedChange, enabled = isEnabled)
}

/** A [ToggleField] with a [description] in small type below it. */
@Composable
fun DescribedToggleField(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    description: String,
    isEnabled: Boolean = true,
) = Column(Modifier.fillMaxWidth()) {
    ToggleField(text = text, checked = checked, onCheckedChange = onCheckedChange, isEnabled = isEnabled)
    Text(
        description,
        Modifier.padding(horizontal = LocalInsets.current.horizontalPadding),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** A field showing the [selected] option's label that opens a menu of [options]; choosing one runs [onSelected]. */
@Composable
fun <T> DropdownField(
    label: String,
    options: List<T>,
    selected: T?,
    optionLabel: (T) -> String,
    isEnabled: Boolean = true,
    onSelected: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)) {
        Column(
            Modifier.fillMaxWidth().clickable(enabled = isEnabled) { expanded = true }.padding(vertical = 8.dp),
        ) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(
                selected?.let(optionLabel) ?: "-",
                style = MaterialTheme.typography.bodyLarge,
                color = if (isEnabled) Color.Unspecified else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        }
        DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(optionLabel(option)) },
                    onClick = {
                        expanded = false
                        onSelected(option)
                    },
                )
            }
        }
    }
}

/** The gap between an icon and the text beside it in a row. */
@Composable
fun IconSpacer() = Spacer(Modifier.width(8.dp))

/** Takes the row's free width, pushing what follows to its end. */
@Composable
fun RowScope.FlexibleSpacer() = Spacer(Modifier.weight(1f))

/** The gap between two stacked buttons. */
@Composable
fun ButtonSpacer() = Spacer(Modifier.height(8.dp))

/** A full-width button with [text] in [color] that runs [onAction] while [isEnabled]. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    color: Color = Color.Unspecified,
    onAction: () -> Unit,
) = Button(
    onClick = onAction,
    modifier = modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
    enabled = isEnabled,
    colors = if (color == Color.Unspecified) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = color),
) { Text(text) }

/** A full-width button in the theme's primary colour. */
@Composable
fun FullWidthButton(text: String, modifier: Modifier = Modifier, isEnabled: Boolean = true, onAction: () -> Unit) =
    ActionButton(text = text, modifier = modifier, isEnabled = isEnabled, onAction = onAction)
