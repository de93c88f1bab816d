/*
 * Runs CameraController against StandInCamera, which is installed under a camera id before the
 * controller connects. The first test connects, fetches the device information and disconnects.
 * The second uses an id with no installed camera and waits on stateFlow for the failure status.
 */
package app.camera.session

import ipcam.device.DeviceInfoResponse
import ipcamera.StandInCamera
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StandInCameraLinkTest {

    @Test
    fun linkedCameraAnswersItsDeviceInformation() = runBlocking {
        // This must come before connect, so that the id has a camera behind it.
        StandInCamera.install("LINK-000001-TEST")
        val controller = CameraController("LINK-000001-TEST", StandInCamera.PASSWORD, CameraSessionStore())
        controller.connect()
        // The !! fails the test if no information comes back.
        val info = controller.fetchDeviceInfo()!!
        // the camera counts this app's session and reports its address on this machine
        assertEquals(1, info.userLogin)
        assertEquals("127.0.0.1", DeviceInfoResponse.bytesToIp(info.netLanIp))
        controller.disconnect()
    }

    @Test
    fun unknownCameraIdFailsToConnect() = runBlocking {
        val controller = CameraController("NONE-000000-TEST", StandInCamera.PASSWORD, CameraSessionStore())
        // Connects the client directly instead of through connect(); the outcome is then read from
        // the controller's stateFlow.
        controller.client.connect()
        // the tunnel gives up: status 5005, connection failed
        assertEquals(5005, withTimeout(5000) { controller.stateFlow.first { it == 5005 } })
    }
}
