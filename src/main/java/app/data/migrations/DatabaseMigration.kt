/*
 * Defines the app's Room schema migrations, both numbered automatic steps and hand-written steps.
 * An automatic step is built from a step index, which picks its start and end versions, its SQL
 * branch in migrate(SQLiteConnection) and its AutoMigrationSpec; after its SQL runs, every
 * automatic branch calls that spec's onPostMigrate. Hand-written steps carry step -1 and a branch
 * code: codes 8 to 29 run in migrateManual on the SQLiteConnection, and codes 0 to 7 run in the
 * SupportSQLiteDatabase overload, where code 7 hands off to recreateRalsarixDto to convert rows in
 * Kotlin. Many changes rebuild a table: create a _new_ or …New copy, copy rows with INSERT …
 * SELECT, drop the old table, rename the copy, then run Room's foreign key check where the new
 * table declares a foreign key.
 */
package app.data.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import android.database.Cursor
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import app.convert.StateParsers
import app.util.ProductRssiRanges
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import kotlin.math.roundToInt

/**
 * One schema migration step; [startVersion] picks the version range, the SQL that runs
 * and the hooks called afterwards.
 */
class DatabaseMigration private constructor(
    /** The automatic step index (see the tables below), or -1 for a hand-written migration. */
    @JvmField val step: Int,
    start: Int,
    end: Int,
    /** The branch code of a hand-written migration, or -1 for an automatic step. */
    @JvmField val version: Int,
) : Migration(start, end) {

    /** An automatic step; [startVersion] is the step index, which picks the version range, the SQL and the hooks. */
    constructor(startVersion: Int) : this(startVersion,
    start =
    when (startVersion) {
        // Start version for each step index, so index 1 runs 13→14 and index 28 runs 66→67. Index
        // 0, and any index not listed, falls to else and gets 12→13. Gaps between listed ranges,
        // such as 14→15, are covered by the hand-written migrations in the companion object.
        1 -> 13
        2 -> 17
        3 -> 18
        4 -> 19
        5 -> 20
        6 -> 21
        7 -> 22
        8 -> 24
        9 -> 25
        10 -> 26
        11 -> 27
        12 -> 28
        13 -> 31
        14 -> 33
        15 -> 35
        16 -> 36
        17 -> 38
        18 -> 43
        19 -> 46
        20 -> 52
        21 -> 53
        22 -> 54
        23 -> 55
        24 -> 56
        25 -> 58
        26 -> 61
        27 -> 65
        28 -> 66
        else -> 12
    },
    end =
    when (startVersion) {
        // End versions, paired by index with the start table above: every listed index moves
        // exactly one version, for example index 20 gives 52 above and 53 here. Editing one table
        // without the other changes the range Room registers for that step. The else value 13
        // pairs with the start table's 12.
        1 -> 14
        2 -> 18
        3 -> 19
        4 -> 20
        5 -> 21
        6 -> 22
        7 -> 23
        8 -> 25
        9 -> 26
        10 -> 27
        11 -> 28
        12 -> 29
        13 -> 32
        14 -> 34
        15 -> 36
        16 -> 37
        17 -> 39
        18 -> 44
        19 -> 47
        20 -> 53
        21 -> 54
        22 -> 55
        23 -> 56
        24 -> 57
        25 -> 59
        26 -> 62
        27 -> 66
        28 -> 67
        else -> 13
    },
    version = -1,
)

    /** A hand-written migration between two schema versions, with the branch code [version]. */
    constructor(startVersion: Int, endVersion: Int, version: Int) : this(-1, startVersion, endVersion, version)

    /**
     * Spec whose onPostMigrate runs after each automatic step's SQL. Only steps 6 and 22 get a
     * DatabaseCallback, with arguments 1 and 2; every other index gets a PlaceholderDaoProvider.
     * The casts in migrate must agree with this choice: branches 6 and 22 cast to DatabaseCallback
     * and all other branches cast to PlaceholderDaoProvider, so moving a step between the two
     * kinds means changing both places, or the cast throws ClassCastException.
     */
    val callback: AutoMigrationSpec = when(step) {
        6 -> DatabaseCallback(1)
        22 -> DatabaseCallback(2)
        else -> PlaceholderDaoProvider()
    }

    /**
     * Entry point for a SQLiteConnection. A hand-written migration (step -1) goes straight to
     * migrateManual; otherwise the step index picks a branch, and index 28 or any other unlisted
     * non-negative index lands in else. Statements within a branch run in order and often depend
     * on a table or column created by an earlier statement in the same branch, so reordering them
     * can fail with a missing table or column.
     */
    override fun migrate(connection: SQLiteConnection) {
        if (step < 0) return migrateManual(connection)
        when (step) {
            // Step 0 renames backend columns in BaseDeviceEntity and SpliceDeviceEntity by
            // rebuilding each table: create _new_X with the target schema, copy the rows, drop X,
            // then rename _new_X to X. The rename has to follow the drop, because the old name
            // stays taken until the table is gone.
            0 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_BaseDeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `batteryLevel` INTEGER NOT NULL, `shackleStateBackend` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `firmwareVersion` TEXT, `featuresFlag` INTEGER NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )

                // Values map by position in the two column lists: isCharging goes to
                // isChargingBackend, isAlarming to isAlarmingBackend and status to
                // shackleStateBackend, while every other column keeps its name. Both lists must
                // keep the same length and order, or values land in the wrong columns.
                connection.execSQL("INSERT INTO `_new_BaseDeviceEntity` (`id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`isCharging`,`isAlarming`,`batteryLevel`,`status`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `BaseDeviceEntity`")

                connection.execSQL("DROP TABLE `BaseDeviceEntity`")

                connection.execSQL("ALTER TABLE `_new_BaseDeviceEntity` RENAME TO `BaseDeviceEntity`")

                // The new SpliceDeviceEntity adds a foreign key from id to BaseDeviceEntity with
                // CASCADE on update and delete, so deleting a base device row also deletes its
                // Splice row. BaseDeviceEntity is rebuilt first, so the referenced table already
                // has its final name.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `BaseDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // backendMonitoringMode is copied into monitoringModeBackend; the other five
                // columns keep their names.
                connection.execSQL("INSERT INTO `_new_SpliceDeviceEntity` (`id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`monitoringModeBackend`) SELECT `id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`backendMonitoringMode` FROM `SpliceDeviceEntity`")
                connection.execSQL("DROP TABLE `SpliceDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_SpliceDeviceEntity` RENAME TO `SpliceDeviceEntity`")

                // After the rebuild, every Splice id must match a BaseDeviceEntity row, or the
                // check fails the step.
                with(RoomTransactions) {
                    connection.checkForeignKeys("SpliceDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            // Step 1 drops SharingEntity with its rows and creates four new tables empty; nothing
            // is copied into them. crc is added as a nullable column, so existing
            // SmartXDeviceEntity rows read NULL for it.
            1 -> {
                connection.execSQL("DROP TABLE `SharingEntity`")
                connection.execSQL("ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `crc` INTEGER DEFAULT NULL")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `photoPath` TEXT, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`shareId`))"
                )
                // The composite primary key (xlId, lockSerial) lets the same xlId appear once for
                // each lockSerial.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`serial` TEXT, `lockSerial` TEXT NOT NULL, `xlId` INTEGER NOT NULL, `name` TEXT NOT NULL, `aesKey` BLOB, `secret` BLOB, `battery` INTEGER, `lowBatteryLimit` INTEGER, `mode` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`xlId`, `lockSerial`))"
                )
                // CollectionEntity's INTEGER id is AUTOINCREMENT, so SQLite hands out increasing
                // ids and never reuses one after a deletion.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CollectionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT)"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `OfflineSharingEntity` (`shareId` TEXT NOT NULL, `pin` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `encryptedDataBase64` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `photoPath` TEXT, `level` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`shareId`))"
                )
                // BaseDeviceEntity is rebuilt to the same column set step 0 produced, and the copy
                // keeps every column under its own name, so the row values pass through unchanged.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_BaseDeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `batteryLevel` INTEGER NOT NULL, `shackleStateBackend` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `firmwareVersion` TEXT, `featuresFlag` INTEGER NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                connection.execSQL("INSERT INTO `_new_BaseDeviceEntity` (`id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `BaseDeviceEntity`")
                connection.execSQL("DROP TABLE `BaseDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_BaseDeviceEntity` RENAME TO `BaseDeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            // Step 2 drops VerrooDeviceEntity outright; its rows are deleted and nothing replaces
            // the table.
            2 -> {
                connection.execSQL("DROP TABLE `VerrooDeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            3 -> {
                // The column may be NOT NULL only because it has a default: SQLite needs a
                // non-NULL default to fill existing rows when a NOT NULL column is added.
                connection.execSQL("ALTER TABLE `HomeTecDeviceEntity` ADD COLUMN `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble'")
                // The rebuild adds a foreign key from id to AbusDeviceEntity with CASCADE, so a
                // HomeTec row is removed when its Abus device is deleted.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_HomeTecDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER NOT NULL, `doorLatchTorque` TEXT NOT NULL, `drivingSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `keyPanelConfiguration` TEXT NOT NULL, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // drivewayConfiguration is left out of the copy, so every row takes the new
                // table's default 'DefaultDouble', the same value the ALTER TABLE above gave it.
                connection.execSQL("INSERT INTO `_new_HomeTecDeviceEntity` (`id`,`gsmLevel`,`crc`,`lockTime`,`lockTimeSyncedAt`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) SELECT `id`,`gsmLevel`,`crc`,`lockTime`,`lockTimeSyncedAt`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime` FROM `HomeTecDeviceEntity`")
                connection.execSQL("DROP TABLE `HomeTecDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_HomeTecDeviceEntity` RENAME TO `HomeTecDeviceEntity`")

                // Checks the new foreign key against the rows just copied.
                with(RoomTransactions) {
                    connection.checkForeignKeys("HomeTecDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            4 -> {
                // Step 4 creates CylinderEntity empty, keyed by the AbusDeviceEntity id it
                // extends; through the CASCADE, deleting that device deletes its cylinder row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            5 -> {
                // Both columns are nullable with a NULL default, so existing cylinders read NULL
                // for lockTime and lockTimeSyncedAt until they are written.
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `lockTime` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `lockTimeSyncedAt` INTEGER DEFAULT NULL")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            // Step 6 is one of the two steps whose spec is a DatabaseCallback, so its
            // post-migration hook is not the placeholder used by the other branches. It deletes
            // OfflineSharingEntity with all its rows, adds a nullable calibration column to
            // CylinderEntity and rebuilds three tables.
            6 -> {
                connection.execSQL("DROP TABLE `OfflineSharingEntity`")
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `handsfreeCalibrationRSSI` INTEGER DEFAULT NULL")
                // CollectionEntity's id changes from an AUTOINCREMENT INTEGER to TEXT, and
                // accountId is left out. Copied integer ids are stored as text under the TEXT
                // affinity, so an id of 7 becomes '7'.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_CollectionEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_CollectionEntity` (`id`,`name`,`type`,`manufacturer`,`model`,`serial`,`serviceName`,`serviceStreet`,`serviceCity`,`serviceNumber`,`photoPath`) SELECT `id`,`name`,`type`,`manufacturer`,`model`,`serial`,`serviceName`,`serviceStreet`,`serviceCity`,`serviceNumber`,`photoPath` FROM `CollectionEntity`")
                connection.execSQL("DROP TABLE `CollectionEntity`")
                connection.execSQL("ALTER TABLE `_new_CollectionEntity` RENAME TO `CollectionEntity`")
                // AccessoryEntity gets a single TEXT primary key. The copy reads id, serial,
                // deviceUserIdOnLock, name, lockSerial, deviceId and crc, so the old table must
                // already have every one of them.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `name` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_AccessoryEntity` (`id`,`serial`,`deviceUserIdOnLock`,`name`,`lockSerial`,`deviceId`,`crc`) SELECT `id`,`serial`,`deviceUserIdOnLock`,`name`,`lockSerial`,`deviceId`,`crc` FROM `AccessoryEntity`")
                connection.execSQL("DROP TABLE `AccessoryEntity`")
                connection.execSQL("ALTER TABLE `_new_AccessoryEntity` RENAME TO `AccessoryEntity`")
                // The copy reads firmwareCheckedAt from the old DeviceEntity as well as writing
                // it, so the old table must already have that column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address` FROM `DeviceEntity`")
                connection.execSQL("DROP TABLE `DeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as DatabaseCallback).afterMigration(connection)
            }
            7 -> {
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `rssiCalibrationFront` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `rssiCalibrationBack` INTEGER DEFAULT NULL")
                // The rebuilt CylinderEntity keeps its foreign key to AbusDeviceEntity and has no
                // handsfreeCalibrationRSSI column, so those values are not carried over.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `rssiCalibrationFront` INTEGER, `rssiCalibrationBack` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Only id, crc, lockTime and lockTimeSyncedAt are copied, so rssiCalibrationFront
                // and rssiCalibrationBack start NULL in every rebuilt row.
                connection.execSQL("INSERT INTO `_new_CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt` FROM `CylinderEntity`")
                connection.execSQL("DROP TABLE `CylinderEntity`")
                connection.execSQL("ALTER TABLE `_new_CylinderEntity` RENAME TO `CylinderEntity`")
                with(RoomTransactions) {
                    connection.checkForeignKeys("CylinderEntity")
                }

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            8 -> {
                // Nullable with a NULL default, so every existing device reads NULL for
                // logsReadAt.
                connection.execSQL("ALTER TABLE `DeviceEntity` ADD COLUMN `logsReadAt` INTEGER DEFAULT NULL")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            9 -> {
                // PatioDeviceEntity is created empty. drivewayConfiguration is NOT NULL with no
                // default, so every later insert must supply it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PatioDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL, `aliasName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // The rebuilt HomeTecDeviceEntity has no gsmLevel column, so those values are
                // dropped; the copy below moves the remaining twelve columns by name.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_HomeTecDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER NOT NULL, `doorLatchTorque` TEXT NOT NULL, `drivingSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `keyPanelConfiguration` TEXT NOT NULL, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_HomeTecDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime` FROM `HomeTecDeviceEntity`")
                connection.execSQL("DROP TABLE `HomeTecDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_HomeTecDeviceEntity` RENAME TO `HomeTecDeviceEntity`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("HomeTecDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            10 -> {
                // drivingSpeed is NOT NULL, so the default 'Normal' is written into every existing
                // Patio row.
                connection.execSQL("ALTER TABLE `PatioDeviceEntity` ADD COLUMN `drivingSpeed` TEXT NOT NULL DEFAULT 'Normal'")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            11 -> {
                // The default 50 fills every existing Patio row and any later insert that leaves
                // volume out.
                connection.execSQL("ALTER TABLE `PatioDeviceEntity` ADD COLUMN `volume` INTEGER NOT NULL DEFAULT 50")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            12 -> {
                // Step 12 adds bridge and cross-reference tables and slims several entity tables.
                // The cross-reference tables are created empty, and the rebuilds below drop the
                // columns they stand in for, so per-lock values such as AccessUser's are not moved
                // into LockAccessUserCrossRef here.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `serverToken` TEXT, `macAddress` TEXT, `lastSyncAt` INTEGER, `automaticUpdates` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Keyed by (bridgeId, lockId), so each lock–bridge pair is stored once.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, PRIMARY KEY(`bridgeId`, `lockId`))")
                // Keyed by (accessUserId, lockId), so an access user has at most one row per lock.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `ralnoRix` INTEGER NOT NULL, `bridgeAdmin` INTEGER NOT NULL, `idOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                // Keyed by (accessoryId, lockId), so an accessory has at most one row per lock.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))")
                // AccessUser keeps only id, firstName and lastName; every other old column is
                // dropped with its values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_AccessUser` (`id`,`firstName`,`lastName`) SELECT `id`,`firstName`,`lastName` FROM `AccessUser`")
                connection.execSQL("DROP TABLE `AccessUser`")
                connection.execSQL("ALTER TABLE `_new_AccessUser` RENAME TO `AccessUser`")
                // deviceId is copied into lockId, which now carries a FOREIGN KEY to
                // LanlaVelEntity.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_LanlaVelPinMappingEntity` (`id`,`lockId`,`userId`,`pinRawBytes`) SELECT `id`,`deviceId`,`userId`,`pinRawBytes` FROM `LanlaVelPinMappingEntity`")
                connection.execSQL("DROP TABLE `LanlaVelPinMappingEntity`")
                connection.execSQL("ALTER TABLE `_new_LanlaVelPinMappingEntity` RENAME TO `LanlaVelPinMappingEntity`")
                // OnlineSharingEntity loses photoPath. The copy reads email from the old table, so
                // that column must already exist there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`shareId`))")
                connection.execSQL("INSERT INTO `_new_OnlineSharingEntity` (`shareId`,`shareState`,`name`,`deviceId`,`level`,`invitationCode`,`accessUserId`,`expiresAt`,`email`) SELECT `shareId`,`shareState`,`name`,`deviceId`,`level`,`invitationCode`,`accessUserId`,`expiresAt`,`email` FROM `OnlineSharingEntity`")
                connection.execSQL("DROP TABLE `OnlineSharingEntity`")
                connection.execSQL("ALTER TABLE `_new_OnlineSharingEntity` RENAME TO `OnlineSharingEntity`")
                // The rebuilt PatioDeviceEntity has the seven columns listed and no volume column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_PatioDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL, `aliasName` TEXT, `drivingSpeed` TEXT NOT NULL DEFAULT 'Normal', PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_PatioDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed` FROM `PatioDeviceEntity`")
                connection.execSQL("DROP TABLE `PatioDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_PatioDeviceEntity` RENAME TO `PatioDeviceEntity`")
                // AccessoryEntity shrinks to id, serial, name and crc. The lock link now belongs
                // in LockAccessoryCrossRef, which starts empty.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_AccessoryEntity` (`id`,`serial`,`name`,`crc`) SELECT `id`,`serial`,`name`,`crc` FROM `AccessoryEntity`")
                connection.execSQL("DROP TABLE `AccessoryEntity`")
                connection.execSQL("ALTER TABLE `_new_AccessoryEntity` RENAME TO `AccessoryEntity`")
                // HandTransmitterEntity, KeypadEntity and FingerScannerEntity are each rebuilt
                // with only the columns listed and a cascading foreign key to
                // PairedAccessoryEntity, so deleting a paired accessory deletes its subtype row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_HandTransmitterEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_HandTransmitterEntity` (`id`,`serial`) SELECT `id`,`serial` FROM `HandTransmitterEntity`")
                connection.execSQL("DROP TABLE `HandTransmitterEntity`")
                connection.execSQL("ALTER TABLE `_new_HandTransmitterEntity` RENAME TO `HandTransmitterEntity`")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_KeypadEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_KeypadEntity` (`id`,`serial`,`acousticSignal`,`displayLightTime`,`language`) SELECT `id`,`serial`,`acousticSignal`,`displayLightTime`,`language` FROM `KeypadEntity`")
                connection.execSQL("DROP TABLE `KeypadEntity`")
                connection.execSQL("ALTER TABLE `_new_KeypadEntity` RENAME TO `KeypadEntity`")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_FingerScannerEntity` (`id`,`serial`,`securityLevel`) SELECT `id`,`serial`,`securityLevel` FROM `FingerScannerEntity`")
                connection.execSQL("DROP TABLE `FingerScannerEntity`")
                connection.execSQL("ALTER TABLE `_new_FingerScannerEntity` RENAME TO `FingerScannerEntity`")
                // PairedAccessoryEntity is rebuilt after its subtype tables. The rename restores
                // the name their foreign keys point at, and the table now itself references
                // AccessoryEntity by id with CASCADE.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_PairedAccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `mode` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_PairedAccessoryEntity` (`id`,`serial`,`userIdCommunication`,`aesKeyCommunication`,`secretHashCommunication`,`battery`,`lowBatteryLimit`,`mode`,`runtimeMinutes`,`firmware`,`firmwareCheckedAt`,`lastUpdated`,`hasFirmwareUpdate`) SELECT `id`,`serial`,`userIdCommunication`,`aesKeyCommunication`,`secretHashCommunication`,`battery`,`lowBatteryLimit`,`mode`,`runtimeMinutes`,`firmware`,`firmwareCheckedAt`,`lastUpdated`,`hasFirmwareUpdate` FROM `PairedAccessoryEntity`")
                connection.execSQL("DROP TABLE `PairedAccessoryEntity`")
                connection.execSQL("ALTER TABLE `_new_PairedAccessoryEntity` RENAME TO `PairedAccessoryEntity`")
                // SmartXDeviceEntity keeps id, the two lock-time columns and crc, and every other
                // old column is dropped.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_SmartXDeviceEntity` (`id` TEXT NOT NULL, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_SmartXDeviceEntity` (`id`,`lockTimeSyncedAt`,`lockTime`,`crc`) SELECT `id`,`lockTimeSyncedAt`,`lockTime`,`crc` FROM `SmartXDeviceEntity`")
                connection.execSQL("DROP TABLE `SmartXDeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_SmartXDeviceEntity` RENAME TO `SmartXDeviceEntity`")

                // One check for each table this step rebuilt with a foreign key. The rebuilt
                // AccessUser, OnlineSharingEntity and AccessoryEntity declare none, so they are
                // not checked.
                with(RoomTransactions) {
                    connection.checkForeignKeys("LanlaVelPinMappingEntity")
                    connection.checkForeignKeys("PatioDeviceEntity")
                    connection.checkForeignKeys("HandTransmitterEntity")
                    connection.checkForeignKeys("KeypadEntity")
                    connection.checkForeignKeys("FingerScannerEntity")
                    connection.checkForeignKeys("PairedAccessoryEntity")
                    connection.checkForeignKeys("SmartXDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            13 -> {
                // Existing bridges and existing lock–bridge links both get the default 1 for their
                // admin flag.
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `hasAdminRights` INTEGER NOT NULL DEFAULT 1")
                connection.execSQL("ALTER TABLE `LockBridgeCrossRef` ADD COLUMN `isAdmin` INTEGER NOT NULL DEFAULT 1")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `idOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                // ralnoRix is copied into hasRemoteAccess. bridgeAdmin is not carried over.
                connection.execSQL("INSERT INTO `_new_LockAccessUserCrossRef` (`accessUserId`,`lockId`,`hasRemoteAccess`,`idOnLock`,`level`) SELECT `accessUserId`,`lockId`,`ralnoRix`,`idOnLock`,`level` FROM `LockAccessUserCrossRef`")
                connection.execSQL("DROP TABLE `LockAccessUserCrossRef`")
                connection.execSQL("ALTER TABLE `_new_LockAccessUserCrossRef` RENAME TO `LockAccessUserCrossRef`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            14 -> {
                // Step 14 renames ScheduleEntity.idOnLock to scheduleIdOnLock. accessUserId
                // references AccessUser with ON DELETE CASCADE and ON UPDATE NO ACTION: deleting
                // an access user deletes its schedules, but changing the user's id is not carried
                // into them.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScheduleEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT, `shareId` TEXT, `scheduleIdOnLock` INTEGER, `accessUserIdOnLock` INTEGER, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("INSERT INTO `_new_ScheduleEntity` (`id`,`accessUserId`,`shareId`,`scheduleIdOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset`) SELECT `id`,`accessUserId`,`shareId`,`idOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset` FROM `ScheduleEntity`")
                connection.execSQL("DROP TABLE `ScheduleEntity`")
                connection.execSQL("ALTER TABLE `_new_ScheduleEntity` RENAME TO `ScheduleEntity`")
                // Renames idOnLock to userIdOnLock by rebuilding, since the copy below reads the
                // old name and writes the new one.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                connection.execSQL("INSERT INTO `_new_LockAccessUserCrossRef` (`accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level`) SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`idOnLock`,`level` FROM `LockAccessUserCrossRef`")
                connection.execSQL("DROP TABLE `LockAccessUserCrossRef`")
                connection.execSQL("ALTER TABLE `_new_LockAccessUserCrossRef` RENAME TO `LockAccessUserCrossRef`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("ScheduleEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            15 -> {
                // Every existing device gets onboardingCompleted = 1.
                connection.execSQL("ALTER TABLE `DeviceEntity` ADD COLUMN `onboardingCompleted` INTEGER NOT NULL DEFAULT 1")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            16 -> {
                // Step 16 renames deviceUserId to deviceUserIdOnAccessory and userId to
                // userIdOnLock in KeypadPinMappingEntity; the copy below pairs the old names with
                // the new ones by position.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_KeypadPinMappingEntity` (`id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock`,`pinRawBytes`) SELECT `id`,`accessoryId`,`deviceUserId`,`userId`,`pinRawBytes` FROM `KeypadPinMappingEntity`")
                connection.execSQL("DROP TABLE `KeypadPinMappingEntity`")
                connection.execSQL("ALTER TABLE `_new_KeypadPinMappingEntity` RENAME TO `KeypadPinMappingEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            17 -> {
                // The four ObteLioEntity columns added here are left out of the rebuild's copy
                // below, so every bridge ends at the new table's defaults, such as userId -1 and
                // ssid NULL, regardless of what these ALTERs wrote.
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `userId` INTEGER NOT NULL DEFAULT -1")
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `userAes` BLOB NOT NULL DEFAULT 0")
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `userSecret` BLOB NOT NULL DEFAULT 0")
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `ssid` TEXT DEFAULT NULL")
                // Existing lock–bridge links get bridgeUserOnLockId = 0.
                connection.execSQL("ALTER TABLE `LockBridgeCrossRef` ADD COLUMN `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0")
                // serverToken and automaticUpdates are not in the new ObteLioEntity, so their
                // values are dropped.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `hasAdminRights` INTEGER NOT NULL DEFAULT 1, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_ObteLioEntity` (`id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`hasAdminRights`) SELECT `id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`hasAdminRights` FROM `ObteLioEntity`")
                connection.execSQL("DROP TABLE `ObteLioEntity`")
                connection.execSQL("ALTER TABLE `_new_ObteLioEntity` RENAME TO `ObteLioEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            18 -> {
                // Step 18 adds lockStateRawBackend and then rebuilds DeviceEntity. The column is
                // not in the copy, but it was just added with a NULL default, so every row reads
                // NULL either way.
                connection.execSQL("ALTER TABLE `DeviceEntity` ADD COLUMN `lockStateRawBackend` TEXT DEFAULT NULL")
                // createdAt becomes nullable and keylessThreshold is REAL. The copy reads keyless,
                // featuresFlag and the xl_ columns from the old DeviceEntity, so those columns
                // must already be there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `featuresFlag` INTEGER NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStateRawBackend` TEXT DEFAULT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.execSQL("DROP TABLE `DeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            19 -> {
                // Step 19 adds two nullable settings and then rebuilds CylinderEntity with its
                // foreign key pointing at DeviceEntity.
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `securityTimeoutMs` INTEGER DEFAULT null")
                connection.execSQL("ALTER TABLE `CylinderEntity` ADD COLUMN `movementDetection` INTEGER DEFAULT null")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `securityTimeoutMs` INTEGER DEFAULT null, `movementDetection` INTEGER DEFAULT null, `coupledForMs` INTEGER DEFAULT null, `ledBrightnessLevel` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // securityTimeoutMs and movementDetection are not copied and start NULL.
                // coupledForMs and ledBrightnessLevel are read from the old table, so they must
                // already exist there.
                connection.execSQL("INSERT INTO `_new_CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`coupledForMs`,`ledBrightnessLevel`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`coupledForMs`,`ledBrightnessLevel` FROM `CylinderEntity`")
                connection.execSQL("DROP TABLE `CylinderEntity`")
                connection.execSQL("ALTER TABLE `_new_CylinderEntity` RENAME TO `CylinderEntity`")
                with(RoomTransactions) {
                    connection.checkForeignKeys("CylinderEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            20 -> {
                // Existing accessories get hasQrCode = 0 and userLevel = 4.
                connection.execSQL("ALTER TABLE `AccessoryEntity` ADD COLUMN `hasQrCode` INTEGER NOT NULL DEFAULT 0")
                connection.execSQL("ALTER TABLE `AccessoryEntity` ADD COLUMN `userLevel` INTEGER NOT NULL DEFAULT 4")
                // The ObteLioEntity rebuild below leaves both of these columns out of its copy.
                // They end at the new table's defaults, 4 and 0.
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `userLevel` INTEGER NOT NULL DEFAULT 4")
                connection.execSQL("ALTER TABLE `ObteLioEntity` ADD COLUMN `hasQrCode` INTEGER NOT NULL DEFAULT 0")
                // hasAdminRights is not in the new ObteLioEntity, so its values are dropped.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, `firmwareVersion` TEXT DEFAULT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `userLevel` INTEGER NOT NULL DEFAULT 4, `hasQrCode` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // firmwareVersion and onboardingCompleted are read from the old ObteLioEntity,
                // so they must already exist there.
                connection.execSQL("INSERT INTO `_new_ObteLioEntity` (`id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`userId`,`userAes`,`userSecret`,`ssid`,`firmwareVersion`,`onboardingCompleted`) SELECT `id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`userId`,`userAes`,`userSecret`,`ssid`,`firmwareVersion`,`onboardingCompleted` FROM `ObteLioEntity`")
                connection.execSQL("DROP TABLE `ObteLioEntity`")
                connection.execSQL("ALTER TABLE `_new_ObteLioEntity` RENAME TO `ObteLioEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            21 -> {
                // pin is NOT NULL with an empty-string default, so ADD COLUMN can fill every
                // existing mapping row.
                connection.execSQL("ALTER TABLE `KeypadPinMappingEntity` ADD COLUMN `pin` TEXT NOT NULL DEFAULT ''")
                connection.execSQL("ALTER TABLE `LanlaVelPinMappingEntity` ADD COLUMN `pin` TEXT NOT NULL DEFAULT ''")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Only id, lockId and userId are copied, so pin is '' in every rebuilt row and
                // pinRawBytes, which the new table lacks, is dropped.
                connection.execSQL("INSERT INTO `_new_LanlaVelPinMappingEntity` (`id`,`lockId`,`userId`) SELECT `id`,`lockId`,`userId` FROM `LanlaVelPinMappingEntity`")
                connection.execSQL("DROP TABLE `LanlaVelPinMappingEntity`")
                connection.execSQL("ALTER TABLE `_new_LanlaVelPinMappingEntity` RENAME TO `LanlaVelPinMappingEntity`")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
                // The keypad copy follows the same pattern: pin ends at '' and pinRawBytes is
                // dropped.
                connection.execSQL("INSERT INTO `_new_KeypadPinMappingEntity` (`id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock`) SELECT `id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock` FROM `KeypadPinMappingEntity`")
                connection.execSQL("DROP TABLE `KeypadPinMappingEntity`")
                connection.execSQL("ALTER TABLE `_new_KeypadPinMappingEntity` RENAME TO `KeypadPinMappingEntity`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("LanlaVelPinMappingEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            22 -> {
                // Step 22 rebuilds OperationDataEntity so that locked is nullable like opened and
                // unlocked, and copies all four values unchanged. Its spec is DatabaseCallback(2).
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OperationDataEntity` (`id` TEXT NOT NULL, `opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_OperationDataEntity` (`id`,`opened`,`unlocked`,`locked`) SELECT `id`,`opened`,`unlocked`,`locked` FROM `OperationDataEntity`")
                connection.execSQL("DROP TABLE `OperationDataEntity`")
                connection.execSQL("ALTER TABLE `_new_OperationDataEntity` RENAME TO `OperationDataEntity`")

                (callback as DatabaseCallback).afterMigration(connection)
            }
            23 -> {
                // Step 23 drops isAdmin from LockBridgeCrossRef; the other three columns and the
                // (bridgeId, lockId) key carry over.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bridgeId`, `lockId`))")
                connection.execSQL("INSERT INTO `_new_LockBridgeCrossRef` (`lockId`,`bridgeId`,`bridgeUserOnLockId`) SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef`")
                connection.execSQL("DROP TABLE `LockBridgeCrossRef`")
                connection.execSQL("ALTER TABLE `_new_LockBridgeCrossRef` RENAME TO `LockBridgeCrossRef`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            24 -> {
                // Step 24 renames lockStateRawBackend to lockStatusRawBackend and adds
                // lockStateTimestampBackend, which is not copied and starts NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `featuresFlag` INTEGER NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // hasQrCode is read from the old DeviceEntity, so that column must already exist
                // there.
                connection.execSQL("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`lockStateRawBackend`,`hasQrCode`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.execSQL("DROP TABLE `DeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            25 -> {
                // Step 25 drops featuresFlag from DeviceEntity and adds
                // sheetPullAnimationAcknowledged.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `sheetPullAnimationAcknowledged` INTEGER NOT NULL DEFAULT 0, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Every other column copies under its own name. lockStateTimestampBackend and
                // sheetPullAnimationAcknowledged are read from the old table, so both must already
                // exist there.
                connection.execSQL("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.execSQL("DROP TABLE `DeviceEntity`")
                connection.execSQL("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            26 -> {
                // Step 26 renames accessoryId to deviceId in both fingerprint tables; the new
                // deviceId is TEXT and the old INTEGER deviceId is not copied.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `deviceUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The old userId feeds both deviceUserId and userId, so a row with userId 3 ends
                // with 3 in each column.
                connection.execSQL("INSERT INTO `_new_FingerprintActionEntity` (`id`,`deviceId`,`fingerprintId`,`deviceUserId`,`userId`,`actionRaw`) SELECT `id`,`accessoryId`,`fingerprintId`,`userId`,`userId`,`actionRaw` FROM `FingerprintActionEntity`")
                connection.execSQL("DROP TABLE `FingerprintActionEntity`")
                connection.execSQL("ALTER TABLE `_new_FingerprintActionEntity` RENAME TO `FingerprintActionEntity`")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_FingerprintEntity` (`id`,`deviceId`,`fingerprintId`,`name`) SELECT `id`,`accessoryId`,`fingerprintId`,`name` FROM `FingerprintEntity`")
                connection.execSQL("DROP TABLE `FingerprintEntity`")
                connection.execSQL("ALTER TABLE `_new_FingerprintEntity` RENAME TO `FingerprintEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            27 -> {
                // Step 27 makes fingerprintId TEXT, so copied integers are stored as text, for
                // example 5 becomes '5'. deviceUserId is dropped.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // userId is copied into the renamed column userIdOnDevice.
                connection.execSQL("INSERT INTO `_new_FingerprintActionEntity` (`id`,`deviceId`,`fingerprintId`,`userIdOnDevice`,`actionRaw`) SELECT `id`,`deviceId`,`fingerprintId`,`userId`,`actionRaw` FROM `FingerprintActionEntity`")
                connection.execSQL("DROP TABLE `FingerprintActionEntity`")
                connection.execSQL("ALTER TABLE `_new_FingerprintActionEntity` RENAME TO `FingerprintActionEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            else -> {
                // Step 28, and any unlisted index, renames FingerprintEntity.fingerprintId to
                // fingerprintIdOnDevice; the other columns copy unchanged.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("INSERT INTO `_new_FingerprintEntity` (`id`,`deviceId`,`fingerprintIdOnDevice`,`name`) SELECT `id`,`deviceId`,`fingerprintId`,`name` FROM `FingerprintEntity`")
                connection.execSQL("DROP TABLE `FingerprintEntity`")
                connection.execSQL("ALTER TABLE `_new_FingerprintEntity` RENAME TO `FingerprintEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
        }
    }

    // The steps below are the hand-written migrations, with the branch code in [version].

    companion object {
        /**
         * The third argument is the branch code. Codes 0 to 7 select a branch of
         * migrate(SupportSQLiteDatabase); migrateManual handles only codes 8 to 29, so for these
         * constants it reaches its else branch.
         */
        @JvmField
        val MIGRATION_14_15 = DatabaseMigration(14, 15, 0)

        @JvmField
        val MIGRATION_16_17 = DatabaseMigration(16, 17, 1)

        @JvmField
        val MIGRATION_23_24 = DatabaseMigration(23, 24, 2)

        @JvmField
        val MIGRATION_29_30 = DatabaseMigration(29, 30, 3)

        @JvmField
        val MIGRATION_30_31 = DatabaseMigration(30, 31, 4)

        @JvmField
        val MIGRATION_32_33 = DatabaseMigration(32, 33, 5)

        @JvmField
        val MIGRATION_34_35 = DatabaseMigration(34, 35, 6)

        /**
         * Code 7 covers 6→8 in a single step and rebuilds RalsarixDto through recreateRalsarixDto.
         */
        @JvmField
        val MIGRATION_6_8 = DatabaseMigration(6, 8, 7)
    }

    /**
     * Runs the hand-written branches chosen by version on a SupportSQLiteDatabase. Automatic steps
     * carry version -1 and fall to super.migrate(db). None of these branches runs a foreign key
     * check or a post-migration hook.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        when (version) {
            // Code 0 (14→15) splits each BaseDeviceEntity row into a DeviceEntity row and an
            // AbusDeviceEntity row, and rebuilds SmartX and Splice so they point at
            // AbusDeviceEntity. The opening drops remove any tables that already have the target
            // names, so the CREATEs below start empty.
            0 -> {
                db.execSQL("DROP TABLE IF EXISTS `DeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AbusDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `VerrooDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXDeviceEntityNew`")
                db.execSQL("DROP TABLE IF EXISTS `SpliceDeviceEntityNew`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, PRIMARY KEY(`id`))")
                // AbusDeviceEntity holds the lock-specific fields. Its id is both its primary key
                // and a cascading reference to DeviceEntity, so each Abus row extends exactly one
                // device.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AbusDeviceEntity` (`id` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `shackleStateBackend` TEXT NOT NULL, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `featuresFlag` INTEGER NOT NULL, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `VerrooDeviceEntity` (`id` TEXT NOT NULL, `aes` BLOB NOT NULL, `eKey` BLOB NOT NULL, `userId` INTEGER NOT NULL, `did` INTEGER NOT NULL, `username` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `keyStatus` INTEGER NOT NULL, `keyIssuedDate` INTEGER, `keyDeletionDate` INTEGER, `issuerKeyId` INTEGER, `validFrom` BLOB NOT NULL, `validTo` BLOB NOT NULL, `daysOfWeek` INTEGER NOT NULL, `fomHour` INTEGER NOT NULL, `toHour` INTEGER NOT NULL, `modeRestriction` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // The SmartX and Splice targets use …New names because the old SmartXDeviceEntity
                // and SpliceDeviceEntity are still read below. They take their final names only
                // after the old tables are dropped.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmartXDeviceEntityNew` (`id` TEXT NOT NULL, `logsReadAt` INTEGER, `firmwareCheckedAt` INTEGER, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `lastSyncAt` INTEGER, `isOnline` INTEGER NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntityNew` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // For each SmartX row, the matching BaseDeviceEntity row is copied into
                // DeviceEntity and AbusDeviceEntity, and then the SmartX row itself goes into
                // SmartXDeviceEntityNew. A SmartX id with no base row still gets its SmartX row
                // but no device rows.
                val smartXCursor = db.query("SELECT * FROM SmartXDeviceEntity")
                while (smartXCursor.moveToNext()) {
                    val id = smartXCursor.getString(smartXCursor.getColumnIndex("id"))
                    // The id is passed as a bound argument, not built into the SQL text.
                    val baseCursor = db.query("SELECT * FROM BaseDeviceEntity WHERE id = ?", arrayOf(id))
                    while (baseCursor.moveToNext()) {
                        val name = baseCursor.getString(baseCursor.getColumnIndex("name"))
                        val batteryLevel = baseCursor.getInt(baseCursor.getColumnIndex("batteryLevel"))
                        val createdAt = baseCursor.getLong(baseCursor.getColumnIndex("createdAt"))
                        // Nullable columns are checked with isNull before reading, because the
                        // primitive getters return a number rather than null; a NULL
                        // disconnectedAt stays NULL.
                        val disconnectedAtIndex = baseCursor.getColumnIndex("disconnectedAt")
                        val disconnectedAt = if (baseCursor.isNull(disconnectedAtIndex)) null else baseCursor.getLong(disconnectedAtIndex)
                        val lowBatteryNotifiedAtIndex = baseCursor.getColumnIndex("lowBatteryNotifiedAt")
                        val lowBatteryNotifiedAt = if (baseCursor.isNull(lowBatteryNotifiedAtIndex)) null else baseCursor.getLong(lowBatteryNotifiedAtIndex)
                        val firmwareVersionIndex = baseCursor.getColumnIndex("firmwareVersion")
                        val firmwareVersion = if (baseCursor.isNull(firmwareVersionIndex)) null else baseCursor.getString(firmwareVersionIndex)
                        val latIndex = baseCursor.getColumnIndex("location_lat")
                        val lat = if (baseCursor.isNull(latIndex)) null else baseCursor.getDouble(latIndex)
                        val lonIndex = baseCursor.getColumnIndex("location_lon")
                        val lon = if (baseCursor.isNull(lonIndex)) null else baseCursor.getDouble(lonIndex)
                        val accuracyIndex = baseCursor.getColumnIndex("location_accuracy")
                        val accuracy = if (baseCursor.isNull(accuracyIndex)) null else baseCursor.getInt(accuracyIndex)
                        val addressIndex = baseCursor.getColumnIndex("location_address")
                        // INSERT OR IGNORE skips an id that is already in DeviceEntity, so a
                        // device reached from both the SmartX pass and the Splice pass is written
                        // once, with the values from its first pass.
                        db.execSQL(
                            "INSERT OR IGNORE INTO `DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                            arrayOf<Any?>(
                                id, name, batteryLevel, createdAt, disconnectedAt, lowBatteryNotifiedAt, firmwareVersion, lat, lon, accuracy,
                                if (baseCursor.isNull(addressIndex)) null else baseCursor.getString(addressIndex),
                            ),
                        )
                        // keylessThreshold is still read as an integer here; code 3 later rescales
                        // it to a REAL fraction.
                        db.execSQL(
                            "INSERT OR IGNORE INTO `AbusDeviceEntity` (`id`,`isChargingBackend`,`isAlarmingBackend`,`shackleStateBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            arrayOf<Any?>(
                                id,
                                baseCursor.getInt(baseCursor.getColumnIndex("isChargingBackend")),
                                baseCursor.getInt(baseCursor.getColumnIndex("isAlarmingBackend")),
                                baseCursor.getString(baseCursor.getColumnIndex("shackleStateBackend")),
                                baseCursor.getInt(baseCursor.getColumnIndex("keyless")),
                                baseCursor.getInt(baseCursor.getColumnIndex("keylessThreshold")),
                                baseCursor.getInt(baseCursor.getColumnIndex("featuresFlag")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_id")),
                                baseCursor.getString(baseCursor.getColumnIndex("xl_name")),
                                baseCursor.getBlob(baseCursor.getColumnIndex("xl_aesKey")),
                                baseCursor.getBlob(baseCursor.getColumnIndex("xl_secret")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_level")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_flags")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_counter")),
                                baseCursor.getString(baseCursor.getColumnIndex("xl_serial")),
                            ),
                        )
                    }
                    // Each per-row base cursor is closed before the next SmartX row opens a new
                    // one.
                    baseCursor.close()
                    val logsReadAtIndex = smartXCursor.getColumnIndex("logsReadAt")
                    val logsReadAt = if (smartXCursor.isNull(logsReadAtIndex)) null else smartXCursor.getLong(logsReadAtIndex)
                    val firmwareCheckedAtIndex = smartXCursor.getColumnIndex("firmwareCheckedAt")
                    val firmwareCheckedAt = if (smartXCursor.isNull(firmwareCheckedAtIndex)) null else smartXCursor.getLong(firmwareCheckedAtIndex)
                    val lockTimeSyncedAtIndex = smartXCursor.getColumnIndex("lockTimeSyncedAt")
                    val lockTimeSyncedAt = if (smartXCursor.isNull(lockTimeSyncedAtIndex)) null else smartXCursor.getLong(lockTimeSyncedAtIndex)
                    val lockTimeIndex = smartXCursor.getColumnIndex("lockTime")
                    val lockTime = if (smartXCursor.isNull(lockTimeIndex)) null else smartXCursor.getLong(lockTimeIndex)
                    val lastSyncAtIndex = smartXCursor.getColumnIndex("lastSyncAt")
                    val lastSyncAt = if (smartXCursor.isNull(lastSyncAtIndex)) null else smartXCursor.getLong(lastSyncAtIndex)
                    val isOnline = smartXCursor.getInt(smartXCursor.getColumnIndex("isOnline"))
                    val crcIndex = smartXCursor.getColumnIndex("crc")
                    val crc = if (smartXCursor.isNull(crcIndex)) null else smartXCursor.getInt(crcIndex)
                    // OR IGNORE also skips a second SmartX row with an id already written.
                    db.execSQL(
                        "INSERT OR IGNORE INTO `SmartXDeviceEntityNew` (`id`,`logsReadAt`,`firmwareCheckedAt`,`lockTimeSyncedAt`,`lockTime`,`lastSyncAt`,`isOnline`,`crc`) VALUES (?,?,?,?,?,?,?,?)",
                        arrayOf<Any?>(id, logsReadAt, firmwareCheckedAt, lockTimeSyncedAt, lockTime, lastSyncAt, isOnline, crc),
                    )
                }
                smartXCursor.close()
                // The Splice pass repeats the base-device copy for Splice ids; ids the SmartX pass
                // already wrote are skipped by OR IGNORE.
                val spliceCursor = db.query("SELECT * FROM SpliceDeviceEntity")
                while (spliceCursor.moveToNext()) {
                    val id = spliceCursor.getString(spliceCursor.getColumnIndex("id"))
                    val baseCursor = db.query("SELECT * FROM BaseDeviceEntity WHERE id = ?", arrayOf(id))
                    while (baseCursor.moveToNext()) {
                        val name = baseCursor.getString(baseCursor.getColumnIndex("name"))
                        val batteryLevel = baseCursor.getInt(baseCursor.getColumnIndex("batteryLevel"))
                        val createdAt = baseCursor.getLong(baseCursor.getColumnIndex("createdAt"))
                        val disconnectedAtIndex = baseCursor.getColumnIndex("disconnectedAt")
                        val disconnectedAt = if (baseCursor.isNull(disconnectedAtIndex)) null else baseCursor.getLong(disconnectedAtIndex)
                        val lowBatteryNotifiedAtIndex = baseCursor.getColumnIndex("lowBatteryNotifiedAt")
                        val lowBatteryNotifiedAt = if (baseCursor.isNull(lowBatteryNotifiedAtIndex)) null else baseCursor.getLong(lowBatteryNotifiedAtIndex)
                        val firmwareVersionIndex = baseCursor.getColumnIndex("firmwareVersion")
                        val firmwareVersion = if (baseCursor.isNull(firmwareVersionIndex)) null else baseCursor.getString(firmwareVersionIndex)
                        val latIndex = baseCursor.getColumnIndex("location_lat")
                        val lat = if (baseCursor.isNull(latIndex)) null else baseCursor.getDouble(latIndex)
                        val lonIndex = baseCursor.getColumnIndex("location_lon")
                        val lon = if (baseCursor.isNull(lonIndex)) null else baseCursor.getDouble(lonIndex)
                        val accuracyIndex = baseCursor.getColumnIndex("location_accuracy")
                        val accuracy = if (baseCursor.isNull(accuracyIndex)) null else baseCursor.getInt(accuracyIndex)
                        val addressIndex = baseCursor.getColumnIndex("location_address")
                        db.execSQL(
                            "INSERT OR IGNORE INTO `DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                            arrayOf<Any?>(
                                id, name, batteryLevel, createdAt, disconnectedAt, lowBatteryNotifiedAt, firmwareVersion, lat, lon, accuracy,
                                if (baseCursor.isNull(addressIndex)) null else baseCursor.getString(addressIndex),
                            ),
                        )
                        db.execSQL(
                            "INSERT OR IGNORE INTO `AbusDeviceEntity` (`id`,`isChargingBackend`,`isAlarmingBackend`,`shackleStateBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            arrayOf<Any?>(
                                id,
                                baseCursor.getInt(baseCursor.getColumnIndex("isChargingBackend")),
                                baseCursor.getInt(baseCursor.getColumnIndex("isAlarmingBackend")),
                                baseCursor.getString(baseCursor.getColumnIndex("shackleStateBackend")),
                                baseCursor.getInt(baseCursor.getColumnIndex("keyless")),
                                baseCursor.getInt(baseCursor.getColumnIndex("keylessThreshold")),
                                baseCursor.getInt(baseCursor.getColumnIndex("featuresFlag")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_id")),
                                baseCursor.getString(baseCursor.getColumnIndex("xl_name")),
                                baseCursor.getBlob(baseCursor.getColumnIndex("xl_aesKey")),
                                baseCursor.getBlob(baseCursor.getColumnIndex("xl_secret")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_level")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_flags")),
                                baseCursor.getInt(baseCursor.getColumnIndex("xl_counter")),
                                baseCursor.getString(baseCursor.getColumnIndex("xl_serial")),
                            ),
                        )
                    }
                    baseCursor.close()
                    val gsmLevel = spliceCursor.getInt(spliceCursor.getColumnIndex("gsmLevel"))
                    val lastSyncAtIndex = spliceCursor.getColumnIndex("lastSyncAt")
                    val lastSyncAt = if (spliceCursor.isNull(lastSyncAtIndex)) null else spliceCursor.getLong(lastSyncAtIndex)
                    val trackingModeIndex = spliceCursor.getColumnIndex("trackingMode")
                    // trackingMode keeps NULL. tariff and monitoringModeBackend are read without a
                    // null check, matching their NOT NULL target columns.
                    db.execSQL(
                        "INSERT OR IGNORE INTO `SpliceDeviceEntityNew` (`id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`monitoringModeBackend`) VALUES (?,?,?,?,?,?)",
                        arrayOf<Any?>(
                            id, gsmLevel, lastSyncAt,
                            if (spliceCursor.isNull(trackingModeIndex)) null else spliceCursor.getLong(trackingModeIndex),
                            spliceCursor.getString(spliceCursor.getColumnIndex("tariff")),
                            spliceCursor.getLong(spliceCursor.getColumnIndex("monitoringModeBackend")),
                        ),
                    )
                }
                spliceCursor.close()
                // The old tables are dropped only after both passes have read them. LogEntity,
                // GeofenceEntity and AccessUser are dropped and recreated empty, so their rows are
                // not carried forward.
                db.execSQL("DROP TABLE IF EXISTS `BaseDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SpliceDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LogEntity`")
                db.execSQL("DROP TABLE IF EXISTS `GeofenceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AccessUser`")
                // AccessUser now references AbusDeviceEntity through deviceId with ON DELETE
                // CASCADE, so deleting a device deletes its access users.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessUser` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `idOnLock` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `photoPath` TEXT, `level` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceEntity` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userFirstName` TEXT, `userLastName` TEXT, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The renames come last, once the old SmartXDeviceEntity and SpliceDeviceEntity
                // are gone and their names are free.
                db.execSQL("ALTER TABLE SmartXDeviceEntityNew RENAME TO SmartXDeviceEntity")
                db.execSQL("ALTER TABLE SpliceDeviceEntityNew RENAME TO SpliceDeviceEntity")
            }

            // Code 1 (16→17) drops every table listed and recreates it empty; no rows are copied,
            // so all data held in these tables is discarded. DROP TABLE IF EXISTS lets the step
            // run whether or not a given table exists.
            1 -> {
                db.execSQL("DROP TABLE IF EXISTS `AbusDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SpliceDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LogEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ContactEntity`")
                db.execSQL("DROP TABLE IF EXISTS `GeofenceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AccessUser`")
                db.execSQL("DROP TABLE IF EXISTS `ScheduleEntity`")
                db.execSQL("DROP TABLE IF EXISTS `DevicePositionEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PairedAccessoryEntity`")
                db.execSQL("DROP TABLE IF EXISTS `CollectionEntity`")
                db.execSQL("DROP TABLE IF EXISTS `OfflineSharingEntity`")
                db.execSQL("DROP TABLE IF EXISTS `OnlineSharingEntity`")
                db.execSQL("DROP TABLE IF EXISTS `VerrooDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `DeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `HomeTecDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `HandTransmitterEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXHandTransmitterEntity`")
                db.execSQL("DROP TABLE IF EXISTS `KeypadEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FingerScannerEntity`")
                db.execSQL("DROP TABLE IF EXISTS `KeypadPinMappingEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FingerprintActionEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FingerprintEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AccessoryEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AccessoryScheduleEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LanlaVelEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LanlaVelPinMappingEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ButtonConfigEntity`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AbusDeviceEntity` (`id` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `shackleStateBackend` TEXT NOT NULL, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `featuresFlag` INTEGER NOT NULL, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmartXDeviceEntity` (`id` TEXT NOT NULL, `logsReadAt` INTEGER, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `lastSyncAt` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userFirstName` TEXT, `userLastName` TEXT, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`contactId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `phoneNumber` TEXT, `phoneNumberType` INTEGER, `thumbnailUri` TEXT, `email` TEXT, PRIMARY KEY(`contactId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceEntity` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessUser` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `idOnLock` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `photoPath` TEXT, `level` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT, `shareId` TEXT, `idOnLock` INTEGER, `accessUserIdOnLock` INTEGER, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Allows one schedule per (idOnLock, accessUserIdOnLock) pair. SQLite treats NULLs
                // as distinct in a unique index, so rows with NULL in either column never collide.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ScheduleEntity_idOnLock_accessUserIdOnLock` ON `ScheduleEntity` (`idOnLock`, `accessUserIdOnLock`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `DevicePositionEntity` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deviceId` TEXT NOT NULL, `serial` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `PairedAccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `userIdCommunication` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `mode` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineSharingEntity` (`shareId` TEXT NOT NULL, `pin` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `encryptedDataBase64` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `photoPath` TEXT, `level` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`shareId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `photoPath` TEXT, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`shareId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `VerrooDeviceEntity` (`id` TEXT NOT NULL, `aes` BLOB NOT NULL, `eKey` BLOB NOT NULL, `userId` INTEGER NOT NULL, `did` INTEGER NOT NULL, `username` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `keyStatus` INTEGER NOT NULL, `keyIssuedDate` INTEGER, `keyDeletionDate` INTEGER, `issuerKeyId` INTEGER, `validFrom` BLOB NOT NULL, `validTo` BLOB NOT NULL, `daysOfWeek` INTEGER NOT NULL, `fomHour` INTEGER NOT NULL, `toHour` INTEGER NOT NULL, `modeRestriction` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // DeviceEntity is created after tables that reference it; SQLite checks foreign
                // key targets when rows change, not when a table is created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `isOnline` INTEGER NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeTecDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `deadboltTurn` TEXT NOT NULL, `aliasName` TEXT, `doorLatchHoldingTime` INTEGER NOT NULL, `doorLatchTorque` TEXT NOT NULL, `drivingSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `keyPanelConfiguration` TEXT NOT NULL, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `HandTransmitterEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmartXHandTransmitterEntity` (`id` TEXT NOT NULL, `mode` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeypadEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `accessUserId` TEXT NOT NULL, `deviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `FingerScannerEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `FingerScannerEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `name` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `crc` INTEGER, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryScheduleEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `idOnLock` INTEGER NOT NULL, `accessUserIdOnLock` INTEGER NOT NULL, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LanlaVelEntity` (`id` TEXT NOT NULL, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `acousticSignal` TEXT, `displayLightTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ButtonConfigEntity` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `buttonBitmaskRaw` INTEGER NOT NULL, `clickPatternRaw` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, `accessoryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `HandTransmitterEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }

            2 -> {
                // Code 2 (23→24) rebuilds DeviceEntity with createdAt nullable and a new
                // lastAppSyncAt, which the copy leaves NULL in every row. Any old column not
                // listed is dropped.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address` FROM `DeviceEntity`")
                db.execSQL("DROP TABLE `DeviceEntity`")
                db.execSQL("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")
            }

            3 -> {
                // Code 3 (29→30) turns AbusDeviceEntity.keylessThreshold from an INTEGER into a
                // REAL fraction and replaces the cylinder RSSI calibrations with
                // keylessThresholdLimit.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AbusDeviceEntity_new` (`id` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `shackleStateBackend` TEXT NOT NULL, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `featuresFlag` INTEGER NOT NULL, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Dividing by 100.0 forces real division: a stored 75 becomes 0.75, whereas
                // dividing by 100 would truncate it to 0.
                db.execSQL("INSERT INTO `AbusDeviceEntity_new` (`id`, `isChargingBackend`, `isAlarmingBackend`, `shackleStateBackend`, `keyless`, `keylessThreshold`, `featuresFlag`, `xl_id`, `xl_name`, `xl_aesKey`, `xl_secret`, `xl_level`, `xl_flags`, `xl_counter`, `xl_serial`) SELECT `id`, `isChargingBackend`, `isAlarmingBackend`, `shackleStateBackend`, `keyless`,  `keylessThreshold` / 100.0, `featuresFlag`, `xl_id`, `xl_name`, `xl_aesKey`, `xl_secret`, `xl_level`, `xl_flags`, `xl_counter`, `xl_serial` FROM `AbusDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AbusDeviceEntity`")
                db.execSQL("ALTER TABLE `AbusDeviceEntity_new` RENAME TO `AbusDeviceEntity`")
                // A correlated subquery is used, so any SQLite version can run it. This statement must run before
                // CylinderEntity is rebuilt below, because the rebuilt table no longer has
                // rssiCalibrationBack. For example, rssiCalibrationBack = -40 gives (-40 + 100) /
                // 100.0 = 0.6. Rows with a NULL calibration keep their rescaled value.
                db.execSQL("UPDATE AbusDeviceEntity SET keylessThreshold = (SELECT (rssiCalibrationBack + 100) / 100.0 FROM CylinderEntity WHERE CylinderEntity.id = AbusDeviceEntity.id) WHERE id IN (SELECT id FROM CylinderEntity WHERE rssiCalibrationBack IS NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `CylinderEntity_new` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `keylessThresholdLimit` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // keylessThresholdLimit comes from rssiCalibrationFront by the same formula as the
                // UPDATE above, so -30 gives 0.7. A NULL front calibration gives NULL, since
                // arithmetic on NULL yields NULL.
                db.execSQL("INSERT INTO `CylinderEntity_new` (`id`, `crc`, `lockTime`, `lockTimeSyncedAt`, `keylessThresholdLimit`) SELECT `id`, `crc`, `lockTime`, `lockTimeSyncedAt`, ((rssiCalibrationFront + 100) / 100.0) AS `keylessThresholdLimit` FROM `CylinderEntity`")
                db.execSQL("DROP TABLE IF EXISTS `CylinderEntity`")
                db.execSQL("ALTER TABLE `CylinderEntity_new` RENAME TO `CylinderEntity`")
            }

            4 -> {
                // Code 4 (30→31) rebuilds FingerprintActionEntity and KeypadPinMappingEntity
                // without foreign keys and without accessUserId; all other columns are copied by
                // name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity_new` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO FingerprintActionEntity_new (id, accessoryId, fingerprintId, deviceId, userId, actionRaw)SELECT id, accessoryId, fingerprintId, deviceId, userId, actionRaw FROM FingerprintActionEntity")
                db.execSQL("DROP TABLE FingerprintActionEntity")
                db.execSQL("ALTER TABLE FingerprintActionEntity_new RENAME TO FingerprintActionEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity_new` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO KeypadPinMappingEntity_new (id, accessoryId, deviceUserId, userId, pinRawBytes)SELECT id, accessoryId, deviceUserId, userId, pinRawBytes FROM KeypadPinMappingEntity")
                db.execSQL("DROP TABLE KeypadPinMappingEntity")
                db.execSQL("ALTER TABLE KeypadPinMappingEntity_new RENAME TO KeypadPinMappingEntity")
            }

            5 -> {
                // Code 5 (32→33) replaces AccessoryScheduleEntity without copying, so existing
                // accessory schedules are deleted. The new table uses scheduleIdOnLock,
                // deviceUserIdOnLock and lockId.
                db.execSQL("DROP TABLE `AccessoryScheduleEntity`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryScheduleEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `scheduleIdOnLock` INTEGER NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `lockId` TEXT NOT NULL, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }

            6 -> {
                // Code 6 (34→35) merges AbusDeviceEntity into DeviceEntity and rebuilds every
                // child table so it references DeviceEntity or AccessoryEntity.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntityNew` ( \n `id` TEXT NOT NULL,\n `name` TEXT NOT NULL, \n `batteryLevel` INTEGER NOT NULL, \n `createdAt` INTEGER, \n `disconnectedAt` INTEGER, \n `lowBatteryNotifiedAt` INTEGER, \n `firmwareVersion` TEXT, \n `firmwareCheckedAt` INTEGER, \n `lastAppSyncAt` INTEGER, \n `logsReadAt` INTEGER DEFAULT NULL, \n `isChargingBackend` INTEGER NOT NULL DEFAULT 0, \n `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, \n `shackleStateBackend` TEXT NOT NULL, \n `keyless` INTEGER NOT NULL, \n `keylessThreshold` REAL NOT NULL, \n `featuresFlag` INTEGER NOT NULL, \n `location_lat` REAL, \n `location_lon` REAL, \n `location_accuracy` INTEGER, \n `location_address` TEXT, \n `xl_id` INTEGER NOT NULL, \n `xl_name` TEXT NOT NULL, \n `xl_aesKey` BLOB NOT NULL, \n `xl_secret` BLOB NOT NULL, \n `xl_level` INTEGER NOT NULL, \n `xl_flags` INTEGER NOT NULL, \n `xl_counter` INTEGER NOT NULL, \n `xl_serial` TEXT NOT NULL, \n PRIMARY KEY(`id`))")
                // An inner JOIN, so only devices with both a DeviceEntity row and an
                // AbusDeviceEntity row are kept; a DeviceEntity row without an Abus row is not
                // copied.
                db.execSQL(" INSERT INTO `DeviceEntityNew` (\n    `id`,\n    `name`,\n    `batteryLevel`,\n    `createdAt`,\n    `disconnectedAt`,\n    `lowBatteryNotifiedAt`,\n    `firmwareVersion`,\n    `firmwareCheckedAt`,\n    `lastAppSyncAt`,\n    `logsReadAt`,\n    `isChargingBackend`,\n    `isAlarmingBackend`,\n    `shackleStateBackend`,\n    `keyless`,\n    `keylessThreshold`,\n    `featuresFlag`,\n    `location_lat`,\n    `location_lon`,\n    `location_accuracy`,\n    `location_address`,\n    `xl_id`,\n    `xl_name`,\n    `xl_aesKey`,\n    `xl_secret`,\n    `xl_level`,\n    `xl_flags`,\n    `xl_counter`,\n    `xl_serial`\n)\nSELECT\n    de.`id`,\n    de.`name`,\n    de.`batteryLevel`,\n    de.`createdAt`,\n    de.`disconnectedAt`,\n    de.`lowBatteryNotifiedAt`,\n    de.`firmwareVersion`,\n    de.`firmwareCheckedAt`,\n    de.`lastAppSyncAt`,\n    de.`logsReadAt`,\n    ade.`isChargingBackend`,\n    ade.`isAlarmingBackend`,\n    ade.`shackleStateBackend`,\n    ade.`keyless`,\n    ade.`keylessThreshold`,\n    ade.`featuresFlag`,\n    de.`location_lat`,\n    de.`location_lon`,\n    de.`location_accuracy`,\n    de.`location_address`,\n    ade.`xl_id`,\n    ade.`xl_name`,\n    ade.`xl_aesKey`,\n    ade.`xl_secret`,\n    ade.`xl_level`,\n    ade.`xl_flags`,\n    ade.`xl_counter`,\n    ade.`xl_serial`\nFROM\n    `DeviceEntity` AS de\n    JOIN `AbusDeviceEntity` AS ade ON de.`id` = ade.`id`")
                db.execSQL("DROP TABLE IF EXISTS `DeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AbusDeviceEntity`")
                db.execSQL("ALTER TABLE `DeviceEntityNew` RENAME TO `DeviceEntity`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Cfa3100DeviceEntity` (\n    `id` TEXT NOT NULL,\n    `crc` INTEGER,\n    `lockTime` INTEGER,\n    `lockTimeSyncedAt` INTEGER,\n    `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble',\n    `aliasName` TEXT,\n    `doorLatchHoldingTime` INTEGER NOT NULL,\n    `doorLatchTorque` TEXT NOT NULL,\n    `drivingSpeed` TEXT NOT NULL,\n    `signal` TEXT NOT NULL,\n    `keyPanelConfiguration` TEXT NOT NULL,\n    `autoLockTime` BLOB,\n    PRIMARY KEY(`id`),\n    FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE\n)")
                // INSERT … SELECT * copies by column position, so HomeTecDeviceEntity's columns
                // must match Cfa3100DeviceEntity's twelve in count and order. The same rule holds
                // for every SELECT * copy below.
                db.execSQL("INSERT INTO `Cfa3100DeviceEntity` SELECT * FROM `HomeTecDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `HomeTecDeviceEntity`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Fca4100DeviceEntity` (\n    `id` TEXT NOT NULL,\n    `crc` INTEGER,\n    `lockTime` INTEGER,\n    `lockTimeSyncedAt` INTEGER,\n    `drivewayConfiguration` TEXT NOT NULL,\n    `aliasName` TEXT,\n    `drivingSpeed` TEXT NOT NULL DEFAULT 'Normal',\n    PRIMARY KEY(`id`),\n    FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE\n);")
                // Patio rows become Fca4100DeviceEntity rows, position by position across the
                // seven columns.
                db.execSQL("INSERT INTO `Fca4100DeviceEntity` SELECT * FROM `PatioDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PatioDeviceEntity`")
                // Each child table is rebuilt under a …New name so its foreign key can point at
                // the merged DeviceEntity; SQLite cannot change a foreign key's target in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CylinderEntityNew` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `keylessThresholdLimit` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `CylinderEntityNew` SELECT * FROM `CylinderEntity`")
                db.execSQL("DROP TABLE IF EXISTS `CylinderEntity`")
                db.execSQL("ALTER TABLE CylinderEntityNew RENAME TO CylinderEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceEntityNew` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `GeofenceEntityNew` SELECT * FROM `GeofenceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `GeofenceEntity`")
                db.execSQL("ALTER TABLE GeofenceEntityNew RENAME TO GeofenceEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntityNew` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userFirstName` TEXT, `userLastName` TEXT, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `LogEntityNew` SELECT * FROM `LogEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LogEntity`")
                db.execSQL("ALTER TABLE LogEntityNew RENAME TO LogEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmartXDeviceEntityNew` (`id` TEXT NOT NULL, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `SmartXDeviceEntityNew` SELECT * FROM `SmartXDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXDeviceEntity`")
                db.execSQL("ALTER TABLE SmartXDeviceEntityNew RENAME TO SmartXDeviceEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntityNew` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `SpliceDeviceEntityNew` SELECT * FROM `SpliceDeviceEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SpliceDeviceEntity`")
                db.execSQL("ALTER TABLE SpliceDeviceEntityNew RENAME TO SpliceDeviceEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LanlaVelEntityNew` (`id` TEXT NOT NULL, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `acousticSignal` TEXT, `displayLightTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `LanlaVelEntityNew` SELECT * FROM `LanlaVelEntity`")
                db.execSQL("DROP TABLE IF EXISTS `LanlaVelEntity`")
                db.execSQL("ALTER TABLE LanlaVelEntityNew RENAME TO LanlaVelEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryEntityNew` (\n    `id` TEXT NOT NULL,\n    `serial` TEXT NOT NULL,\n    `name` TEXT NOT NULL,\n    `crc` INTEGER,\n    `userIdCommunication` INTEGER NOT NULL,\n    `aesKeyCommunication` BLOB NOT NULL,\n    `secretHashCommunication` BLOB NOT NULL,\n    `battery` INTEGER,\n    `lowBatteryLimit` INTEGER,\n    `runtimeMinutes` INTEGER,\n    `firmware` TEXT,\n    `firmwareCheckedAt` INTEGER,\n    `lastUpdated` INTEGER,\n    `hasFirmwareUpdate` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)")
                // AccessoryEntity absorbs PairedAccessoryEntity's communication, battery and
                // firmware fields through an inner JOIN, so an accessory without a paired row is
                // dropped and mode is not carried over.
                db.execSQL("INSERT INTO `AccessoryEntityNew` (\n    `id`,\n    `serial`,\n    `name`,\n    `crc`,\n    `userIdCommunication`,\n    `aesKeyCommunication`,\n    `secretHashCommunication`,\n    `battery`,\n    `lowBatteryLimit`,\n    `runtimeMinutes`,\n    `firmware`,\n    `firmwareCheckedAt`,\n    `lastUpdated`,\n    `hasFirmwareUpdate`\n)\nSELECT\n    ae.`id`,\n    ae.`serial`,\n    ae.`name`,\n    ae.`crc`,\n    pae.`userIdCommunication`,\n    pae.`aesKeyCommunication`,\n    pae.`secretHashCommunication`,\n    pae.`battery`,\n    pae.`lowBatteryLimit`,\n    pae.`runtimeMinutes`,\n    pae.`firmware`,\n    pae.`firmwareCheckedAt`,\n    pae.`lastUpdated`,\n    pae.`hasFirmwareUpdate`\nFROM `PairedAccessoryEntity` AS pae\nJOIN `AccessoryEntity` AS ae ON pae.`id` = ae.`id`")
                db.execSQL("DROP TABLE IF EXISTS `PairedAccessoryEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AccessoryEntity`")
                db.execSQL("ALTER TABLE `AccessoryEntityNew` RENAME TO `AccessoryEntity`")
                // The subtype tables now reference AccessoryEntity directly, since
                // PairedAccessoryEntity has just been dropped.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FingerScannerEntityNew` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `FingerScannerEntityNew` SELECT * FROM `FingerScannerEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FingerScannerEntity`")
                db.execSQL("ALTER TABLE FingerScannerEntityNew RENAME TO FingerScannerEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `HandTransmitterEntityNew` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `HandTransmitterEntityNew` SELECT * FROM `HandTransmitterEntity`")
                db.execSQL("DROP TABLE IF EXISTS `HandTransmitterEntity`")
                db.execSQL("ALTER TABLE HandTransmitterEntityNew RENAME TO HandTransmitterEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeypadEntityNew` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `KeypadEntityNew` SELECT * FROM `KeypadEntity`")
                db.execSQL("DROP TABLE IF EXISTS `KeypadEntity`")
                db.execSQL("ALTER TABLE KeypadEntityNew RENAME TO KeypadEntity")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmartXHandTransmitterEntityNew` (`id` TEXT NOT NULL, `mode` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("INSERT INTO `SmartXHandTransmitterEntityNew` SELECT * FROM `SmartXHandTransmitterEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmartXHandTransmitterEntity`")
                db.execSQL("ALTER TABLE SmartXHandTransmitterEntityNew RENAME TO SmartXHandTransmitterEntity")
            }

            // The RalsarixDto rebuild goes through Kotlin objects rather than INSERT … SELECT,
            // because keylessThreshold is converted with ProductRssiRanges, which has no SQL form.
            7 -> recreateRalsarixDto(db)

            else -> super.migrate(db)
        }
    }

    /**
     * This reads every RalsarixDto row into memory and converts it. It then writes the rows into
     * RalsarixDtoNew, replaces the old table, and restores the unique serial index. All rows are
     * held in the list at once, so memory use grows with the table size.
     */
    private fun recreateRalsarixDto(db: SupportSQLiteDatabase) {
        // The new table has a cascading foreign key from accountId to AccountEntity.
        // keylessThreshold stays INTEGER and holds the rounded, converted strength.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RalsarixDtoNew` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `isCharging` INTEGER NOT NULL, `isAlarming` INTEGER NOT NULL, `localAlarm` INTEGER NOT NULL, `gsmLevel` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `status` TEXT NOT NULL, `lastSyncAt` INTEGER, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `createdAt` INTEGER NOT NULL, `connectedAt` INTEGER, `disconnectedAt` INTEGER, `firmwareCheckedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `firmwareVersion` TEXT, `featuresFlag` INTEGER NOT NULL, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )" ,
        )
        // Rows are first collected here and written only after the cursor is closed, so no insert
        // runs while the cursor is still open.
        val entities = mutableListOf<RalsarixDtoMigration>()
        val oldCursor = db.query("SELECT * FROM RalsarixDto")
        // use closes the cursor even when a row throws.
        oldCursor.use { cursor ->
            val id = cursor.findColumn("id")
            // Column indexes are looked up once by name before the loop, so the column order of
            // SELECT * does not matter.
            val accountId = cursor.findColumn("accountId")
            val name = cursor.findColumn("name")
            val isCharging = cursor.findColumn("isCharging")
            val isAlarming = cursor.findColumn("isAlarming")
            val localAlarm = cursor.findColumn("localAlarm")
            val gsmLevel = cursor.findColumn("gsmLevel")
            val batteryLevel = cursor.findColumn("batteryLevel")
            val status = cursor.findColumn("status")
            val lastSyncAt = cursor.findColumn("lastSyncAt")
            val lockTimeSyncedAt = cursor.findColumn("lockTimeSyncedAt")
            val lockTime = cursor.findColumn("lockTime")
            val createdAt = cursor.findColumn("createdAt")
            val connectedAt = cursor.findColumn("connectedAt")
            val disconnectedAt = cursor.findColumn("disconnectedAt")
            val firmwareCheckedAt = cursor.findColumn("firmwareCheckedAt")
            val lowBatteryNotifiedAt = cursor.findColumn("lowBatteryNotifiedAt")
            val keyless = cursor.findColumn("keyless")
            val keylessThreshold = cursor.findColumn("keylessThreshold")
            val firmwareVersion = cursor.findColumn("firmwareVersion")
            val featuresFlag = cursor.findColumn("featuresFlag")
            val trackingMode = cursor.findColumn("trackingMode")
            val tariff = cursor.findColumn("tariff")
            val locationLat = cursor.findColumn("location_lat")
            val locationLon = cursor.findColumn("location_lon")
            val locationAccuracy = cursor.findColumn("location_accuracy")
            val locationAddress = cursor.findColumn("location_address")
            val xlId = cursor.findColumn("xl_id")
            val xlName = cursor.findColumn("xl_name")
            val xlAesKey = cursor.findColumn("xl_aesKey")
            val xlSecret = cursor.findColumn("xl_secret")
            val xlLevel = cursor.findColumn("xl_level")
            val xlFlags = cursor.findColumn("xl_flags")
            val xlCounter = cursor.findColumn("xl_counter")
            val xlSerial = cursor.findColumn("xl_serial")
            while (cursor.moveToNext()) {
                // Several fields abort the whole migration with a NullPointerException on NULL:
                // status (also when StateParsers cannot parse it), createdAt, xl_level, xl_flags; a
                // NULL trackingMode stays NULL. Unrecognised values are handled instead: an unknown tracking
                // mode becomes XLTrackingMode.Transport, and any tariff other than "Basic" or
                // "Professional" becomes Tariff.Basic. keylessThreshold goes through
                // rssiToStrength on the default range and is rounded to the nearest integer.
                entities.add(RalsarixDtoMigration(
                    id = LockId(cursor.getString(id)),
                    accountId = AccessUserId(cursor.getString(accountId)),
                    name = cursor.getString(name),
                    isCharging = cursor.getInt(isCharging) != 0,
                    isAlarming = cursor.getInt(isAlarming) != 0,
                    localAlarm = cursor.getInt(localAlarm) != 0,
                    gsmLevel = cursor.getInt(gsmLevel),
                    location = if (cursor.isNull(locationLat) && cursor.isNull(locationLon) && cursor.isNull(locationAccuracy) && cursor.isNull(locationAddress)) {
                        // location is NULL only when all four location columns are NULL; if any
                        // one is set, an XLLocation is built from all four.
                        null
                    } else {
                        XLLocation(
                            cursor.getDouble(locationLat),
                            cursor.getDouble(locationLon),
                            cursor.getInt(locationAccuracy),
                            cursor.getString(locationAddress),
                        )
                    },
                    batteryLevel = cursor.getInt(batteryLevel),
                    status = StateParsers.parseLockState(cursor.getString(status))!!,
                    lastSyncAt = if (cursor.isNull(lastSyncAt)) null else Instant.ofEpochMilli(cursor.getLong(lastSyncAt)),
                    lockTimeSyncedAt = if (cursor.isNull(lockTimeSyncedAt)) null else Instant.ofEpochMilli(cursor.getLong(lockTimeSyncedAt)),
                    lockTime = if (cursor.isNull(lockTime)) null else Instant.ofEpochMilli(cursor.getLong(lockTime)),
                    createdAt = (if (cursor.isNull(createdAt)) null else Instant.ofEpochMilli(cursor.getLong(createdAt)))!!,
                    connectedAt = if (cursor.isNull(connectedAt)) null else Instant.ofEpochMilli(cursor.getLong(connectedAt)),
                    disconnectedAt = if (cursor.isNull(disconnectedAt)) null else Instant.ofEpochMilli(cursor.getLong(disconnectedAt)),
                    firmwareCheckedAt = if (cursor.isNull(firmwareCheckedAt)) null else Instant.ofEpochMilli(cursor.getLong(firmwareCheckedAt)),
                    lowBatteryNotifiedAt = if (cursor.isNull(lowBatteryNotifiedAt)) null else Instant.ofEpochMilli(cursor.getLong(lowBatteryNotifiedAt)),
                    keyless = cursor.getInt(keyless) != 0,
                    keylessThreshold = ProductRssiRanges.defaultRange.rssiToStrength(cursor.getInt(keylessThreshold)).roundToInt(),
                    firmwareVersion = if (cursor.isNull(firmwareVersion)) null else cursor.getString(firmwareVersion),
                    xlUser = (
                        if (cursor.isNull(xlId) && cursor.isNull(xlName) && cursor.isNull(xlAesKey) && cursor.isNull(xlSecret) &&
                            cursor.isNull(xlLevel) && cursor.isNull(xlFlags) && cursor.isNull(xlCounter) && cursor.isNull(xlSerial)
                        ) {
                            // If all eight xl_ columns are NULL, this branch yields null and the
                            // trailing !! throws, failing the migration; a partly filled row
                            // builds a LockUser.
                            null
                        } else {
                            // xl_id and xl_level are read as a short and narrowed to a signed
                            // byte, so a stored 200 comes back as -56. An xl_level with no
                            // matching XLUserLevel becomes XLUserLevel.User.
                            LockUser(
                                cursor.getShort(xlId).toByte(),
                                cursor.getString(xlName),
                                cursor.getBlob(xlAesKey),
                                cursor.getBlob(xlSecret),
                                (if (cursor.isNull(xlLevel)) null else XLUserLevel.fromByte(cursor.getShort(xlLevel).toByte()) ?: XLUserLevel.User)!!,
                                (if (cursor.isNull(xlFlags)) null else XLUserFlags(cursor.getShort(xlFlags)))!!,
                                cursor.getInt(xlCounter),
                                cursor.getString(xlSerial),
                            )
                        }
                        )!!,
                    featuresFlag = cursor.getInt(featuresFlag),
                    trackingMode = (if (cursor.isNull(trackingMode)) null else XLTrackingMode.findTrackingModeByCode(cursor.getShort(trackingMode).toByte()) ?: XLTrackingMode.Transport),
                    tariff = when (cursor.getString(tariff)) {
                        "Basic" -> Tariff.Basic
                        "Professional" -> Tariff.Professional
                        else -> Tariff.Basic
                    },
                ))
            }
        }
        // One compiled statement is reused for every row. OR IGNORE skips a row that breaks a
        // constraint, such as a repeated id or a NULL in a NOT NULL column, instead of failing the
        // migration.
        val statement = db.compileStatement(
            "INSERT OR IGNORE INTO `RalsarixDtoNew` (`id`,`accountId`,`name`,`isCharging`,`isAlarming`,`localAlarm`,`gsmLevel`,`batteryLevel`,`status`,`lastSyncAt`,`lockTimeSyncedAt`,`lockTime`,`createdAt`,`connectedAt`,`disconnectedAt`,`firmwareCheckedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`trackingMode`,`tariff`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        )
        // All 35 placeholders are bound on every path through each iteration, so no value from the
        // previous row can carry into the next insert.
        entities.forEach { entity ->
            entity.id.value?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            entity.accountId.value?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            statement.bindString(3, entity.name)
            statement.bindLong(4, if (entity.isCharging) 1L else 0L)
            statement.bindLong(5, if (entity.isAlarming) 1L else 0L)
            statement.bindLong(6, if (entity.localAlarm) 1L else 0L)
            statement.bindLong(7, entity.gsmLevel.toLong())
            statement.bindLong(8, entity.batteryLevel.toLong())
            // LockState is written back as its name; the Detached states use dotted names such as
            // Detached.Inserted, and any state not listed is stored as Undefined.
            statement.bindString(9, when (entity.status) {
                LockState.Open -> "Open"
                LockState.OpenAndLocked -> "OpenAndLocked"
                LockState.Unlocked -> "Unlocked"
                LockState.Locked -> "Locked"
                LockState.Detached.Inserted -> "Detached.Inserted"
                LockState.Detached.SingleRemoved -> "Detached.SingleRemoved"
                LockState.Detached.BothRemoved -> "Detached.BothRemoved"
                else -> "Undefined"
            })
            // Instants are stored as epoch milliseconds, the unit read back with ofEpochMilli, so
            // the values round-trip unchanged.
            entity.lastSyncAt?.let { statement.bindLong(10, it.toEpochMilli()) } ?: statement.bindNull(10)
            entity.lockTimeSyncedAt?.let { statement.bindLong(11, it.toEpochMilli()) } ?: statement.bindNull(11)
            entity.lockTime?.let { statement.bindLong(12, it.toEpochMilli()) } ?: statement.bindNull(12)
            statement.bindLong(13, entity.createdAt.toEpochMilli())
            entity.connectedAt?.let { statement.bindLong(14, it.toEpochMilli()) } ?: statement.bindNull(14)
            entity.disconnectedAt?.let { statement.bindLong(15, it.toEpochMilli()) } ?: statement.bindNull(15)
            entity.firmwareCheckedAt?.let { statement.bindLong(16, it.toEpochMilli()) } ?: statement.bindNull(16)
            entity.lowBatteryNotifiedAt?.let { statement.bindLong(17, it.toEpochMilli()) } ?: statement.bindNull(17)
            statement.bindLong(18, if (entity.keyless) 1L else 0L)
            // Writes the converted, rounded strength, not the original reading.
            statement.bindLong(19, entity.keylessThreshold.toLong())
            entity.firmwareVersion?.let { statement.bindString(20, it) } ?: statement.bindNull(20)
            statement.bindLong(21, entity.featuresFlag.toLong())
            // The stored value is XLTrackingMode's raw value, the same byte read above with
            // getShort().toByte(), or NULL.
            entity.trackingMode?.let { statement.bindLong(22, it.value.toLong()) } ?: statement.bindNull(22)
            // The when has no else, so it compiles only while it covers every Tariff; adding a
            // Tariff value requires a mapping here.
            statement.bindString(23, when (entity.tariff) {
                Tariff.Basic -> "Basic"
                Tariff.Professional -> "Professional"
            })
            // When there is no location, the chain after ?: binds NULL to 24 through 27; each let
            // only runs the next bindNull.
            entity.location?.let { location ->
                statement.bindDouble(24, location.lat)
                statement.bindDouble(25, location.lon)
                statement.bindLong(26, location.accuracy.toLong())
                location.address?.let { statement.bindString(27, it) } ?: statement.bindNull(27)
            } ?: statement.bindNull(24).let { statement.bindNull(25) }.let { statement.bindNull(26) }.let { statement.bindNull(27) }
            // xlUser is non-null here, because the read path threw on a null one.
            entity.xlUser.let { xlUser ->
                statement.bindLong(28, xlUser.id.toLong())
                // Each nullable field binds NULL when absent. Its target column is NOT NULL, so
                // such a row is skipped by OR IGNORE.
                xlUser.name?.let { statement.bindString(29, it) } ?: statement.bindNull(29)
                xlUser.aesKey?.let { statement.bindBlob(30, it) } ?: statement.bindNull(30)
                xlUser.secret?.let { statement.bindBlob(31, it) } ?: statement.bindNull(31)
                // level and flags are written from their raw value and flags fields.
                xlUser.level?.value?.let { statement.bindLong(32, it.toLong()) } ?: statement.bindNull(32)
                xlUser.flags?.flags?.let { statement.bindLong(33, it.toLong()) } ?: statement.bindNull(33)
                statement.bindLong(34, xlUser.counter.toLong())
                xlUser.serial?.let { statement.bindString(35, it) } ?: statement.bindNull(35)
            }
            // Runs the statement with the current bindings; a row that OR IGNORE skips inserts
            // nothing.
            statement.executeInsert()
        }
        statement.close()
        // Dropping RalsarixDto also drops its indexes, so the unique serial index is created again
        // after the rename.
        db.execSQL("DROP TABLE IF EXISTS `RalsarixDto`")
        db.execSQL("ALTER TABLE `RalsarixDtoNew` RENAME TO `RalsarixDto`")
        // The index is built over the rows already inserted, so if two copied rows share an
        // xl_serial, this statement fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RalsarixDto_xl_serial` ON `RalsarixDto` (`xl_serial`)")
    }

    /**
     * Runs hand-written branch codes 8 to 29 on the SQLiteConnection; codes 0 to 7 and any other
     * value fall to super.migrate(connection). Most branches add a single column or table, and
     * only 14, 25 and 26 rebuild tables and then run Room's foreign key check.
     */
    private fun migrateManual(connection: SQLiteConnection) {
        when (version) {
            8 -> {
                // email is nullable with a NULL default, so existing shares read NULL.
                connection.execSQL(
                    "ALTER TABLE `OnlineSharingEntity` ADD COLUMN `email` TEXT DEFAULT NULL",
                )
            }

            9 -> {
                connection.execSQL(
                    "ALTER TABLE `AccessUser` ADD COLUMN `email` TEXT DEFAULT NULL",
                )
            }

            // Keyed by (accessUserId, bridgeId), so there is one row per user per bridge.
            10 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RalnoRixUserCrossRef` (`accessUserId` " +
                        "TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `userIdOnBridge` INTEGER NOT " +
                        "NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `bridgeId`))",
                )
            }

            // Automatic step 20 reads firmwareVersion from ObteLioEntity, so this column must be
            // present before that step runs.
            11 -> {
                connection.execSQL(
                    "ALTER TABLE `ObteLioEntity` ADD COLUMN `firmwareVersion` TEXT DEFAULT NULL",
                )
            }

            12 -> {
                // locked is NOT NULL here; automatic step 22 later rebuilds the table with locked
                // nullable.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `OperationDataEntity` (`id` TEXT NOT NULL, " +
                        "`opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))",
                )
            }

            13 -> {
                // An added NOT NULL column needs a non-NULL default, so existing cylinders get
                // coupledForMs = 10000 and ledBrightnessLevel = 80.
                connection.execSQL(
                    "ALTER TABLE `CylinderEntity` ADD COLUMN `coupledForMs` INTEGER NOT NULL " +
                        "DEFAULT 10000",
                )
                connection.execSQL(
                    "ALTER TABLE `CylinderEntity` ADD COLUMN `ledBrightnessLevel` INTEGER NOT " +
                        "NULL DEFAULT 80",
                )
            }

            14 -> {
                // Code 14 creates Cfa4100DeviceEntity empty and rebuilds CylinderEntity and
                // Cfa3100DeviceEntity so that their settings columns become nullable; copied
                // values are kept.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Cfa4100DeviceEntity` (`id` TEXT NOT NULL, " +
                        "`crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, " +
                        "`drivewayConfiguration` TEXT, `aliasName` TEXT, `doorLatchHoldingTime` " +
                        "INTEGER, `signal` TEXT, `autoLockTime` BLOB, `ledBrightnessLevel` " +
                        "INTEGER, `keyTones` INTEGER, `buttonLock` INTEGER, `buttonUnlock` " +
                        "INTEGER, `buttonLockAndGo` INTEGER, `lockAndGoDelayMs` INTEGER, " +
                        "PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON " +
                        "UPDATE CASCADE ON DELETE CASCADE )",
                )
                // coupledForMs and ledBrightnessLevel lose NOT NULL and now default to null, but
                // existing rows keep the 10000 and 80 they were given.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_CylinderEntity` (`id` TEXT NOT NULL, " +
                        "`crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, " +
                        "`keylessThresholdLimit` REAL, `coupledForMs` INTEGER DEFAULT null, " +
                        "`ledBrightnessLevel` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN " +
                        "KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE " +
                        "CASCADE )",
                )
                connection.execSQL(
                    "INSERT INTO `_new_CylinderEntity` (`id`,`crc`,`lockTime`," +
                        "`lockTimeSyncedAt`,`keylessThresholdLimit`,`coupledForMs`," +
                        "`ledBrightnessLevel`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`," +
                        "`keylessThresholdLimit`,`coupledForMs`,`ledBrightnessLevel` FROM " +
                        "`CylinderEntity`",
                )
                connection.execSQL("DROP TABLE `CylinderEntity`")
                connection.execSQL("ALTER TABLE `_new_CylinderEntity` RENAME TO `CylinderEntity`")
                // Every Cfa3100 column except id drops NOT NULL; drivewayConfiguration keeps its
                // 'DefaultDouble' default.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_Cfa3100DeviceEntity` (`id` TEXT NOT NULL, " +
                        "`crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, " +
                        "`drivewayConfiguration` TEXT DEFAULT 'DefaultDouble', `aliasName` TEXT, " +
                        "`doorLatchHoldingTime` INTEGER, `doorLatchTorque` TEXT, `drivingSpeed` " +
                        "TEXT, `signal` TEXT, `keyPanelConfiguration` TEXT, `autoLockTime` BLOB, " +
                        "PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON " +
                        "UPDATE CASCADE ON DELETE CASCADE )",
                )
                connection.execSQL(
                    "INSERT INTO `_new_Cfa3100DeviceEntity` (`id`,`crc`,`lockTime`," +
                        "`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`," +
                        "`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`," +
                        "`keyPanelConfiguration`,`autoLockTime`) SELECT " +
                        "`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`," +
                        "`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`," +
                        "`signal`,`keyPanelConfiguration`,`autoLockTime` FROM " +
                        "`Cfa3100DeviceEntity`",
                )
                connection.execSQL("DROP TABLE `Cfa3100DeviceEntity`")
                connection.execSQL(
                    "ALTER TABLE `_new_Cfa3100DeviceEntity` RENAME TO `Cfa3100DeviceEntity`",
                )
                // Both rebuilt tables declare a foreign key to DeviceEntity, so each is checked
                // after its copy.
                foreignKeyCheck(connection, "CylinderEntity")
                foreignKeyCheck(connection, "Cfa3100DeviceEntity")
            }

            15 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `EveroxDeviceEntity` (`id` TEXT NOT NULL, " +
                        "`crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, " +
                        "`soundVolume` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES " +
                        "`DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )
            }

            16 -> {
                // Existing Fca4100 rows get magnetInstalled = 0.
                connection.execSQL(
                    "ALTER TABLE `Fca4100DeviceEntity` ADD COLUMN `magnetInstalled` INTEGER NOT " +
                        "NULL DEFAULT 0",
                )
            }

            17 -> {
                // Automatic step 24 reads hasQrCode from DeviceEntity, so this column must be
                // present before that step runs.
                connection.execSQL(
                    "ALTER TABLE `DeviceEntity` ADD COLUMN `hasQrCode` INTEGER NOT NULL DEFAULT 0",
                )
            }

            18 -> {
                // Both volumes are nullable, so existing SmartX rows read NULL until they are set.
                connection.execSQL(
                    "ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `preAlarmVolume` INTEGER " +
                        "DEFAULT NULL",
                )
                connection.execSQL(
                    "ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `soundVolume` INTEGER DEFAULT " +
                        "NULL",
                )
            }

            19 -> {
                connection.execSQL(
                    "ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `preAlarmDelayMs` INTEGER " +
                        "DEFAULT NULL",
                )
            }

            20 -> {
                // Automatic step 20 reads onboardingCompleted from ObteLioEntity, so this column
                // must be present before that step runs; existing bridges get 1.
                connection.execSQL(
                    "ALTER TABLE `ObteLioEntity` ADD COLUMN `onboardingCompleted` INTEGER NOT " +
                        "NULL DEFAULT 1",
                )
            }

            21 -> {
                // Automatic step 25 reads this column from DeviceEntity, so it must be present
                // before that step runs; existing devices get 0.
                connection.execSQL(
                    "ALTER TABLE `DeviceEntity` ADD COLUMN `sheetPullAnimationAcknowledged` " +
                        "INTEGER NOT NULL DEFAULT 0",
                )
            }

            22 -> {
                // Every existing device gets hasRemoteAccess = 0.
                connection.execSQL(
                    "ALTER TABLE `DeviceEntity` ADD COLUMN `hasRemoteAccess` INTEGER NOT NULL " +
                        "DEFAULT 0",
                )
            }

            23 -> {
                connection.execSQL(
                    "ALTER TABLE `DeviceEntity` ADD COLUMN `isBridgeTwoStepEnabled` INTEGER NOT " +
                        "NULL DEFAULT 1",
                )
            }

            24 -> {
                // Every existing SmartX device gets alarmEnabled = 1.
                connection.execSQL(
                    "ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `alarmEnabled` INTEGER NOT " +
                        "NULL DEFAULT 1",
                )
            }

            25 -> {
                // Code 25 rebuilds SmartXDeviceEntity so that alarmEnabled and the volume and
                // delay columns are nullable. The copy keeps every listed value, and any old
                // column not listed is dropped.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_SmartXDeviceEntity` (`id` TEXT NOT NULL, " +
                        "`lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, " +
                        "`preAlarmVolume` INTEGER, `soundVolume` INTEGER, `preAlarmDelayMs` " +
                        "INTEGER, `alarmEnabled` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) " +
                        "REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                connection.execSQL(
                    "INSERT INTO `_new_SmartXDeviceEntity` (`id`,`lockTimeSyncedAt`," +
                        "`lockTime`,`crc`,`preAlarmVolume`,`soundVolume`,`preAlarmDelayMs`," +
                        "`alarmEnabled`) SELECT `id`,`lockTimeSyncedAt`,`lockTime`,`crc`," +
                        "`preAlarmVolume`,`soundVolume`,`preAlarmDelayMs`,`alarmEnabled` FROM " +
                        "`SmartXDeviceEntity`",
                )
                connection.execSQL("DROP TABLE `SmartXDeviceEntity`")
                connection.execSQL(
                    "ALTER TABLE `_new_SmartXDeviceEntity` RENAME TO `SmartXDeviceEntity`",
                )
                foreignKeyCheck(connection, "SmartXDeviceEntity")
            }

            26 -> {
                // Code 26 rebuilds Fca4100DeviceEntity so that drivingSpeed and magnetInstalled
                // are nullable with null defaults; the copied rows keep their values.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_Fca4100DeviceEntity` (`id` TEXT NOT NULL, " +
                        "`crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, " +
                        "`drivewayConfiguration` TEXT, `aliasName` TEXT, `drivingSpeed` TEXT " +
                        "DEFAULT null, `magnetInstalled` INTEGER DEFAULT null, PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON " +
                        "DELETE CASCADE )",
                )
                connection.execSQL(
                    "INSERT INTO `_new_Fca4100DeviceEntity` (`id`,`crc`,`lockTime`," +
                        "`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`," +
                        "`drivingSpeed`,`magnetInstalled`) SELECT " +
                        "`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`," +
                        "`aliasName`,`drivingSpeed`,`magnetInstalled` FROM " +
                        "`Fca4100DeviceEntity`",
                )
                connection.execSQL("DROP TABLE `Fca4100DeviceEntity`")
                connection.execSQL(
                    "ALTER TABLE `_new_Fca4100DeviceEntity` RENAME TO `Fca4100DeviceEntity`",
                )
                foreignKeyCheck(connection, "Fca4100DeviceEntity")
            }

            27 -> {
                // dummyUserId is nullable, so existing shares read NULL.
                connection.execSQL(
                    "ALTER TABLE `OnlineSharingEntity` ADD COLUMN `dummyUserId` TEXT DEFAULT NULL",
                )
            }

            28 -> {
                // Existing SmartX rows get monitoringModeBackend = 0.
                connection.execSQL(
                    "ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `monitoringModeBackend` " +
                        "INTEGER NOT NULL DEFAULT 0",
                )
            }

            29 -> {
                // CameraEntity is created empty. Only lanIp has a default, so every insert must
                // supply the other NOT NULL columns.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CameraEntity` (" +
                        "`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`did` TEXT NOT NULL, " +
                        "`password` TEXT NOT NULL, " +
                        "`firmwareVersion` TEXT NOT NULL, " +
                        "`model` TEXT NOT NULL, " +
                        "`wanIp` TEXT NOT NULL, " +
                        "`lanIp` TEXT NOT NULL DEFAULT '', " +
                        "PRIMARY KEY(`id`))",
                )
            }

            else -> super.migrate(connection)
        }
    }

    /** Room's foreign key check, which fails the migration on the first violating row. */
    private object RoomTransactions {
        /**
         * Extension form of foreignKeyCheck, used inside the with(RoomTransactions) blocks in
         * migrate.
         */
        fun SQLiteConnection.checkForeignKeys(tableName: String) = foreignKeyCheck(this, tableName)
    }

    /**
     * Runs the spec's onPostMigrate with the same connection, so the hook sees the schema the step
     * has just written.
     */
    private fun AutoMigrationSpec.afterMigration(connection: SQLiteConnection) = onPostMigrate(connection)

    /**
     * Used by recreateRalsarixDto to resolve each column index once before its read loop.
     */
    private fun Cursor.findColumn(name: String) = DatabaseCallback.findColumn(this, name)
}
