/*
 * Tests EveroxDao, which keeps lock-specific settings in EveroxDeviceEntity keyed by the
 * DeviceEntity id. A device row is seeded with raw SQL. Rows then go in through insert,
 * upsertDevice and updateSoundVolume. The first emission of observeDevices is read to see each
 * lock paired with its device row.
 */
package app.database.dao

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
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

    /**
     * The Everox table is created after the shared device table that its foreign key names.
     */
    private val db = TestDatabase.open(listOf(LockQueryTaskTest.DEVICE_TABLE, "CREATE TABLE IF NOT EXISTS `EveroxDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `soundVolume` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"))
    private val dao = EveroxDao(db)
    private val gate = LockId("gate")

    @After
    fun close() = db.close()

    @Test
    fun insertKeepsAStoredRowWhileUpsertReplacesItAndLocksComeWithTheirDevice() = runBlocking {
        // The device row is written in a transaction before any Everox row, so observeDevices has
        // a device to pair the gate with.
        performBlocking(db, false, true) { c ->
            c.execSQL(
                "INSERT INTO DeviceEntity (id, name, batteryLevel, keyless, keylessThreshold, xl_id, xl_name, xl_aesKey, " +
                    "xl_secret, xl_level, xl_flags, xl_counter, xl_serial) VALUES ('gate', 'Gate', 50, 0, 0.5, 1, 'me', x'01', x'02', 3, 0, 0, 'EV1')",
            )
        }
        // A fixed instant, so the stored timestamp can be compared exactly.
        val synced = Instant.ofEpochMilli(1_700_000_000_000)
        dao.insert(EveroxDeviceEntity(gate, 7, null, synced, 2), EveroxDeviceEntity(LockId("no-device"), null, null, null, null))
        // Inserting a stored id leaves crc 7 and volume 2 in place, as the check below shows.
        dao.insert(EveroxDeviceEntity(gate, 8, null, null, 9))
        // Only the lock with a device row is listed, with the row first inserted.
        val first = dao.observeDevices().first().single()
        assertEquals("Gate", first.device.name)
        assertEquals(EveroxDeviceEntity(gate, 7, null, synced, 2), first.everox)

        // upsertDevice replaces every column (crc 8, null timestamp, volume 1), and
        // updateSoundVolume then changes only the volume, to 4.
        dao.upsertDevice(EveroxDeviceEntity(gate, 8, null, null, 1))
        dao.updateSoundVolume(4, gate)
        // first() takes the current emission, and single() fails unless the gate is the only
        // paired lock.
        assertEquals(EveroxDeviceEntity(gate, 8, null, null, 4), dao.observeDevices().first().single().everox)
    }
}
