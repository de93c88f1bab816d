package auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A submit button's action that hands the current content of [field] to [onSubmit]: kind 0 holds a
 * TextFieldValue (abus/ui ScreenContent's e-mail form; its text is submitted), kind 7 the name string
 * of the camera name screen.
 */
class SubmitWithValue(
    private val kind: Int,
    private val field: MutableState<*>,
    private val onSubmit: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val value = field.value
        onSubmit(if (kind == 0) (value as TextFieldValue).text else value)
    }
}
