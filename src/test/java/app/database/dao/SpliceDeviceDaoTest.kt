/*
 * Exercises the Room-generated parts of SpliceDeviceDao directly on an in-memory database that
 * holds only the SpliceDeviceEntity table. It covers the insert and update adapters, the
 * observeById flow and the relation fetch that fills a keyed map. Writes go through
 * performBlocking on a writable connection in a transaction, and reads go through the dao. Each
 * test gets a fresh database from the @Before method, which is closed afterwards.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.performBlocking
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpliceDeviceDaoTest {

    private lateinit var db: TestDatabase
    private lateinit var dao: SpliceDeviceDao

    @Before
    fun open() {
        db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"))
        dao = SpliceDeviceDao(db)
    }

    @After
    fun close() = db.close()

    /**
     * Only the id, GSM level and tariff vary; the sync time, tracking mode and monitoring mode are
     * fixed, so two devices built with the same arguments are equal.
     */
    private fun device(id: String, gsm: Int, tariff: Tariff) = SpliceDeviceEntity(
        LockId(id), gsm, Instant.ofEpochMilli(1_700_000_000_000), XLTrackingMode.Geofence, tariff, MonitoringMode.Alarm)

    @Test
    fun insertedDeviceIsUpdatedAndReadBackById() = runBlocking {
        val stored = device("lock-1", 3, Tariff.Professional)
        performBlocking(db, false, true) { c ->
            dao.__insertAdapter.insert(c, stored)
            // OR IGNORE: a second insert of the same id leaves the first row.
            dao.__insertAdapter.insert(c, device("lock-1", 9, Tariff.Basic))
        }
        // first() suspends for the flow's current value, which is why the test body runs inside
        // runBlocking.
        assertEquals(stored, dao.observeById(LockId("lock-1")).first())

        val updated = stored.copy(gsmLevel = 5, trackingMode = null)
        // The update adapter returns the number of changed rows; 1 means the row keyed lock-1 was
        // matched.
        assertEquals(1, performBlocking(db, false, true) { c -> dao.__updateAdapter.handle(c, updated) })
        // A NULL tracking mode reads back as null; the rest as written.
        assertEquals(updated, dao.observeById(LockId("lock-1")).first())
        assertNull(dao.observeById(LockId("lock-2")).first())
    }

    @Test
    fun relationFetchFillsOnlyTheKeysThatHaveRows() {
        performBlocking(db, false, true) { c ->
            dao.__insertAdapter.insert(c, listOf(device("a", 1, Tariff.Basic), device("b", 2, Tariff.Professional)))
        }
        // Every wanted id goes in with a null value first; the fetch replaces values only for ids
        // that have rows.
        val map = ArrayMap<String, SpliceDeviceEntity?>()
        listOf("a", "b", "missing").forEach { map[it] = null }
        // A read-only connection without a transaction is enough for the fetch.
        performBlocking(db, true, false) { c -> dao.fetchSpliceDeviceRelation(c, map) }
        assertEquals(device("a", 1, Tariff.Basic), map["a"])
        assertEquals(Tariff.Professional, map["b"]!!.tariff)
        assertTrue(map.containsKey("missing") && map["missing"] == null)
    }
}
