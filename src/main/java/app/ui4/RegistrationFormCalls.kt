package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/*
 * The form rows and the button in the Kotlin form that the registration form
 * (app.registration.RegistrationFormContent) calls them, with its argument names.
 */

/**
 * [ValueSelector] with the registration form's names: the chosen [value] under [label], each of
 * the [items] shown through [itemLabel]; the choice list is headed [detailsTitle].
 */
@Composable
fun <T> ValueSelector(
    label: String,
    itemLabel: (T) -> String,
    items: List<T>,
    value: T?,
    detailsTitle: String,
    onValueChange: (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    ValueSelector(
        label, detailsTitle, items, value, Modifier, { item: Any? -> itemLabel(item as T) }, null, true,
        { item: Any? -> onValueChange(item as T) }, currentComposer, 0, 0,
    )
}

/**
 * A row that opens something: [label] with the current [text] below it in [valueColor]; a tap
 * runs [onClick].
 */
@Composable
fun ClickableHeadline(
    label: String,
    text: String,
    valueColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, style = MaterialTheme.typography.titleMedium)
        Text(text, style = MaterialTheme.typography.bodyLarge, color = valueColor)
    }
}

/**
 * The registration form's e-mail and password fields: [label] above, [placeholder] inside while
 * empty and [errorText] below, marked as an error while [error] is set.
 */
@Composable
fun HintedTextField(
    value: String,
    label: String,
    error: Boolean,
    errorText: AnnotatedString,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = TextFieldWithDefaults(
    text = value,
    hint = placeholder,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    label = label,
    supportingText = errorText,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    isError = error,
)

/** [FilledButton] showing [label], in the four given colours. */
@Composable
fun FilledButton(
    label: String,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    onClick: () -> Unit,
) = FilledButton(
    onClick, Modifier.fillMaxWidth(), true, ButtonDefaults.ContentPadding,
    containerColor, contentColor, disabledContainerColor, disabledContentColor,
) { Text(label) }
