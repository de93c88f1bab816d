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
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerprintRepositoryTest {

    /** Holds only the FingerprintEntity table, created with the app's own statement. */
    class FingerprintDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "fingerprints", "fingerprints") {
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `FingerprintEntity`")
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createInvalidationTracker() = InvalidationTracker(this, "FingerprintEntity")
        override fun clearAllTables() = performClear(false, "FingerprintEntity")
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { FingerprintDatabase() }
        .allowMainThreadQueries().build()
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
        assertEquals(listOf("Index", "Thumb"), names())

        repository.renameFingerprint("f1", "Left thumb")
        repository.deleteByKey("f2")
        assertEquals(listOf("Left thumb"), names())
    }

    @Test
    fun syncWritersUpdateKnownEntriesInsertNewOnesAndDeleteRemovedOnes() = runBlocking {
        repository.insertFingerprint(FingerprintEntity("f1", "scanner-1", 1, "Thumb"))
        repository.insertFingerprint(FingerprintEntity("f2", "scanner-1", 2, "Index"))
        performSuspending(db, false, true, FingerprintWriter(repository, FingerprintEntity("f1", "scanner-1", 1, "Renamed"), 0))
        performSuspending(db, false, true, LockListWriter(repository, listOf(FingerprintEntity("f4", "scanner-1", 4, "Ring")), 1))
        performSuspending(db, false, true, LockListWriter(repository, listOf(FingerprintEntity("f2", "scanner-1", 2, "Index")), 0))
        assertEquals(listOf("Renamed", "Ring"), names())
    }
}
