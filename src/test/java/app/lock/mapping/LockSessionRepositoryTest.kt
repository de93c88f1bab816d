/*
 * Checks how LockSessionRepository folds updates into the per-lock sessions in its lockSessions
 * map, which is keyed by LockId. The first test applies the setters and then copyState, expecting
 * the connection flag to drop while battery data survives. The second sends the same status twice
 * and expects the first timestamp to be kept.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.parseStatusUpdate

@RunWith(RobolectricTestRunner::class)
class LockSessionRepositoryTest {

    private val id = LockId("lock-1")
    /**
     * A LockStatus built from a fixed 16-byte frame and a fixed string argument, shared by both
     * tests so that repeated updates compare equal.
     */
    private val status = LockStatus.convertNew(
        parseStatusUpdate(byteArrayOf(0x80.toByte(), 0, 0, 0, 0x40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)),
        "XX02010000",
    )

    @Test
    fun batteryAndConnectionUpdatesReachTheLockSession() = runBlocking {
        val repository = LockSessionRepository()
        // By the assertions below, setAutoLock(id, true) shows up as isCharging and setMotorLevel
        // as batteryLevel. getValue throws for a missing key, so these setters must have created
        // the session entry.
        repository.setAutoLock(id, true)
        repository.setMotorLevel(id, 42)
        repository.setDeviceInfo(id, ConnectedState.INSTANCE)
        val session = repository.lockSessions.value.getValue(id)
        assertTrue(session.isCharging!!)
        assertEquals(42, session.batteryLevel)
        assertTrue(session.isConnected)

        // copyState must mark the session disconnected without clearing its battery level.
        repository.copyState()
        assertFalse(repository.lockSessions.value.getValue(id).isConnected)
        assertEquals(42, repository.lockSessions.value.getValue(id).batteryLevel)
    }

    @Test
    fun statusTimestampIsKeptWhileTheLockStateStaysTheSame() = runBlocking {
        val repository = LockSessionRepository()
        repository.updateLockStatus(id, status)
        val first = repository.lockSessions.value.getValue(id).lockStateTimestamp
        assertNotNull(first)
        // Sleeps 5 ms so that a freshly taken timestamp would differ; equality then shows that the
        // unchanged state kept the first timestamp.
        Thread.sleep(5)
        repository.updateLockStatus(id, status)
        assertEquals(first, repository.lockSessions.value.getValue(id).lockStateTimestamp)
        assertEquals(status, repository.lockSessions.value.getValue(id).lockStatus)
    }
}
