package app.camera.session

import kotlinx.coroutines.CoroutineScope

/**
 * The body of CameraController.waitForConnection (the camera jobs' connect and reconnect): opens a
 * new P2P session (connectCameraAwaiter) and suspends until the camera authorizes it (5009).
 */
class PushDispatcher(
    private val owner: CameraController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.connectCameraAwaiter()
    }
}
