package app.camera.link

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches loading the devices in the view model's scope.
 */
class RefreshOnStart(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        // Runs in viewModelScope, so loading is cancelled when the view model clears.
        receiver.viewModelScope.launch {
            receiver.loadDevices()
        }
    }
}
