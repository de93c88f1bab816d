/*
 * Checks AccessoryQuery2, a connection callback that runs for one accessory id and picks its work
 * by an integer selector, along with SmartXHandTransmitterDao. Each callback runs through Room's
 * performBlocking on a writable connection inside a transaction. Tests create only the tables they
 * need from raw CREATE text and seed rows with plain SQL. They then run selectors in sequence, so
 * later reads see what earlier ones wrote. The selectors used here read the accessory, raise its
 * QR flag, delete it, group button configs by linked lock, and list or clear lock links.
 */
package app.database.dao

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryQuery2Test {

    /**
     * Each test instance opens its own database from TABLES and closes it in close, so rows never
     * carry over between tests.
     */
    private val db = TestDatabase.open(TABLES)
    private val remote = AccessoryId("remote")

    @After
    fun close() = db.close()

    /**
     * Runs raw statements in one transaction on a writable connection, to seed rows that no DAO
     * writes in these tests.
     */
    private fun sql(vararg statements: String) = performBlocking(db, false, true) { c -> statements.forEach { c.execSQL(it) } }

    /**
     * Every selector runs the same way, so the cast at each call site decides what result is
     * expected; the tests ignore what writing selectors return.
     */
    private fun run(selector: Int) = performBlocking(db, false, true, AccessoryQuery2(remote, selector))

    @Test
    fun buttonConfigsAreGroupedUnderTheLockAndTheUserTheyAreLinkedWith() {
        // Worked case: button config c1 has user 1, matching the front link's accessory-side user
        // 1, so it is grouped under front. c2 has user 2, which matches only the link to gone;
        // gone has no device row, so c2 is dropped.
        sql(
            "INSERT INTO DeviceEntity (id, name, batteryLevel, keyless, keylessThreshold, xl_id, xl_name, xl_aesKey, " +
                "xl_secret, xl_level, xl_flags, xl_counter, xl_serial) VALUES ('front', 'Front door', 80, 0, 0.5, 1, 'me', x'01', x'02', 3, 0, 0, 'SN1')",
            // The remote's user 1 is linked to the front lock; the link to 'gone' has no device row.
            "INSERT INTO LockAccessoryCrossRef VALUES ('remote', 'front', 4, 1), ('remote', 'gone', 5, 2)",
            "INSERT INTO ButtonConfigEntity VALUES ('c1', 1, 3, 2, 7, 'remote'), ('c2', 2, 1, 1, 1, 'remote')",
        )
        @Suppress("UNCHECKED_CAST")
        val grouped = run(5) as Map<LockNameSerialDeviceUserId, List<ButtonConfigEntity>>
        // The key joins the lock id with the device row's name and xl_serial and the
        // accessory-side user 1 taken from the link.
        assertEquals(
            mapOf(LockNameSerialDeviceUserId(LockId("front"), "Front door", "SN1", 1) to listOf(ButtonConfigEntity("c1", 1, 3, 2, 7, remote))),
            grouped,
        )
        // Links are listed only for locks that still have a device row, unless all are asked for.
        assertEquals(listOf(LockAccessoryCrossRef(remote, LockId("front"), 4, 1)), run(11))
        // Selector 13 returns both links, including the one to gone. The empty result after
        // selector 12 shows that 12 removed every link of this accessory.
        assertEquals(2, (run(13) as List<*>).size)
        run(12)
        assertTrue((run(13) as List<*>).isEmpty())
    }

    @Test
    fun theQrCodeFlagIsRaisedAndTheAccessoryDeletedById() {
        sql(
            "INSERT INTO AccessoryEntity (id, serial, name, userIdCommunication, aesKeyCommunication, secretHashCommunication, hasFirmwareUpdate) " +
                "VALUES ('remote', 'R-1', 'Remote', 2, x'0a', x'0b', 0)",
        )
        // hasQrCode is left out of the insert, so it takes the column default 0 and reads false.
        assertFalse((run(0) as AccessoryEntity).hasQrCode)
        run(2)
        // Selector 2 changed only the flag: the serial read back is still the inserted R-1.
        val accessory = run(0) as AccessoryEntity
        assertTrue(accessory.hasQrCode)
        assertEquals("R-1", accessory.serial)
        run(3)
        // Once selector 3 has deleted the row, selector 0 yields null.
        assertNull(run(0))
    }

    @Test
    fun aSmartXRemoteIsStoredOnceAndReadById() = runBlocking {
        val dao = SmartXHandTransmitterDao(db)
        // The first insert decides the stored mode.
        dao.insertOneOrThrow(SmartXHandTransmitterEntity(remote, 2))
        // A remote that is already stored keeps its row.
        dao.insertOneOrThrow(SmartXHandTransmitterEntity(remote, 5))
        // getById returns mode 2 from the first insert, and null for an id with no row.
        assertEquals(SmartXHandTransmitterEntity(remote, 2), dao.getById(remote))
        assertNull(dao.getById(AccessoryId("other")))
    }

    private companion object {
        /**
         * Schema text for the tables the selectors touch. The device table comes from
         * LockQueryTaskTest, so the seeded DeviceEntity columns match it.
         */
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, `crc` INTEGER, `userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `userLevel` INTEGER NOT NULL DEFAULT 4, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ButtonConfigEntity` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `buttonBitmaskRaw` INTEGER NOT NULL, `clickPatternRaw` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, `accessoryId` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))",
            LockQueryTaskTest.DEVICE_TABLE,
            "CREATE TABLE IF NOT EXISTS `SmartXHandTransmitterEntity` (`id` TEXT NOT NULL, `mode` INTEGER, PRIMARY KEY(`id`))",
        )
    }
}
