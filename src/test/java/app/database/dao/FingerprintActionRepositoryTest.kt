/*
 * Checks FingerprintActionRepository together with the connection callbacks that write through it,
 * and with FingerprintQuery, which reads one scanner's actions. Writes run on a writable
 * connection in a transaction. stored() reads on a read-only connection without a transaction and
 * sorts by id, so comparisons do not depend on row order.
 */
package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerprintActionRepositoryTest {

    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))"))
    private val repository = FingerprintActionRepository(db)

    @After
    fun close() = db.close()

    /**
     * Every action belongs to scanner-1 and fingerprint f1, so only id, user and raw action vary.
     */
    private fun action(id: String, user: Byte, raw: Byte) = FingerprintActionEntity(id, "scanner-1", "f1", user, raw)

    @Suppress("UNCHECKED_CAST")
    private suspend fun stored() =
        (performSuspending(db, true, false, FingerprintQuery(AccessoryId("scanner-1"), 0)) as List<FingerprintActionEntity>).sortedBy { it.id }

    @Test
    fun actionsAreStoredUpdatedAndDeletedById() = runBlocking {
        repository.insert(action("a1", 3, 1))
        repository.insert(action("a2", 4, 2))
        // delete takes the row id, so a2 is gone before the write tasks run.
        repository.delete("a2")
        // Kind 0 of the write task updates the stored row with the same id.
        performSuspending(db, false, true, FingerprintActionWriteTask(repository, action("a1", 3, -127), 0))
        // a1 now holds raw action -127, a value within the Byte range.
        assertEquals(listOf(action("a1", 3, -127)), stored())

        // The list writer inserts with kind 1 and deletes with kind 0.
        performSuspending(db, false, true, ListWriteFunction(repository, listOf(action("a5", 5, 1), action("a6", 6, 1)), 1))
        performSuspending(db, false, true, ListWriteFunction(repository, listOf(action("a1", 3, -127)), 0))
        // Trace: a1 was the only row, a5 and a6 were added with kind 1, then a1 was removed with
        // kind 0, leaving a5 and a6.
        assertEquals(listOf("a5", "a6"), stored().map { it.id })
    }
}
