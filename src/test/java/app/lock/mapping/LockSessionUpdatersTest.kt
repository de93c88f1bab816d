/*
 * Tests updater objects that map one LockSessionData to the next. LockStatusUpdater stores the
 * status and the given instant. BleSignalStrengthUpdater, applied to that result, sets
 * bridgeBluetoothSignalStrength and keeps the timestamp.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.DeviceBluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlock.dto.LockStatus
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.parseStatusUpdate

@RunWith(RobolectricTestRunner::class)
class LockSessionUpdatersTest {

    private val session = LockSessionData(LockId("lock-1"), isConnected = true, batteryLevel = 70)

    @Test
    fun statusUpdateStampsTheSessionAndSignalGoesToTheBridgeStrength() {
        val frame = byteArrayOf(0x80.toByte(), 0, 0, 0, 0x40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)
        val status = LockStatus.convertNew(parseStatusUpdate(frame), "XX02010000")
        val at = Instant.ofEpochSecond(1_700_000_000)
        val updated = LockStatusUpdater(status, at, 0)(session)
        // Comparing against a copy of the original proves that no other field, such as isConnected
        // or batteryLevel, was changed.
        assertEquals(session.copy(lockStatus = status, lockStateTimestamp = at), updated)

        // A signal reading for the session's own LockId is written to
        // bridgeBluetoothSignalStrength.
        val strength = BleSignalStrengthUpdater(DeviceBluetoothSignalStrength(LockId("lock-1"), -61), 1)(updated)
        assertEquals(-61, strength.bridgeBluetoothSignalStrength)
        assertEquals(at, strength.lockStateTimestamp)
    }
}
