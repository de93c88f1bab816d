/*
 * Stops the intercom started by StartIntercomJob and, when the client is in state 5009, sends the
 * 0x14 control packet.
 */
package app.camera.ui

import app.packet.DevicePacket
import ipcam.device.ControlMessage
import timber.log.Timber

internal class StopIntercomJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        val client = controller.client
        val attempts = controller.connectionAttempts

        val intercomThread = client.intercomThread
        if (intercomThread != null) {
            // Clearing running asks the thread to end; join then blocks until it has, and an
            // interruption is rethrown as RuntimeException.
            intercomThread.running = false
            val logger = Timber.Forest
            logger.tag("[Jsw]IntercomThread")
            logger.d("stop $intercomThread")
            try {
                client.intercomThread.join()
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
            // Clearing the field lets StartIntercomJob create a new thread later.
            client.intercomThread = null
        }

        val connectionState = client.state
        // The packet is sent even when no thread was running.
        if (connectionState == 5009) {
            val payload = ControlMessage(attempts).payload
            val cmd = DevicePacket(0x14, payload.size, 4, payload)
            client.send(cmd)
        }
    }
}
