package app.camera.session

import kotlinx.coroutines.CoroutineScope

/**
 * The body of CameraController.connect: when the camera is not authorized yet (status 5009), its
 * client opens a new P2P session and the caller waits for the authorization (waitForConnection,
 * which does both and times out after timeoutMillis).
 */
class AppLifecycle(
    private val owner: CameraController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.stateFlow.value == AUTHORIZATION_OK) return
        owner.waitForConnection()
    }

    private companion object {
        const val AUTHORIZATION_OK = 5009
    }
}
