/*
 * Checks that SuspendStepMapper at step 26 filters a device map by serial. Of two bridges and a
 * lock, it keeps only the bridge with the newer serial. It emits one filtered map that keeps that
 * entry's value.
 */
package app.abus.ui2

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendStepMapperTest {

    @Test
    fun step26KeepsOnlyCfw4100Bridges() = runBlocking {
        val emitted = mutableListOf<Any?>()
        val bridge = BasicDeviceDto(LockId("b"), "Bridge", "XX02070010")
        // This serial differs from the kept bridge's only in its last digits.
        val oldBridge = BasicDeviceDto(LockId("o"), "Old bridge", "XX02070001")
        val lock = BasicDeviceDto(LockId("l"), "Lock", "XX01050010")

        SuspendStepMapper(FlowCollector { emitted += it }, 26)
            .emit(mapOf(bridge to 1, oldBridge to 2, lock to 3))

        // One emission holding only the kept key with its original value.
        assertEquals(listOf(mapOf(bridge to 1)), emitted)
    }
}
