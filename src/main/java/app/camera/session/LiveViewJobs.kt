package app.camera.session

import kotlinx.coroutines.CoroutineScope

/** The camera's live view as a job of its own (LaunchMonitorJob runs it in the keep-alive scope). */
class LiveViewCoroutine(private val controller: CameraController) {
    suspend operator fun invoke() = controller.liveView()
}

/** The reconnect of a camera on a new channel as a job of its own (ChannelLaunchJob runs it). */
class ReconnectCamerasJob(private val controller: CameraController, private val channel: Int) {
    suspend operator fun invoke() = controller.reconnectCamerasJob(channel)
}

/** The live view that a reconnect starts again in the keep-alive scope. */
class ProductIconInfo(
    private val controller: CameraController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.liveView()
}
