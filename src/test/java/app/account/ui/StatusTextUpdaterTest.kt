/*
 * Checks which of the given strings StatusTextUpdater writes into a state for a lock row,
 * depending on connection, bridge, signal and last sync.
 */
package app.account.ui

import androidx.compose.runtime.mutableStateOf
import com.bravenex.ralsarix.core.database.LockId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class StatusTextUpdaterTest {

    private fun status(connected: Boolean, viaBridge: Boolean, signal: Int?, synced: Instant?): Any? {
        val item = LockItemData(false, connected, null, "Lock", LockId("l1"), "XX01010000", synced, viaBridge, false, false, signal)
        val text = mutableStateOf<Any?>(null)
        // invokeSuspend is called directly with Unit, and the chosen line is read back from the
        // state afterwards.
        StatusTextUpdater(text, item, "active", "unknown", "loading", "fallback", null).invokeSuspend(Unit)
        return text.value
    }

    @Test
    fun picksTheLineFromConnectionBridgeSignalAndLastSync() {
        // Precedence: a connection wins. Over a bridge, a signal value gives loading instead of
        // unknown. Without a bridge, a sync time gives fallback, and with nothing known the text
        // is empty.
        assertEquals("active", status(true, true, null, null))
        assertEquals("unknown", status(false, true, null, null))
        assertEquals("loading", status(false, true, -60, null))
        assertEquals("fallback", status(false, false, null, Instant.EPOCH))
        assertEquals("", status(false, false, null, null))
    }
}
