/*
 * Checks the queries that LockQueryTask runs for one lock, each chosen by a numeric query id,
 * against a fresh in-memory database that holds only the tables in TABLES. Rows go in as raw SQL
 * through sql. run then hands a LockQueryTask to Room's performBlocking as the connection block,
 * and each test casts the untyped result to what that id yields: users with their lock link, a map
 * from users to pin mappings, a device row, or accessory links. Ids 12 and 16 run only for their
 * effect on the device row. The positional VALUES clauses depend on the column order in TABLES.
 */
package app.database.dao

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import app.database.model.AccessUserWithLockCrossRef
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockQueryTaskTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a new empty database;
     * close releases it after the test.
     */
    private val db = TestDatabase.open(TABLES)
    private val front = LockId("front")
    private val garage = LockId("garage")

    @After
    fun close() = db.close()

    /**
     * Runs the statements in order on a writable connection inside one transaction, since
     * isReadOnly is false and inTransaction is true.
     */
    private fun sql(vararg statements: String) = performBlocking(db, false, true) { c -> statements.forEach { c.execSQL(it) } }

    /**
     * The result is untyped, so each caller casts it to the shape its query id returns; lockId is
     * nullable, but these tests only pass locks that are set.
     */
    private fun run(queryId: Int, lockId: LockId?) = performBlocking(db, false, true, LockQueryTask(queryId, lockId))

    /**
     * Columns go in table order: for AccessUser, user id, first name, surname and email; for the
     * link table, user id, lock id, hasRemoteAccess, userIdOnLock and level.
     */
    private fun addUsers() = sql(
        "INSERT INTO AccessUser VALUES ('anna', 'Anna', 'Berg', 'anna@example.org'), ('ben', 'Ben', NULL, NULL)",
        // Anna is on both locks; level 9 is no known level on front.
        "INSERT INTO LockAccessUserCrossRef VALUES ('anna', 'front', 1, 2, 9), ('anna', 'garage', 0, 5, 3), ('ben', 'front', 0, 3, 4)",
    )

    @Test
    fun usersOfALockComeWithTheirLinkToThatLockOnly() {
        addUsers()
        @Suppress("UNCHECKED_CAST")
        val users = (run(0, front) as List<AccessUserWithLockCrossRef>).sortedBy { it.accessUserEntity.id.value }
        assertEquals(listOf("anna", "ben"), users.map { it.accessUserEntity.id.value })
        // An unknown level byte reads as User, not as a failure.
        assertEquals(LockAccessUserCrossRef(AccessUserId("anna"), front, true, 2, XLUserLevel.User), users[0].crossRef)
        // The second user was inserted with a NULL surname and email, and the surname reads back
        // as null.
        assertNull(users[1].accessUserEntity.lastName)

        // Users that already hold a fingerprint action on the lock are left out; an action on
        // another device does not count.
        sql("INSERT INTO FingerprintActionEntity VALUES ('a1', 'front', 'f1', 3, 0), ('a2', 'garage', 'f2', 2, 0)")
        @Suppress("UNCHECKED_CAST")
        val withoutAction = run(3, front) as List<AccessUserWithLockCrossRef>
        assertEquals(listOf("anna"), withoutAction.map { it.accessUserEntity.id.value })
    }

    @Test
    fun eachUserOfALockGetsTheFirstPinMappingOfItsLockUserIdOrNull() {
        addUsers()
        // The mapping is for lock front and lock user id 2, which is the first user's userIdOnLock
        // on that lock.
        sql("INSERT INTO LanlaVelPinMappingEntity VALUES ('p1', 'front', 2, '4711')")
        @Suppress("UNCHECKED_CAST")
        val pins = (run(24, front) as Map<AccessUserWithLockCrossRef, LanlaVelPinMappingEntity?>)
            .mapKeys { it.key.accessUserEntity.id.value }
        assertEquals(LanlaVelPinMappingEntity("p1", front, 2, "4711"), pins["anna"])
        // The user with no mapping (userIdOnLock 3) still has a key mapped to null, so the map
        // covers every user of the lock.
        assertTrue(pins.containsKey("ben"))
        assertNull(pins["ben"])
    }

    @Test
    fun aDeviceRowIsReadWithItsLockUserAndItsFlagsAreUpdatedInPlace() {
        // The column list is spelled out so the columns left out take their defaults: hasQrCode
        // starts at 0 and the location columns at NULL, while onboardingCompleted is set to 0
        // explicitly.
        sql(
            "INSERT INTO DeviceEntity (id, name, batteryLevel, keyless, keylessThreshold, onboardingCompleted, " +
                "xl_id, xl_name, xl_aesKey, xl_secret, xl_level, xl_flags, xl_counter, xl_serial) " +
                "VALUES ('front', 'Front door', 80, 0, 0.5, 0, 200, 'me', x'0102', x'0304', 3, 40000, 7, 'SN1')",
        )
        // These two calls change the stored row: afterwards hasQrCode and onboardingCompleted read
        // true, although both were 0 at insert.
        run(12, front)
        run(16, front)
        val device = run(13, front) as DeviceEntity
        assertEquals("Front door", device.name)
        assertNull(device.location)
        assertTrue(device.hasQrCode)
        assertTrue(device.onboardingCompleted)
        // The lock user id and flags are narrowed to a byte and a short.
        assertEquals((-56).toByte(), device.xlUser.id)
        // The stored xl_level 3 reads as Admin.
        assertEquals(XLUserLevel.Admin, device.xlUser.level)
        assertEquals("SN1", device.xlUser.serial)
        // With no row for garage, the read gives null rather than failing.
        assertNull(run(13, garage))
    }

    @Test
    fun anUnknownQueryIdRemovesOnlyThatLocksAccessoryLinks() {
        // The columns are accessoryId, lockId, deviceUserIdOnLock and deviceUserIdOnAccessory; the
        // same accessory is linked to both locks.
        sql("INSERT INTO LockAccessoryCrossRef VALUES ('keypad', 'front', 9, 1), ('keypad', 'garage', 8, 2)")
        // As this test shows, an id the task has no query for deletes the accessory links of the
        // given lock.
        run(99, front)
        @Suppress("UNCHECKED_CAST")
        assertTrue((run(28, front) as List<LockAccessoryCrossRef>).isEmpty())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(LockAccessoryCrossRef(AccessoryId("keypad"), garage, 8, 2)), run(28, garage) as List<LockAccessoryCrossRef>)
    }

    companion object {
        /**
         * Many columns here carry DEFAULT clauses, which the device test relies on by leaving them
         * out of its insert.
         */
        val DEVICE_TABLE = "CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `sheetPullAnimationAcknowledged` INTEGER NOT NULL DEFAULT 0, `hasRemoteAccess` INTEGER NOT NULL DEFAULT 0, `isBridgeTwoStepEnabled` INTEGER NOT NULL DEFAULT 1, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))"
        /**
         * TestDatabase runs each statement when it creates the schema, and the backticked names
         * become the tables its invalidation tracker watches.
         */
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))",
            "CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))",
            DEVICE_TABLE,
        )
    }
}
