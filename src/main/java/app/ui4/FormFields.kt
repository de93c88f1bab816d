package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.Widgets

/*
 * The form rows of the settings and account screens, in the form that Kotlin code written
 * Java-style calls them: the caller's Composer and changed flags come last, `mask` marks the
 * parameters left at their defaults (bit n for value parameter n).
 */

/**
 * A text field: [value] under its [label], [placeholder] while empty, [errorText] below it while
 * [isError]. The other parameters are those of the material field that the callers leave as they are.
 */
fun EditableField(
    value: String, label: String?, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
    readOnly: Boolean, enabledFlag: Boolean, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, errorText: Any?,
    visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, interaction: Any?,
    maxLines: Int, composer: Composer, changed: Int, changed1: Int, mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    Widgets.plainInputField(
        value, label, onChange, modifier, placeholder, readOnly, enabledFlag, leadingIcon, trailingIcon, isError,
        errorText?.toString(), visualTransformation, keyboardOptions as? KeyboardOptions, keyboardActions,
        Widgets.isDefault(mask, 14) || singleLine, interaction, maxLines, composer, changed, changed1, mask,
    )
}

/**
 * A settings row that opens something: the [title] with its current value ([subtitle]) below it;
 * a tap runs [onClick] while [enabled] (enabled when left at its default).
 */
fun ClickableHeadline(
    title: String, subtitle: String?, modifier: Modifier?, color: Any?, icon: Any?, colors: Any?, trailingIcon: Any?,
    enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val isEnabled = Widgets.isDefault(mask, 7) || enabled
    HeadlineRow(title, subtitle, modifier ?: Modifier, isEnabled) { onClick() }
}

/**
 * A settings row with a choice: the [label] and the chosen [value] (through [itemLabel], or its
 * text); a tap opens the list of [items] under [title], and picking one hands it to [onValueChange].
 */
fun ValueSelector(
    label: String, title: String?, items: List<*>, value: Any?, modifier: Modifier?, itemLabel: Any?,
    placeholder: String?, enabled: Boolean, onValueChange: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val isEnabled = Widgets.isDefault(mask, 7) || enabled
    @Suppress("UNCHECKED_CAST")
    val labelOf = itemLabel as? (Any?) -> Any?
    fun text(item: Any?): String = (labelOf?.invoke(item) ?: item)?.toString() ?: ""
    var open by remember { mutableStateOf(false) }
    HeadlineRow(label, if (value == null) placeholder else text(value), modifier ?: Modifier, isEnabled) { open = true }
    if (open) {
        @Suppress("UNCHECKED_CAST")
        val choose = onValueChange as (Any?) -> Unit
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = { TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(title ?: label) },
            text = {
                LazyColumn {
                    items(items) { item ->
                        Row(
                            Modifier.fillMaxWidth().clickable { open = false; choose(item) }.padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = item == value, onClick = null)
                            Text(text(item), Modifier.padding(start = 12.dp))
                        }
                    }
                }
            },
        )
    }
}

/**
 * [ValueSelector] in the Kotlin form the button assignment screen calls: the [options] under
 * [label], each shown through [normalize], the chosen one handed to [onValueChanged].
 */
@Composable
fun <T> ValueSelector(
    label: String,
    options: List<T>,
    value: T,
    modifier: Modifier = Modifier,
    normalize: (T) -> String,
    onValueChanged: (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    ValueSelector(
        label, null, options, value, modifier, { item: Any? -> normalize(item as T) }, null, true,
        { item: Any? -> onValueChanged(item as T) }, androidx.compose.runtime.currentComposer, 0, 0,
    )
}

/** The row of [ClickableHeadline] and [ValueSelector]. */
@Composable
private fun HeadlineRow(title: String, value: String?, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (value != null) {
            Text(value, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primary)
        }
    }
}
