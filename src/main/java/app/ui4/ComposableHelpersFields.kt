@file:JvmName("ComposableHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import components.Widgets

/**
 * A one-line text field in the call form of code written Java-style (the restart block
 * app.ui4.ComposeActionLambda, mode 1): [value] edited through [onValueChange], with [label] (none
 * when null) across the width of [modifier]; the keyboard's Done runs [onDone] where one is given.
 */
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    modifier: Modifier?,
    onDone: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    mask: Int,
) = Widgets.show(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = if (onDone != null) ImeAction.Done else ImeAction.Default),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        modifier = (modifier ?: Modifier).fillMaxWidth(),
    )
}
