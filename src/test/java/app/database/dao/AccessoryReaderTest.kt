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
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryReaderTest {

    /** Holds only the KeypadPinMappingEntity table, created with the app's own statement. */
    class PinDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "keypad", "keypad") {
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `KeypadPinMappingEntity`")
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createInvalidationTracker() = InvalidationTracker(this, "KeypadPinMappingEntity")
        override fun clearAllTables() = performClear(false, "KeypadPinMappingEntity")
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { PinDatabase() }
        .allowMainThreadQueries().build()
    private val dao = AccessoryReader(db)
    private val keypad = AccessoryId("keypad-1")

    @After
    fun close() = db.close()

    @Test
    fun pinMappingsAreWrittenAsAListReadByIdAndDeleted() = runBlocking {
        val first = KeypadPinMappingEntity("m1", keypad, 1, 7, "4071")
        val second = KeypadPinMappingEntity("m2", keypad, 2, 8, "1234")
        performSuspending(db, false, true, ConnectionCallback(dao, listOf(first, second), 1))
        assertEquals(first, dao.loadAccessory("m1"))

        // Kind 0 removes the given mappings; an unknown id reads as null.
        performSuspending(db, false, true, ConnectionCallback(dao, listOf(first), 0))
        assertNull(dao.loadAccessory("m1"))
        assertEquals(second, dao.loadAccessory("m2"))
    }
}
