package app.camera.session

import kotlinx.coroutines.CoroutineScope

/** Hands audio bytes from the connection's audio callback to the camera session. */
class SendPayloadCoroutine(
    private val owner: CameraController,
    private val data: ByteArray
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sendBytes(data)
    }
}
