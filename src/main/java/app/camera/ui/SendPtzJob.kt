package app.camera.ui

import app.packet.DevicePacket
import com.bravenex.ralsarix.camera.PtzAction

/**
 * Turns a camera that can pan and tilt by one step in the direction of [action] (the live view's
 * pan/tilt controls, CameraViewModel.onPtzAction), on the command channel of its controller, as
 * SendRecordModeJob sends the record mode.
 */
internal class SendPtzJob(
    private val owner: CameraViewModel,
    private val action: PtzAction,
) {
    suspend operator fun invoke() {
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // 8-byte payload: the direction first (the PtzAction's position: 0 left, 1 right, 2 up,
        // 3 down), then the step count 1.
        val payload = ByteArray(8).apply {
            this[0] = action.ordinal.toByte()
            this[1] = 1.toByte()
        }
        controller.client.send(DevicePacket(PTZ_COMMAND, payload.size, 4, payload))
    }

    companion object {
        /**
         * The IO type of the pan/tilt command. No command of the first commit names it: a chosen
         * value, outside the types the camera code uses (1-4, 9, 0x13, 0x14, 0x29, 0x2A, 208).
         */
        const val PTZ_COMMAND = 0x30
    }
}
