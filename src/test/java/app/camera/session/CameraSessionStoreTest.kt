/*
 * Checks that CameraSessionStore folds each camera callback into a map of CameraSessionData keyed
 * by camera id. Successive updates for one id build up a single session, and updates never touch
 * the sessions of other ids.
 */
package app.camera.session

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSessionStoreTest {

    /**
     * state is read through an unchecked cast to a map; the helper returns null for a camera that
     * has no session.
     */
    @Suppress("UNCHECKED_CAST")
    private fun CameraSessionStore.session(did: String) = (state.value as Map<String, CameraSessionData>)[did]

    @Test
    fun cameraCallbacksBuildOneSessionPerCamera() = runBlocking {
        val store = CameraSessionStore()
        // The three CAM-1 updates land on the same entry, each setting only its own fields.
        store.updateCamera("CAM-1", SetResolutionAction(1280, 720))
        store.updateCameraWith("CAM-1", CameraRotation.Streaming)
        // The status code and its timestamp are set together by one action.
        store.updateCamera("CAM-1", SetTimestampAction(5009, 1_700_000_000_000L))
        store.updateCamera("CAM-2", SetResolutionAction(1000, 500))

        val first = store.session("CAM-1")!!
        // 1280 by 720 matches a preset, whose short label is HD.
        assertEquals("HD", first.resolution!!.short)
        assertEquals(CameraRotation.Streaming, first.streamState)
        assertEquals(5009, first.connectionStatus)
        assertEquals(1_700_000_000_000L, first.connectionStatusUpdatedAt)
        // a size without a preset gets its own labels; the other camera's session is left alone
        val second = store.session("CAM-2")!!
        assertEquals("1000x500", second.resolution!!.long)
        assertNull(second.streamState)
    }
}
