package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A field for a code of minLength to maxLength characters: input beyond maxLength is not taken, the
 * placeholder shows minLength dots, and keyboardType picks the keyboard by Compose's number for it
 * (3 is the number keyboard). supportingText stands under the field; a code not [visible] shows as dots.
 */
@Composable
fun CodeEditor(
    pin: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    minLength: Int = 1,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: Int = 3,
    visible: Boolean = true,
    supportingText: CharSequence? = null,
) {
    OutlinedTextField(
        value = pin,
        onValueChange = { if (it.length <= maxLength) onChange(it) },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text("•".repeat(minLength)) },
        supportingText = supportingText?.let { text ->
            { if (text is AnnotatedString) Text(text) else Text(text.toString()) }
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType)),
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
    )
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}
