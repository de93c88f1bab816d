/*
 * Feeds three keypads to LockIdFilter and AccessoryMatcher, which all write to one recording sink,
 * and checks what each emits, in call order. LockIdFilter for lock "front" emits the keypads of
 * that lock as a list. AccessoryMatcher emits the matching keypad, or null when the accessory id
 * exists but belongs to another lock.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryFlowFiltersTest {

    /**
     * The serial is built from the id, e.g. "A" gives "XX0202A". The other values are identical
     * fixtures.
     */
    private fun keypad(id: String, lock: String) = Keypad(
        AccessoryId(id), "XX0202$id", LockId(lock), 1, 2, 3, "Keypad $id", ByteArray(16), ByteArray(16),
        isConnected = false, crc = null, hasQrCode = true, userLevel = XLUserLevel.Owner,
        acousticSignal = null, displayLightTime = null, language = null,
    )

    private val emitted = mutableListOf<Any?>()
    private val sink = FlowCollector<Any?> { emitted.add(it) }
    /**
     * A and C belong to "front" and B to "back", so the lock filter must keep A and C in their
     * order.
     */
    private val keypads = listOf(keypad("A", "front"), keypad("B", "back"), keypad("C", "front"))

    @Test
    fun accessoriesAreNarrowedToTheScreensLockAndAccessory() = runBlocking {
        LockIdFilter(sink, LockId("front"), 0).emit(keypads)
        AccessoryMatcher(sink, AccessoryId("C"), LockId("front"), 1).emit(keypads)
        // an accessory paired with another lock is not found under this lock
        AccessoryMatcher(sink, AccessoryId("B"), LockId("front"), 1).emit(keypads)

        // Expected: the list of A and C, then keypad C, then null for B.
        assertEquals(listOf(listOf(keypads[0], keypads[2]), keypads[2], null), emitted)
    }
}
