package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The pieces the calibration pairing screen (PairingScreensKt) builds its steps from.

/**
 * The step's action: [content] (the countdown) above a button labelled [text]; either may be
 * missing. The button reports taps to [onClick].
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    text: String?,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        content?.invoke(this)
        if (text != null) {
            Button(onClick = onClick) { Text(text) }
        }
    }
}

/** A list item's trailing button: its label and what a tap does. */
data class ButtonConfiguration(val text: String, val action: () -> Unit)

/** Whether a list item shows its drop-down marker. */
data class DropdownConfiguration(val showDropdown: Boolean)

/** A one-line list item's text, at [textSize] (unspecified keeps the style's size). */
data class ListItemParts1Line(val title: String, val textSize: TextUnit = TextUnit.Unspecified)

/** A one-line list item with a trailing button (and a drop-down marker when [dropdown] asks for one). */
@Composable
fun ListItemWithButton(
    listItem: ListItemParts1Line,
    button: ButtonConfiguration,
    dropdown: DropdownConfiguration,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = listItem.title, modifier = Modifier.weight(1f), fontSize = listItem.textSize)
        TextButton(onClick = button.action) { Text(button.text) }
        if (dropdown.showDropdown) {
            Text("\u25BE")
        }
    }
}

/** An error text in the theme's error colour. */
@Composable
fun ErrorMessage(message: String) {
    Text(text = message, color = MaterialTheme.colorScheme.error)
}

/** The design system's column: a plain [Column]. */
@Composable
fun Jetpack2aColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment, content = content)
}

/** The design system's text: a plain [Text] in [color] and [style]. */
@Composable
fun Jetpack2aText(text: String, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) {
    Text(text = text, color = color, style = style)
}

/** A linear progress bar: [foreground] fills the done part of the [background] track. */
@Composable
fun LinearProgressBar(progress: () -> Float, modifier: Modifier, foreground: Color, background: Color) {
    LinearProgressIndicator(progress = progress, modifier = modifier, color = foreground, trackColor = background)
}
