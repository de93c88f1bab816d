package app.camera.session

import kotlinx.coroutines.CoroutineScope

/** Marks the stream as running with the video dimensions that the connection reports. */
class StartStreamingCoroutine(
    private val owner: CameraController,
    private val width: Int,
    private val height: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.liveViewStream(width, height)
    }
}
