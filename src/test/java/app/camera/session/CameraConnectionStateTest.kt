/*
 * Checks AuthorizationState.toConnectionState, which maps numeric camera session status codes to
 * authorized, connecting or disconnected. It also checks MapValueCollector, which narrows a flow
 * of per-camera maps to the value for one camera id.
 */
package app.camera.session

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraConnectionStateTest {

    @Test
    fun sessionStatusCodesMapToTheShownConnectionState() {
        // Of the codes tried here, only 5009 gives Authorized.
        assertEquals(AuthorizationState.Authorized, AuthorizationState.toConnectionState(5009))
        // Each of these sampled codes shows as Connecting.
        for (code in listOf(5001, 5011, 5099)) {
            assertEquals(AuthorizationState.Connecting, AuthorizationState.toConnectionState(code))
        }
        // 5000 is what a camera without a session reports; 5100 and unknown codes are offline too
        for (code in listOf(5000, 5100, -1)) {
            assertEquals(AuthorizationState.Disconnected, AuthorizationState.toConnectionState(code))
        }
    }

    @Test
    fun sessionMapIsNarrowedToOneCamera() = runBlocking {
        val seen = mutableListOf<Int?>()
        // The collector forwards to a lambda that records every value it receives, keyed to the
        // camera "DID-1".
        val collector = MapValueCollector(FlowCollector<Int?> { seen += it }, "DID-1")
        collector.emit(mapOf("DID-1" to 7, "DID-2" to 9))
        // A map without the camera's id emits null, so the camera shows as gone and the emission
        // is not skipped.
        collector.emit(mapOf("DID-2" to 9))
        assertEquals(listOf(7, null), seen)
    }
}
