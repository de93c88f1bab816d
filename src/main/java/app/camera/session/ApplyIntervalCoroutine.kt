package app.camera.session

import kotlinx.coroutines.CoroutineScope

/** Stores a timestamp update of the given type for the camera session. */
class ApplyIntervalCoroutine(
    private val owner: CameraController,
    private val timestamp: Long,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.setUpdateInterval(timestamp, type)
    }
}
