package app.camera.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.checkConnectionJob(connector: CameraController) {
    // If the state is already 5009, return at once and leave the scope running.
    if (connector.stateFlow.value != 5009) {
        // Wait until the state matches, then cancel this scope.
        connector.stateFlow.first(ConfigureLockBlock(2, null))
        cancel()
    }

}
