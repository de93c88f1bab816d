/*
 * Checks how KeypadCollector turns stored accessory rows, with their linked locks and cross
 * references, into keypad models, and how it takes connection state from a session map keyed by
 * serial. The builders at the top make minimal entities with fixed keys and an owner user. Each
 * test therefore varies only serials, lock ids and the user id that a cross reference gives the
 * accessory on a lock.
 */
package app.accessory

import app.database.model.AccessoryAndKeypad
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeypadCollectorTest {

    /**
     * The name is padded with spaces on both sides, and the expected model names show the
     * collector trims them, so " Keypad K1 " becomes "Keypad K1".
     */
    private fun accessory(serial: String) = AccessoryEntity(
        AccessoryId(serial), serial, " Keypad $serial ", null, 1, ByteArray(16), ByteArray(16),
        hasQrCode = false, userLevel = XLUserLevel.Owner,
    )

    private fun lock(id: String) = DeviceEntity(
        LockId(id), id, null, 100, null, null, null, null, null, null, null, false, false, false, 0f,
        LockUser(1, "me", ByteArray(16), ByteArray(16), XLUserLevel.Owner, XLUserFlags(0), 0, id),
        true, null, false, null, false, false, false,
    )

    private fun keypad(serial: String) = KeypadEntity(AccessoryId(serial), serial, null, 10, null)

    /**
     * userOnLock is the accessory's user id on that lock and ends up as deviceUserIdOnLock; the
     * last argument is always passed as 2 and is not checked by these tests.
     */
    private fun crossRef(serial: String, lockId: String, userOnLock: Byte) =
        LockAccessoryCrossRef(AccessoryId(serial), LockId(lockId), userOnLock, 2)

    @Test
    fun oneKeypadPerLinkedLockAndAccessoriesWithGapsDropped() = runBlocking {
        val items = listOf(
            // linked to two locks: one model per lock, with that lock's user id
            AccessoryAndKeypad(accessory("K1"), keypad("K1"), listOf(lock("L1"), lock("L2")),
                listOf(crossRef("K1", "L2", 7), crossRef("K1", "L1", 5))),
            // one of its locks has no cross reference: none of its models is kept
            AccessoryAndKeypad(accessory("K2"), keypad("K2"), listOf(lock("L1"), lock("L3")),
                listOf(crossRef("K2", "L1", 3))),
            // no keypad row: nothing
            AccessoryAndKeypad(accessory("K3"), null, listOf(lock("L1")), listOf(crossRef("K3", "L1", 4))),
        )
        // Only K1 has a session entry, and it says connected, so both of K1's models report
        // connected.
        val keypads = KeypadCollector().invoke(items, mapOf("K1" to AccessorySessionData("K1", isConnected = true)))

        // K2 and K3 contribute nothing: K2 because L3 lacks a cross reference, K3 because its
        // keypad row is null.
        assertEquals(listOf(LockId("L1") to 5.toByte(), LockId("L2") to 7.toByte()),
            keypads.map { it.lockId to it.deviceUserIdOnLock })
        assertEquals(listOf("Keypad K1", "Keypad K1"), keypads.map { it.name })
        assertEquals(listOf(true, true), keypads.map { it.isConnected })
    }

    @Test
    fun accessoryWithoutSessionIsDisconnected() = runBlocking {
        val items = listOf(AccessoryAndKeypad(accessory("K4"), keypad("K4"), listOf(lock("L1")), listOf(crossRef("K4", "L1", 1))))
        // With an empty session map the lookup for K4 finds nothing, and the model falls back to
        // disconnected.
        assertEquals(listOf(false), KeypadCollector().invoke(items, emptyMap()).map { it.isConnected })
    }
}
