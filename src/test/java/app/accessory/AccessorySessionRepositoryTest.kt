/*
 * Checks that the session repository keeps one connection record per accessory serial: it starts
 * empty, and each state update for a serial replaces that serial's earlier record.
 */
package app.accessory

import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.DisconnectedState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessorySessionRepositoryTest {

    @Test
    fun accessoryConnectionChangesAreTrackedPerSerial() = runBlocking {
        val repository = AccessorySessionRepository()
        // A serial that was never updated has no session, so the lookup gives null rather than a
        // disconnected record.
        assertNull(repository.getSession("KP-1"))

        repository.updateSessionData("KP-1", ConnectedState.INSTANCE)
        repository.updateSessionData("HT-2", ConnectedState.INSTANCE)
        // HT-2 goes connected and then disconnected, and the later update wins; KP-1 is left
        // untouched by updates to another serial.
        repository.updateSessionData("HT-2", DisconnectedState(true))

        assertEquals(AccessorySessionData("KP-1", isConnected = true), repository.getSession("KP-1"))
        // Reads through the sessions state map instead of getSession, so both views must agree.
        assertEquals(AccessorySessionData("HT-2", isConnected = false), repository.sessions.value["HT-2"])
    }
}
