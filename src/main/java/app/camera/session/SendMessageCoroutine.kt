package app.camera.session

import app.packet.DevicePacket
import app.packet.IoDataPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The body of CameraController.sendRequest: sends [packet] to the camera and waits for the reply
 * whose command code is [responseCode]. The waiter is registered before the packet goes out, so a
 * reply that comes at once still finds it; cancellation (the caller's timeout) removes it.
 */
class SendMessageCoroutine(
    private val owner: CameraController,
    private val packet: DevicePacket,
    private val responseCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> IoDataPacket? {
    override suspend fun invoke(scope: CoroutineScope): IoDataPacket? =
        suspendCancellableCoroutine { cont ->
            val waiter = ConnectionStatusWaiter(responseCode, owner, cont)
            owner.client.listeners.add(waiter)
            cont.invokeOnCancellation { owner.client.removeListener(waiter) }
            owner.client.send(packet)
        }
}
