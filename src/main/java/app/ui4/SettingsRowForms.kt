package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Buttons and headings under the parameter names the settings and reset screens pass (title for a
 * row's text): each runs the design-system composable of the same name.
 */

/** A settings row: the full-width [TextButton] with [title], running [onClick]. */
@Composable
@JvmName("TitledTextButton")
fun TextButton(title: String, onClick: () -> Unit) = TextButton(text = title, onClick = onClick)

/** A section heading: [UppercaseText] of [title]. */
@Composable
@JvmName("TitledUppercaseText")
fun UppercaseText(title: String) = UppercaseText(text = title)

/** The filled main action with [title] (sign out), placed by [modifier]. */
@Composable
@JvmName("TitledTextActionButton")
fun TextActionButton(title: String, modifier: Modifier, onClick: () -> Unit) =
    TextActionButton(text = title, modifier = modifier, onClick = onClick)

/** The outlined secondary action with [title] (delete account), placed by [modifier]. */
@Composable
@JvmName("TitledOutlinedTextButton")
fun OutlinedTextButton(title: String, modifier: Modifier, onClick: () -> Unit) =
    components.OutlinedTextButton(text = title, modifier = modifier, onClick = onClick)

/** The full-width [TextButton] with [text] whose label is inset by [contentPadding] (the reset screen's button). */
@Composable
@JvmName("InsetTextButton")
fun TextButton(text: String, contentPadding: PaddingValues, onClick: () -> Unit) =
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = contentPadding,
    ) { Text(text) }
