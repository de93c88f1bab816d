package app.ui.screens2

import androidx.room.util.performSuspending
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintQuery
import app.database.dao.FingerprintRepository
import app.database.dao.LanlaVelPinMappingDao
import app.database.dao.LockQueryTask
import app.database.dao.TestDatabase
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device syncs make the stored rows of one device equal to the list the device reported. */
@RunWith(RobolectricTestRunner::class)
class DeviceSyncTest {

    private val db = TestDatabase.open(
        listOf(
            "CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
        )
    )
    private val scanner = AccessoryId("scanner-1")

    @After
    fun close() = db.close()

    @Test
    fun fingerprintSyncUpdatesKnownInsertsNewAndDeletesRemoved() = runBlocking {
        val repository = FingerprintRepository(db)
        repository.insertFingerprint(FingerprintEntity("f1", "scanner-1", 1, "Thumb"))
        repository.insertFingerprint(FingerprintEntity("f2", "scanner-1", 2, "Index"))

        FingerprintSync.syncFingerprints(
            repository, scanner,
            arrayListOf(FingerprintEntity("f1", "scanner-1", 1, "Left thumb"), FingerprintEntity("f3", "scanner-1", 3, "Ring")),
        )

        @Suppress("UNCHECKED_CAST")
        val stored = (repository.queryForDevice(scanner) as List<FingerprintEntity>).sortedBy { it.id }
        assertEquals(listOf("Left thumb", "Ring"), stored.map { it.name })
    }

    @Test
    fun fingerprintActionSyncKeepsExactlyTheReportedActions() = runBlocking {
        val repository = FingerprintActionRepository(db)
        fun action(id: String, raw: Byte) = FingerprintActionEntity(id, "scanner-1", "f1", 3, raw)
        repository.insert(action("a1", 1))
        repository.insert(action("a2", 1))

        syncFingerprintActions(repository, scanner, listOf(action("a1", 2), action("a3", 1)))

        @Suppress("UNCHECKED_CAST")
        val stored = (performSuspending(db, true, false, FingerprintQuery(scanner, 0)) as List<FingerprintActionEntity>).sortedBy { it.id }
        assertEquals(listOf(action("a1", 2), action("a3", 1)), stored)
    }

    @Test
    fun pinSyncWritesTheListAndDropsMappingsMissingFromIt() = runBlocking {
        val dao = LanlaVelPinMappingDao(db)
        val lock = LockId("garage-1")
        dao.loadState(LanlaVelPinMappingEntity("m1", lock, 3, "1234"))
        dao.loadState(LanlaVelPinMappingEntity("m2", lock, 4, "5555"))

        LanlaVelPinSync.syncLanlaVelPins(dao, lock, listOf(LanlaVelPinMappingEntity("m1", lock, 3, "4321")))

        @Suppress("UNCHECKED_CAST")
        val stored = performSuspending(db, true, false, LockQueryTask(23, lock)) as List<LanlaVelPinMappingEntity>
        assertEquals(listOf(LanlaVelPinMappingEntity("m1", lock, 3, "4321")), stored)
    }
}
