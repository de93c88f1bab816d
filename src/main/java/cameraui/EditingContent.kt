package cameraui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.camera2.CameraFormState
import app.ui4.PrimaryButton
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The content an edited form shows in an AnimatedVisibility while it differs from what is stored
 * (one class for several merged lambdas), picked by [kind]: 1 is the camera settings' save button,
 * enabled while both fields are filled, which runs [onSubmit].
 */
class EditingContent(private val state: Any?, private val onSubmit: Function0<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> {
                val formState = state as CameraFormState
                Widgets.show(composer as Composer) {
                    PrimaryButton(stringResource(R.string.action_save), enabled = formState.isValid, onClick = { onSubmit.invoke() })
                }
            }
            else -> throw IllegalStateException("Unknown editing content $kind")
        }
        return Unit
    }
}
