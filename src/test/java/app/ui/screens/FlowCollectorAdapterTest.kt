/*
 * Checks the first value FlowCollectorAdapter emits in each mode for a lock id looked up in a
 * one-element lock list, including an id that is not in the list.
 */
package app.ui.screens

import app.accessory.LockIdFlow
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A lock the bridge may control but has no signal from: reachable (mode 0) no, bridge-controllable (mode 1) yes. */
class FlowCollectorAdapterTest {

    /**
     * Arguments are positional, in the same order as the named Cfa3100Dto in
     * ShowPairingMessageTest, so here the bridge signal is null and bridge control is allowed.
     */
    private val lock = Cfa3100Dto(
        LockId("lock-1"), "Front door", false, null, false, null, null, 80, null, null, null, null, null, false, 0.5f, null,
        LockUser(1, "anna", byteArrayOf(1), ByteArray(10), XLUserLevel.Owner, XLUserFlags(0), 4, "XX02010000"),
        false, false, null, null, true, false, null, false, null, null, DrivewayConfiguration.Automatic, null, 3,
        DoorLatchTorque.High, DrivingSpeed.Normal, AcousticSignal.OnOpen, KeyPanelConfiguration.Active, null, null, null, null, false,
    )

    /**
     * The list sits in a MutableStateFlow, which already holds a current value for first() to
     * read.
     */
    private fun first(lockId: String, mode: Int) =
        runBlocking { FlowCollectorAdapter(LockIdFlow(MutableStateFlow(listOf(lock)), LockId(lockId), 6), mode).first() }

    @Test
    fun eachModeMapsTheLockOfTheId() {
        assertEquals(false, first("lock-1", 0))
        assertEquals(true, first("lock-1", 1))
        // For an unknown id, mode 0 gives null while mode 1 still gives false.
        assertEquals(null, first("lock-2", 0))
        assertEquals(false, first("lock-2", 1))
    }
}
