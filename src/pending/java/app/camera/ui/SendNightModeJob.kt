/*
 * Sends the camera's night mode setting as a control packet: 0x2A when night_mode_enabled is true,
 * 0x29 when it is false or null.
 */
package app.camera.ui

import app.packet.DevicePacket
import ipcam.device.ControlMessage

internal class SendNightModeJob(
    private val owner: CameraViewModel,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Both packets carry the same payload, built from the connection attempt count; only the
        // packet type differs.
        val attempts = controller.connectionAttempts
        val enabled = owner.currentCameraDetails().night_mode_enabled == true

        if (enabled) {
            val payload = ControlMessage(attempts).payload
            controller.client.send(DevicePacket(0x2A, payload.size, 4, payload))
        } else {
            val payload = ControlMessage(attempts).payload
            controller.client.send(DevicePacket(0x29, payload.size, 4, payload))
        }
    }
}
