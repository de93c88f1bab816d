package app.camera.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowCollectorAdapterTest {

    @Test
    fun oneKeyOfTheSettingsMapIsObserved() = runBlocking {
        val settings = MutableStateFlow(mapOf("resolution" to "HD"))

        assertEquals("HD", FlowCollectorAdapter(settings, "resolution", 0).first())
        assertNull(FlowCollectorAdapter(settings, "mirror", 1).first())
    }
}
