package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The registration form's text field ([TextFieldWithDefaults]): [label] above, [placeholder] inside
 * while it is empty. With [error] set the field is marked as an error and shows [errorText] below.
 */
@Composable
fun TextField(
    value: String,
    label: String,
    error: Boolean,
    keyboardOptions: KeyboardOptions,
    placeholder: String,
    onValueChange: (String) -> Unit,
    errorText: String? = null,
) = TextFieldWithDefaults(
    text = value,
    hint = placeholder,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth(),
    label = label,
    supportingText = if (error) errorText else null,
    keyboardOptions = keyboardOptions,
    isError = error,
)
