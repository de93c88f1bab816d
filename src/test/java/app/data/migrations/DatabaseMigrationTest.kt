/*
 * Runs DatabaseMigration in each way it can run: on a bare SQLiteConnection, on a
 * SupportSQLiteDatabase, and inside Room when a file opens at a higher version. The connection
 * tests share one in-memory connection, which is closed after each test, and read results through
 * query(). The last test uses LockDatabase, a minimal RoomDatabase whose tables match their state
 * before step 22. It writes rows at version 54 and then reopens the file at 55, so that Room runs
 * the step.
 */
package app.data.migrations

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own connection; ":memory:"
     * leaves nothing on disk.
     */
    private val connection: SQLiteConnection = AndroidSQLiteDriver().open(":memory:")

    @After
    fun close() = connection.close()

    /**
     * Reads every row, turning SQL NULL into null and every other value into text, so numbers are
     * compared as strings such as "7".
     */
    private fun query(sql: String): List<List<String?>> = connection.prepare(sql).use { stmt ->
        buildList { while (stmt.step()) add((0 until stmt.getColumnCount()).map { if (stmt.isNull(it)) null else stmt.getText(it) }) }
    }

    @Test
    fun automaticStepRebuildsFingerprintTableKeepingRows() {
        connection.execSQL("CREATE TABLE `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("INSERT INTO `FingerprintEntity` VALUES ('f1', 'lock-1', 7, 'Thumb')")

        // Built from one number alone, 28; as the next assertion shows, it covers versions 66 to
        // 67.
        val step = DatabaseMigration(28)
        assertEquals(66 to 67, step.startVersion to step.endVersion)
        // Runs directly on the connection, without Room.
        step.migrate(connection)

        // The value of fingerprintId reappears under fingerprintIdOnDevice, so the rebuild renamed
        // the column and copied the row.
        assertEquals(listOf(listOf("f1", "lock-1", "7", "Thumb")),
            query("SELECT `id`, `deviceId`, `fingerprintIdOnDevice`, `name` FROM `FingerprintEntity`"))
    }

    @Test
    fun handWrittenStepAddsNullableEmailColumn() {
        // The table has no email column before the step.
        connection.execSQL("CREATE TABLE `AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("INSERT INTO `AccessUser` VALUES ('u1', 'Ann', NULL)")

        // Code 9 is a connection step: it runs on the connection without the SupportSQLiteDatabase path.
        DatabaseMigration(37, 38, 9).migrate(connection)

        // The existing row gets null in the new column.
        assertEquals(listOf(listOf("u1", null)), query("SELECT `id`, `email` FROM `AccessUser`"))
        // A write shows that the new column takes values.
        connection.execSQL("UPDATE `AccessUser` SET `email` = 'ann@example.com'")
        assertTrue(query("SELECT `email` FROM `AccessUser`").single().single() == "ann@example.com")
    }

    @Test
    fun step6To8KeepsNullTrackingMode() {
        // A framework open helper with no name gives an in-memory SupportSQLiteDatabase; its
        // version 1 callbacks do nothing.
        val db = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase
        // The same column list serves the table and the insert, so the insert fills only these
        // columns and leaves the rest null.
        val columns = "id, accountId, name, isCharging, isAlarming, localAlarm, gsmLevel, batteryLevel, status, createdAt, keyless, keylessThreshold, featuresFlag, trackingMode, tariff, xl_id, xl_name, xl_aesKey, xl_secret, xl_level, xl_flags, xl_counter, xl_serial"
        db.execSQL("CREATE TABLE RalsarixDto ($columns, lastSyncAt, lockTimeSyncedAt, lockTime, connectedAt, disconnectedAt, firmwareCheckedAt, lowBatteryNotifiedAt, firmwareVersion, location_lat, location_lon, location_accuracy, location_address)")
        // trackingMode goes in as NULL, the case under test.
        db.execSQL("INSERT INTO RalsarixDto ($columns) VALUES ('p1', 'a1', 'Padlock', 0, 0, 0, 3, 80, 'Locked', 1000, 0, -70, 0, NULL, 'Basic', 1, 'Ann', X'00', X'00', 1, 0, 0, 'S1')")

        // This step runs on the SupportSQLiteDatabase and not on a connection.
        DatabaseMigration.MIGRATION_6_8.migrate(db)

        // The row survives with trackingMode still null, so the step does not fill in a value.
        db.query("SELECT id, trackingMode FROM RalsarixDto").use { c ->
            assertTrue(c.moveToFirst() && c.getString(0) == "p1" && c.isNull(1))
        }
        db.close()
    }

    /** Opens the file at [version]; a new file gets DeviceEntity and OperationDataEntity as they stood before step 22. */
    class LockDatabase(version: Int) : RoomDatabase() {
        /**
         * One array drives dropping, invalidation tracking and clearing, so the three cover the
         * same tables.
         */
        private val tables = arrayOf("DeviceEntity", "OperationDataEntity")
        private val delegate = object : RoomOpenDelegate(version, "locks", "locks") {
            override fun createAllTables(connection: SQLiteConnection) {
                // xl_serial is the column that step 22 reads to choose which locks it changes.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OperationDataEntity` (`id` TEXT NOT NULL, `opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER, PRIMARY KEY(`id`))")
            }
            override fun dropAllTables(connection: SQLiteConnection) = tables.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createOpenDelegate(): RoomOpenDelegate = delegate
        override fun createInvalidationTracker() = InvalidationTracker(this, *tables)
        override fun clearAllTables() = performClear(false, *tables)
    }

    /**
     * Like the camera test's open(): the same file each time, so a higher version migrates what an
     * earlier open wrote.
     */
    private fun openLocks(version: Int, vararg migrations: DatabaseMigration) =
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), "locks.db") { LockDatabase(version) }
            .addMigrations(*migrations).allowMainThreadQueries().build()

    @Test
    fun step22MovesUnlockCountIntoOpenedOnlyForAb0209Locks() {
        // The first open creates both tables at version 54.
        openLocks(54).apply {
            performBlocking(this, false, true) { c ->
                c.execSQL("INSERT INTO DeviceEntity VALUES ('a', 'XAB0209Q'), ('b', 'XCD1234Q')")
                // Both rows get the same counts, so only the serial can explain a difference.
                c.execSQL("INSERT INTO OperationDataEntity VALUES ('a', 1, 7, 3), ('b', 1, 7, 3)")
            }
            close()
        }
        // Opening one version up runs the rebuild and then its DatabaseCallback hook.
        val db = openLocks(55, DatabaseMigration(22))
        // A read-only call, ordered by id so that the rows come back in a fixed order.
        val rows = performBlocking(db, true, false) { c ->
            c.prepare("SELECT id, opened, unlocked, locked FROM OperationDataEntity ORDER BY id").use { stmt ->
                buildList { while (stmt.step()) add((0..3).map { if (stmt.isNull(it)) null else stmt.getText(it) }) }
            }
        }
        db.close()
        // For lock a, the unlock count 7 moves into opened and the other two become null; lock b
        // keeps its values.
        assertEquals(listOf(listOf("a", "7", null, null), listOf("b", "1", "7", "3")), rows)
    }
}
