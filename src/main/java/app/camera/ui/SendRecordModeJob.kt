/*
 * Sends the chosen record mode to the device as a type 9 packet with an 8-byte payload.
 */
package app.camera.ui

import app.packet.DevicePacket
import app.camera.session.RecordMode

internal class SendRecordModeJob(
    private val owner: CameraViewModel,
    private val mode: RecordMode,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Each RecordMode value has its own code, so the when needs no else branch.
        val action = when (mode) {
            RecordMode.OFF -> 3
            RecordMode.ON -> 4
            RecordMode.AUTO -> 1
            RecordMode.MOTION -> 2
            RecordMode.ALARM -> 9
            RecordMode.FACE -> 10
        }
        // 8-byte payload: mode code first, then a fixed 5
        val payload = ByteArray(8).apply {
            fill(0)
            this[0] = action.toByte()
            this[1] = 5.toByte()
        }
        // For MOTION the payload is 2, 5 and then six zeros, sent as DevicePacket(9, 8, 4,
        // payload).
        controller.client.send(DevicePacket(9, payload.size, 4, payload))
    }
}
