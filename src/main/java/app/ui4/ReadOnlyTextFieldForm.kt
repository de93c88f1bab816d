package app.ui4

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable

/**
 * [TextFieldWithDefaults] in the form the LanlaVel setup screen calls it by name: the field shows
 * [value] under [label], with no hint; while [isReadOnly] it takes no input.
 */
@Composable
fun TextFieldWithDefaults(
    value: String,
    label: String?,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    isReadOnly: Boolean,
) = TextFieldWithDefaults(
    text = value,
    hint = "",
    onValueChange = onValueChange,
    label = label,
    readOnly = isReadOnly,
    keyboardOptions = keyboardOptions,
)
