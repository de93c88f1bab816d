package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.camera2.CameraFormState

/**
 * A field's keyboard Done action that submits a form (one class for several merged lambdas),
 * picked by [kind]: 5 is the camera settings' fields, which save through [onSubmit] when both
 * fields are filled and then close the keyboard by clearing the focus.
 */
class DoneHandler(
    private val state: Any?,
    private val onSubmit: Function0<*>,
    private val focusManager: FocusManager,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            5 -> {
                if ((state as CameraFormState).isValid) onSubmit.invoke()
                focusManager.clearFocus()
            }
            else -> throw IllegalStateException("Unknown keyboard action $kind")
        }
    }
}
