/*
 * Toggles audio on the camera's client, acting only when the client status equals 5009 and an AV
 * thread exists. When audioEnabled is false or null, it starts an audio play thread if none exists
 * and sends a DevicePacket with first argument 3. Otherwise it sends one with first argument 4 and
 * stops audio on the AV thread. A JSWException on the start path is logged, not rethrown.
 */
package app.camera.ui

import app.av.AudioPlayThread
import com.jswsoft.global.JSWException
import timber.log.Timber
import ipcam.device.ControlMessage
import app.packet.DevicePacket

suspend fun CameraViewModel.startAudio() {
    val controller = cameraControllerFactory.getOrCreateCameraController(cameraDetails.camera.cameraId)
    val audioEnabled = getCamera().audioEnabled == true
    val sessionId = controller.sessionId
    val client = controller.client

    if (client.status == 5009) {
        val avThread = client.avThread ?: return

        if (!audioEnabled) {
            try {
                // Locking on avThread makes the null check and the assignment one step, so
                // concurrent calls cannot start two audio threads.
                synchronized(avThread) {
                    if (avThread.audioThread == null) {
                        val audioThread = AudioPlayThread(avThread.session)
                        avThread.audioThread = audioThread
                        audioThread.start()
                    }
                }
                val payload = ControlMessage(sessionId, 0).payload
                client.send(DevicePacket(3, payload.size, 4, payload))
            } catch (e: JSWException) {
                val logger = Timber.Forest
                logger.tag("[Jsw]P2PCamera")
                logger.e(e, "Failed to start audio thread")
            }
        } else {
            val payload = ControlMessage(sessionId).payload
            client.send(DevicePacket(4, payload.size, 4, payload))
            client.avThread.stopAudio()
        }
    }
}
