package app.camera.link

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the content of the dialog by syncing the locks in the view model's scope.
 */
class RefreshDevices(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        // Each call launches a separate sync, cancelled when the view model clears.
        receiver.viewModelScope.launch {
            receiver.syncLocks()
        }
    }
}
