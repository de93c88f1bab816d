package app.database.dao

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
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

    /** Holds only the FingerprintActionEntity table, created with the app's own statement. */
    class ActionDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "actions", "actions") {
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `FingerprintActionEntity`")
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createInvalidationTracker() = InvalidationTracker(this, "FingerprintActionEntity")
        override fun clearAllTables() = performClear(false, "FingerprintActionEntity")
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { ActionDatabase() }
        .allowMainThreadQueries().build()
    private val repository = FingerprintActionRepository(db)

    @After
    fun close() = db.close()

    private fun action(id: String, user: Byte, raw: Byte) = FingerprintActionEntity(id, "scanner-1", "f1", user, raw)

    @Suppress("UNCHECKED_CAST")
    private suspend fun stored() =
        (performSuspending(db, true, false, FingerprintQuery(AccessoryId("scanner-1"), 0)) as List<FingerprintActionEntity>).sortedBy { it.id }

    @Test
    fun actionsAreStoredUpdatedAndDeletedById() = runBlocking {
        repository.insert(action("a1", 3, 1))
        repository.insert(action("a2", 4, 2))
        repository.delete("a2")
        // Kind 0 of the write task updates the stored row with the same id.
        performSuspending(db, false, true, FingerprintActionWriteTask(repository, action("a1", 3, -127), 0))
        assertEquals(listOf(action("a1", 3, -127)), stored())

        // The list writer inserts with kind 1 and deletes with kind 0.
        performSuspending(db, false, true, ListWriteFunction(repository, listOf(action("a5", 5, 1), action("a6", 6, 1)), 1))
        performSuspending(db, false, true, ListWriteFunction(repository, listOf(action("a1", 3, -127)), 0))
        assertEquals(listOf("a5", "a6"), stored().map { it.id })
    }
}
