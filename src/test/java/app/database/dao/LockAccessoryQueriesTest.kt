/*
 * Tests LockAccessoryQueries, a callback bound to one lock, one scanner accessory and a kind
 * number, run on a writable connection inside a transaction. The first test reads a lock's users,
 * split by whether the scanner holds actions for them. The second reads a lock link and removes
 * the data tied to the accessory's slot on that lock. The tables are those of LockQueryTaskTest
 * plus the keypad PIN and fingerprint tables.
 */
package app.database.dao

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import app.database.model.AccessUserWithLockCrossRef
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockAccessoryQueriesTest {

    private val db = TestDatabase.open(LockQueryTaskTest.TABLES + listOf(
                "CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
            ))
    private val front = LockId("front")
    private val scanner = AccessoryId("scanner")

    @After
    fun close() = db.close()

    private fun sql(vararg statements: String) = performBlocking(db, false, true) { c -> statements.forEach { c.execSQL(it) } }

    /**
     * The lock defaults to front; the scanner is always the same.
     */
    private fun run(kind: Int, lockId: LockId = front) = performBlocking(db, false, true, LockAccessoryQueries(lockId, scanner, kind))

    @Test
    fun usersOfALockAreListedWithTheActionsOfTheScannerOnly() {
        // anna's link row shares user 2 with actions a1 and a2. ben's link row shares user 3 with
        // a3, but a3 belongs to accessory other.
        sql(
            "INSERT INTO AccessUser VALUES ('anna', 'Anna', NULL, NULL), ('ben', 'Ben', NULL, NULL)",
            "INSERT INTO LockAccessUserCrossRef VALUES ('anna', 'front', 0, 2, 4), ('ben', 'front', 0, 3, 4)",
            "INSERT INTO FingerprintActionEntity VALUES ('a1', 'scanner', 'f1', 2, 1), ('a2', 'scanner', 'f2', 2, 0), ('a3', 'other', 'f3', 3, 1)",
        )
        @Suppress("UNCHECKED_CAST")
        val withActions = run(3) as Map<AccessUserWithLockCrossRef, List<FingerprintActionEntity>>
        assertEquals(listOf("anna"), withActions.keys.map { it.accessUserEntity.id.value })
        assertEquals(listOf("a1", "a2"), withActions.values.single().map { it.id }.sorted())
        // Kind 0 lists the users of front who have no action on the scanner, which leaves only
        // ben.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("ben"), (run(0) as List<AccessUserWithLockCrossRef>).map { it.accessUserEntity.id.value })
    }

    @Test
    fun unlinkingRemovesTheDataOfTheAccessorysSlotOnThatLock() {
        sql(
            // The scanner holds slot 5 on front and slot 6 on garage.
            "INSERT INTO LockAccessoryCrossRef VALUES ('scanner', 'front', 5, 1), ('scanner', 'garage', 6, 1)",
            "INSERT INTO KeypadPinMappingEntity VALUES ('p5', 'keypad', 5, 1, '11'), ('p6', 'keypad', 6, 1, '22')",
            "INSERT INTO FingerprintActionEntity VALUES ('a5', 'scanner', 'f5', 5, 1), ('a6', 'scanner', 'f6', 6, 1)",
            "INSERT INTO FingerprintEntity VALUES ('f5', 'scanner', 1, 'Thumb'), ('f6', 'scanner', 2, 'Index')",
        )
        // Kind 6 reads the scanner's link to front, whose lock-side slot is 5.
        assertEquals(LockAccessoryCrossRef(scanner, front, 5, 1), run(6))
        // Worked case: slot 5 picks p5 and a5, and a5 names f5. The garage rows for slot 6 must
        // stay.
        run(5); run(4); run(2); run(7)
        performBlocking(db, true, false) { c ->
            // Only the fingerprint of the slot's action goes, not every fingerprint.
            assertEquals(listOf("f6"), c.prepare("SELECT id FROM FingerprintEntity").use { s -> buildList { while (s.step()) add(s.getText(0)) } })
            assertEquals(listOf("p6"), c.prepare("SELECT id FROM KeypadPinMappingEntity").use { s -> buildList { while (s.step()) add(s.getText(0)) } })
            assertEquals(listOf("a6"), c.prepare("SELECT id FROM FingerprintActionEntity").use { s -> buildList { while (s.step()) add(s.getText(0)) } })
        }
        // The front link itself is gone, while the garage link reads back unchanged.
        assertNull(run(6))
        assertEquals(LockAccessoryCrossRef(scanner, LockId("garage"), 6, 1), run(6, LockId("garage")))
    }
}
