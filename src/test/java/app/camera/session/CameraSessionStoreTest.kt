package app.camera.session

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import com.bravenex.ralsarix.core.dto.AppSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSessionStoreTest {

    @Suppress("UNCHECKED_CAST")
    private fun CameraSessionStore.session(did: String) = (state.value as Map<String, CameraSessionData>)[did]

    @Test
    fun cameraCallbacksBuildOneSessionPerCamera() = runBlocking {
        val store = CameraSessionStore()
        store.updateCamera("CAM-1", SetResolutionAction(1280, 720))
        store.updateCameraWith("CAM-1", CameraRotation.Streaming)
        store.updateCamera("CAM-1", SetTimestampAction(5009, 1_700_000_000_000L))
        store.updateCamera("CAM-2", SetResolutionAction(1000, 500))

        val first = store.session("CAM-1")!!
        assertEquals("HD", first.resolution!!.short)
        assertEquals(CameraRotation.Streaming, first.streamState)
        assertEquals(5009, first.connectionStatus)
        assertEquals(1_700_000_000_000L, first.connectionStatusUpdatedAt)
        // a size without a preset gets its own labels; the other camera's session is left alone
        val second = store.session("CAM-2")!!
        assertEquals("1000x500", second.resolution!!.long)
        assertNull(second.streamState)
    }

    @Test
    fun snapshotBytesAreStoredWithTheirTimeAndHashBytesGoIntoSettingsAsHex() = runBlocking {
        val store = CameraSessionStore()
        val before = System.currentTimeMillis()
        store.updateCamera("CAM-1", BytesAction(0, byteArrayOf(1, 2, 3)))

        val session = store.session("CAM-1")!!
        assertArrayEquals(byteArrayOf(1, 2, 3), session.snapshotBytes)
        assertTrue(session.lastSnapshotUpdateAt!! >= before)
        assertEquals("00ff10", (BytesAction(1, byteArrayOf(0, -1, 16)).invoke(AppSettings()) as AppSettings).pinHash)
    }
}
