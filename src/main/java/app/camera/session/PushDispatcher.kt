package app.camera.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The body of CameraController.waitForConnection: suspends until the camera's connection status
 * (stateFlow, set by CameraEventListener) is 5009, authorization OK.
 */
class PushDispatcher(
    private val owner: CameraController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stateFlow.first { it == AUTHORIZATION_OK }
    }

    private companion object {
        const val AUTHORIZATION_OK = 5009
    }
}
