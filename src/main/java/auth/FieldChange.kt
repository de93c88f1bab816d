package auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's value-change callback (abus/ui ScreenContent's e-mail form, kind 0): stores the new
 * TextFieldValue in [field] and hands its text to [onTextChange].
 */
class FieldChange(
    private val kind: Int,
    private val field: MutableState<*>,
    private val onTextChange: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fieldValue = value as TextFieldValue
        @Suppress("UNCHECKED_CAST")
        (field as MutableState<Any?>).value = fieldValue
        onTextChange(fieldValue.text)
    }
}
