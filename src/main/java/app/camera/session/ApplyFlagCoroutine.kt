package app.camera.session

import kotlinx.coroutines.CoroutineScope

/** Stores the intercom flag that the connection reports for the camera session. */
class ApplyFlagCoroutine(
    private val owner: CameraController,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.setLight(enabled)
    }
}
