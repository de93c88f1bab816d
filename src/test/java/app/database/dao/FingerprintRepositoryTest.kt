/*
 * Tests FingerprintRepository on the fingerprint table. Its direct methods insert, rename and
 * delete by key, while FingerprintWriter and LockListWriter apply single and list changes through
 * it inside transactions. Results are checked through queryForDevice, reduced to sorted names.
 */
package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerprintRepositoryTest {

    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))"))
    private val repository = FingerprintRepository(db)
    private val scanner = AccessoryId("scanner-1")

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun names() = (repository.queryForDevice(scanner) as List<FingerprintEntity>).map { it.name }.sorted()

    @Test
    fun fingerprintsOfAScannerAreStoredRenamedAndDeleted() = runBlocking {
        repository.insertFingerprint(FingerprintEntity("f1", "scanner-1", 1, "Thumb"))
        repository.insertFingerprint(FingerprintEntity("f2", "scanner-1", 2, "Index"))
        repository.insertFingerprint(FingerprintEntity("f3", "scanner-2", 1, "Other"))
        // f3 belongs to scanner-2, so queryForDevice leaves it out.
        assertEquals(listOf("Index", "Thumb"), names())

        repository.renameFingerprint("f1", "Left thumb")
        // deleteByKey removes the row with that id.
        repository.deleteByKey("f2")
        assertEquals(listOf("Left thumb"), names())
    }

    @Test
    fun syncWritersUpdateKnownEntriesInsertNewOnesAndDeleteRemovedOnes() = runBlocking {
        repository.insertFingerprint(FingerprintEntity("f1", "scanner-1", 1, "Thumb"))
        repository.insertFingerprint(FingerprintEntity("f2", "scanner-1", 2, "Index"))
        // Kind 0 rewrites the stored f1 with the new name.
        performSuspending(db, false, true, FingerprintWriter(repository, FingerprintEntity("f1", "scanner-1", 1, "Renamed"), 0))
        // Kind 1 adds f4 and kind 0 on the next line removes f2, so scanner-1 ends with Renamed
        // and Ring.
        performSuspending(db, false, true, LockListWriter(repository, listOf(FingerprintEntity("f4", "scanner-1", 4, "Ring")), 1))
        performSuspending(db, false, true, LockListWriter(repository, listOf(FingerprintEntity("f2", "scanner-1", 2, "Index")), 0))
        assertEquals(listOf("Renamed", "Ring"), names())
    }
}
