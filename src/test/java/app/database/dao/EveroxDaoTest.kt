package app.database.dao

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EveroxDaoTest {

    /** The device and Everox tables, created with the app's own statements. */
    class EveroxDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "everox", "everox") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(LockQueryTaskTest.DEVICE_TABLE)
                connection.execSQL("CREATE TABLE IF NOT EXISTS `EveroxDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `soundVolume` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }
            override fun dropAllTables(connection: SQLiteConnection) {}
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createInvalidationTracker() = InvalidationTracker(this, "DeviceEntity", "EveroxDeviceEntity")
        override fun clearAllTables() = performClear(false, "DeviceEntity", "EveroxDeviceEntity")
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { EveroxDatabase() }
        .allowMainThreadQueries().build()
    private val dao = EveroxDao(db)
    private val gate = LockId("gate")

    @After
    fun close() = db.close()

    @Test
    fun insertKeepsAStoredRowWhileUpsertReplacesItAndLocksComeWithTheirDevice() = runBlocking {
        performBlocking(db, false, true) { c ->
            c.execSQL(
                "INSERT INTO DeviceEntity (id, name, batteryLevel, keyless, keylessThreshold, xl_id, xl_name, xl_aesKey, " +
                    "xl_secret, xl_level, xl_flags, xl_counter, xl_serial) VALUES ('gate', 'Gate', 50, 0, 0.5, 1, 'me', x'01', x'02', 3, 0, 0, 'EV1')",
            )
        }
        val synced = Instant.ofEpochMilli(1_700_000_000_000)
        dao.insert(EveroxDeviceEntity(gate, 7, null, synced, 2), EveroxDeviceEntity(LockId("no-device"), null, null, null, null))
        dao.insert(EveroxDeviceEntity(gate, 8, null, null, 9))
        // Only the lock with a device row is listed, with the row first inserted.
        val first = dao.observeDevices().first().single()
        assertEquals("Gate", first.device.name)
        assertEquals(EveroxDeviceEntity(gate, 7, null, synced, 2), first.everox)

        dao.upsertDevice(EveroxDeviceEntity(gate, 8, null, null, 1))
        dao.updateSoundVolume(4, gate)
        assertEquals(EveroxDeviceEntity(gate, 8, null, null, 4), dao.observeDevices().first().single().everox)
    }
}
