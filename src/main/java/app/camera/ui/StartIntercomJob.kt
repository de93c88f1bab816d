/*
 * Starts the intercom. This happens only when the client is in state 5009 and holds no intercom
 * thread: an IntercomThread is created and started, then a 0x13 control packet built from the
 * connection attempt count is sent. StopIntercomJob reverses this.
 */
package app.camera.ui

import app.av.IntercomThread
import com.jswsoft.global.JSWException
import app.packet.DevicePacket
import ipcam.device.ControlMessage
import timber.log.Timber

internal class StartIntercomJob(
    private val owner: CameraViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: a launch block taking the decompiled completion (always null). */
    constructor(owner: CameraViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * Lets the job be passed as a suspend CoroutineScope block; the scope is not used.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        val attempts = controller.connectionAttempts
        val client = controller.client
        val connectionState = client.state
        val existing = client.intercomThread
        // The null check keeps a repeated call from starting a second thread.
        if (connectionState == 5009 && existing == null) {
            try {
                // The thread is stored on the client before it is started.
                IntercomThread(client.recorder, client.encryptKey, client.context)
                    .also { client.intercomThread = it }
                    .start()
                val payload = ControlMessage(attempts).payload
                val cmd = DevicePacket(0x13, payload.size, 4, payload)
                client.send(cmd)
            } catch (e: JSWException) {
                val logger = Timber.Forest
                logger.tag("[Jsw]P2PCamera")
                logger.e(e, "Failed to start intercom thread")
            }
        }
    }
}
