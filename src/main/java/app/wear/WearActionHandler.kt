package app.wear

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.camera2.CameraSettingsViewModel
import app.camera2.unpairCamera
import kotlinx.coroutines.launch

/**
 * A dialog button's action handed on as one function object; [kind] picks it. 15 is the camera
 * settings' unpair confirmation (ShowErrorContinuation): the camera is unpaired in the view
 * model's scope. As a dialog button's action (Button2) it is called with the context.
 */
class WearActionHandler(private val kind: Int, private val target: Any?) : () -> Unit, (Context) -> Unit {
    override fun invoke(context: Context) = invoke()

    override fun invoke() {
        when (kind) {
            15 -> {
                val viewModel = target as CameraSettingsViewModel
                viewModel.viewModelScope.launch { unpairCamera(viewModel) }
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
