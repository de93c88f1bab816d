/*
 * Checks that BridgeSignalRepository keeps one session per bridge in signalsState, built from
 * replaceSignals and setActive. It also checks that single-signal updates and removals apply only
 * to locks the bridge already reported.
 */
package app.bridge

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeSignalRepositoryTest {

    @Test
    fun bridgeReportsKeepOneSessionPerBridge() = runBlocking {
        val repository = BridgeSignalRepository()
        val bridge = BridgeId("bridge-1")
        repository.replaceSignals(bridge, listOf(BluetoothSignalStrength("LOCK-A", -70), BluetoothSignalStrength("LOCK-B", -80)))
        repository.setActive(bridge, true)
        // A bridge seen only through setActive still gets a session of its own, listed after the
        // first.
        repository.setActive(BridgeId("bridge-2"), false)

        val sessions = repository.signalsState.value
        assertEquals(listOf(bridge, BridgeId("bridge-2")), sessions.map { it.bridgeId })
        assertTrue(sessions[0].isOnline)
        // The signals keep the order in which replaceSignals received them.
        assertEquals(listOf("LOCK-A", "LOCK-B"), sessions[0].signalStrengths.map { it.serial })
    }

    @Test
    fun signalUpdatesOnlyTouchLocksTheBridgeAlreadyReported() = runBlocking {
        val repository = BridgeSignalRepository()
        val bridge = BridgeId("bridge-1")
        repository.replaceSignals(bridge, listOf(BluetoothSignalStrength("LOCK-A", -70), BluetoothSignalStrength("LOCK-B", -80)))

        repository.updateSignal(bridge, BluetoothSignalStrength("LOCK-A", -50))
        // This bridge never reported LOCK-C, so the update is dropped rather than added.
        repository.updateSignal(bridge, BluetoothSignalStrength("LOCK-C", -40))
        repository.removeSignal(bridge, "LOCK-B")

        // LOCK-A holds the updated -50 and LOCK-B is gone, leaving a single entry.
        assertEquals(listOf(BluetoothSignalStrength("LOCK-A", -50)), repository.signalsState.value.single().signalStrengths)
    }
}
