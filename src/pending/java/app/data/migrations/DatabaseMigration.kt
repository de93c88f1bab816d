package app.data.migrations

import app.database.sqlite.Connection
import app.migration.MigrationHooks
import app.migration.SchemaMigration
import app.ui3.executeSql
import app.xlock.RoomTransactions

/**
 * One schema migration step; [startVersion] picks the version range, the SQL that runs
 * and the hooks called afterwards.
 */
class DatabaseMigration(val startVersion: Int) : SchemaMigration(
    start =
    when (startVersion) {
        /**
         * startVersion is a step index, not a schema version. Index 1 runs 13→14 and index 8 runs
         * 24→25. Index 0, and any index outside 1..28, falls to the else range 12→13.
         */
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
        // Each end is its start plus one, so every step moves exactly one version. Keep this table
        // and the start table in step when adding an index. Neighbouring indices are not always
        // neighbouring versions: index 1 ends at 14 and index 2 starts at 17.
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
    }
) {
    // Only indices 6 and 22 get a DatabaseCallback. Every branch of migrateConnection casts
    // callback to the type this split implies, so changing one side without the other throws
    // ClassCastException.
    val callback: MigrationHooks = when(startVersion) {
        6 -> DatabaseCallback(1)
        22 -> DatabaseCallback(2)
        else -> PlaceholderDaoProvider()
    }

    // Runs the SQL for this step's index and then calls the callback's afterMigration on the same
    // connection. Most branches rebuild a table: create `_new_X`, copy rows, drop X, rename
    // `_new_X` to X. That order is required, because the copy needs the old table and the rename
    // fails while X still exists. DROP TABLE without IF EXISTS fails when the table is absent. In
    // each INSERT … SELECT, columns are matched by position, not by name. A new column left out of
    // the copy takes its DEFAULT, or NULL if it has none.
    override fun migrateConnection(connection: Connection) {
        // Branch keys are 0..27 plus else. The else branch serves index 28 (66→67) and any other
        // index. Index 0 runs its own branch but uses the else range 12→13.
        when (startVersion) {
            // Rebuilds BaseDeviceEntity to rename isCharging, isAlarming and status to
            // isChargingBackend, isAlarmingBackend and shackleStateBackend.
            0 -> {
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `_new_BaseDeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `batteryLevel` INTEGER NOT NULL, `shackleStateBackend` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `firmwareVersion` TEXT, `featuresFlag` INTEGER NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )

                // Old names are on the SELECT side and new names on the INSERT side; their
                // positions must stay aligned.
                connection.executeSql("INSERT INTO `_new_BaseDeviceEntity` (`id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`isCharging`,`isAlarming`,`batteryLevel`,`status`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `BaseDeviceEntity`")

                connection.executeSql("DROP TABLE `BaseDeviceEntity`")

                connection.executeSql("ALTER TABLE `_new_BaseDeviceEntity` RENAME TO `BaseDeviceEntity`")

                // SpliceDeviceEntity is rebuilt after BaseDeviceEntity because its FOREIGN KEY
                // names BaseDeviceEntity, which must already exist under its final name.
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `_new_SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `BaseDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // backendMonitoringMode is copied into monitoringModeBackend.
                connection.executeSql("INSERT INTO `_new_SpliceDeviceEntity` (`id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`monitoringModeBackend`) SELECT `id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`backendMonitoringMode` FROM `SpliceDeviceEntity`")
                connection.executeSql("DROP TABLE `SpliceDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_SpliceDeviceEntity` RENAME TO `SpliceDeviceEntity`")

                // Each rebuilt table whose new definition has a FOREIGN KEY is checked once its
                // rows are in place. Tables created empty, as in branches 4 and 9, are not
                // checked.
                with(RoomTransactions) {
                    connection.checkForeignKeys("SpliceDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            1 -> {
                // Drops SharingEntity and all its rows; nothing is copied out first.
                connection.executeSql("DROP TABLE `SharingEntity`")
                // Existing rows get NULL for crc.
                connection.executeSql("ALTER TABLE `SmartXDeviceEntity` ADD COLUMN `crc` INTEGER DEFAULT NULL")
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `photoPath` TEXT, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`shareId`))"
                )
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`serial` TEXT, `lockSerial` TEXT NOT NULL, `xlId` INTEGER NOT NULL, `name` TEXT NOT NULL, `aesKey` BLOB, `secret` BLOB, `battery` INTEGER, `lowBatteryLimit` INTEGER, `mode` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`xlId`, `lockSerial`))"
                )
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `CollectionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT)"
                )
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `OfflineSharingEntity` (`shareId` TEXT NOT NULL, `pin` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `encryptedDataBase64` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `photoPath` TEXT, `level` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`shareId`))"
                )
                // Same column names on both sides of the copy. Only the table definition is
                // replaced, not the data.
                connection.executeSql(
                    "CREATE TABLE IF NOT EXISTS `_new_BaseDeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `batteryLevel` INTEGER NOT NULL, `shackleStateBackend` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `keyless` INTEGER NOT NULL, `keylessThreshold` INTEGER NOT NULL, `firmwareVersion` TEXT, `featuresFlag` INTEGER NOT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                connection.executeSql("INSERT INTO `_new_BaseDeviceEntity` (`id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`isChargingBackend`,`isAlarmingBackend`,`batteryLevel`,`shackleStateBackend`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`keyless`,`keylessThreshold`,`firmwareVersion`,`featuresFlag`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `BaseDeviceEntity`")
                connection.executeSql("DROP TABLE `BaseDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_BaseDeviceEntity` RENAME TO `BaseDeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            2 -> {
                // Drops VerrooDeviceEntity and all its rows.
                connection.executeSql("DROP TABLE `VerrooDeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            3 -> {
                // The rebuild below leaves drivewayConfiguration out of its copy, so every row
                // ends with 'DefaultDouble' from the new table's default. Any value this ALTER
                // sets is not carried over.
                connection.executeSql("ALTER TABLE `HomeTecDeviceEntity` ADD COLUMN `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble'")
                // The new definition references AbusDeviceEntity; the check after the rename
                // covers it.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_HomeTecDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER NOT NULL, `doorLatchTorque` TEXT NOT NULL, `drivingSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `keyPanelConfiguration` TEXT NOT NULL, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_HomeTecDeviceEntity` (`id`,`gsmLevel`,`crc`,`lockTime`,`lockTimeSyncedAt`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) SELECT `id`,`gsmLevel`,`crc`,`lockTime`,`lockTimeSyncedAt`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime` FROM `HomeTecDeviceEntity`")
                connection.executeSql("DROP TABLE `HomeTecDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_HomeTecDeviceEntity` RENAME TO `HomeTecDeviceEntity`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("HomeTecDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            4 -> {
                // Created empty, so there are no rows for its foreign key check to cover.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            5 -> {
                // Existing rows get NULL for lockTime and lockTimeSyncedAt.
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `lockTime` INTEGER DEFAULT NULL")
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `lockTimeSyncedAt` INTEGER DEFAULT NULL")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            6 -> {
                // Drops OfflineSharingEntity and all its rows.
                connection.executeSql("DROP TABLE `OfflineSharingEntity`")
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `handsfreeCalibrationRSSI` INTEGER DEFAULT NULL")
                // id changes from INTEGER AUTOINCREMENT to TEXT, and accountId is not carried
                // over. With TEXT affinity a copied id of 7 is stored as '7'.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_CollectionEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_CollectionEntity` (`id`,`name`,`type`,`manufacturer`,`model`,`serial`,`serviceName`,`serviceStreet`,`serviceCity`,`serviceNumber`,`photoPath`) SELECT `id`,`name`,`type`,`manufacturer`,`model`,`serial`,`serviceName`,`serviceStreet`,`serviceCity`,`serviceNumber`,`photoPath` FROM `CollectionEntity`")
                connection.executeSql("DROP TABLE `CollectionEntity`")
                connection.executeSql("ALTER TABLE `_new_CollectionEntity` RENAME TO `CollectionEntity`")
                // AccessoryEntity is copied from columns id, deviceUserIdOnLock and deviceId. Each
                // must exist in the old table or the INSERT fails.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `name` TEXT NOT NULL, `lockSerial` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_AccessoryEntity` (`id`,`serial`,`deviceUserIdOnLock`,`name`,`lockSerial`,`deviceId`,`crc`) SELECT `id`,`serial`,`deviceUserIdOnLock`,`name`,`lockSerial`,`deviceId`,`crc` FROM `AccessoryEntity`")
                connection.executeSql("DROP TABLE `AccessoryEntity`")
                connection.executeSql("ALTER TABLE `_new_AccessoryEntity` RENAME TO `AccessoryEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`location_lat`,`location_lon`,`location_accuracy`,`location_address` FROM `DeviceEntity`")
                connection.executeSql("DROP TABLE `DeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as DatabaseCallback).afterMigration(connection)
            }
            7 -> {
                // These two columns are added and then left out of the rebuild copy below, so both
                // end NULL for every row.
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `rssiCalibrationFront` INTEGER DEFAULT NULL")
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `rssiCalibrationBack` INTEGER DEFAULT NULL")
                // handsfreeCalibrationRSSI, added in branch 6, is not in this definition, so its
                // values are dropped.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `rssiCalibrationFront` INTEGER, `rssiCalibrationBack` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt` FROM `CylinderEntity`")
                connection.executeSql("DROP TABLE `CylinderEntity`")
                connection.executeSql("ALTER TABLE `_new_CylinderEntity` RENAME TO `CylinderEntity`")
                with(RoomTransactions) {
                    connection.checkForeignKeys("CylinderEntity")
                }

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            8 -> {
                // Existing rows get NULL for logsReadAt.
                connection.executeSql("ALTER TABLE `DeviceEntity` ADD COLUMN `logsReadAt` INTEGER DEFAULT NULL")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            9 -> {
                // PatioDeviceEntity starts empty.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `PatioDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL, `aliasName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // gsmLevel is not in the new HomeTecDeviceEntity, so its values are dropped; every
                // other column is copied.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_HomeTecDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER NOT NULL, `doorLatchTorque` TEXT NOT NULL, `drivingSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `keyPanelConfiguration` TEXT NOT NULL, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_HomeTecDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime` FROM `HomeTecDeviceEntity`")
                connection.executeSql("DROP TABLE `HomeTecDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_HomeTecDeviceEntity` RENAME TO `HomeTecDeviceEntity`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("HomeTecDeviceEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            10 -> {
                // SQLite only allows ADD COLUMN … NOT NULL with a non-null default, so 'Normal' is
                // required here. Existing rows get 'Normal'.
                connection.executeSql("ALTER TABLE `PatioDeviceEntity` ADD COLUMN `drivingSpeed` TEXT NOT NULL DEFAULT 'Normal'")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            11 -> {
                // Existing rows get volume 50. The PatioDeviceEntity rebuild in branch 12 does not
                // keep this column.
                connection.executeSql("ALTER TABLE `PatioDeviceEntity` ADD COLUMN `volume` INTEGER NOT NULL DEFAULT 50")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            12 -> {
                // Creates four new, empty tables before any rebuild in this branch.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `serverToken` TEXT, `macAddress` TEXT, `lastSyncAt` INTEGER, `automaticUpdates` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, PRIMARY KEY(`bridgeId`, `lockId`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `ralnoRix` INTEGER NOT NULL, `bridgeAdmin` INTEGER NOT NULL, `idOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_AccessUser` (`id`,`firstName`,`lastName`) SELECT `id`,`firstName`,`lastName` FROM `AccessUser`")
                connection.executeSql("DROP TABLE `AccessUser`")
                connection.executeSql("ALTER TABLE `_new_AccessUser` RENAME TO `AccessUser`")
                // deviceId is copied into lockId, which now carries a FOREIGN KEY to
                // LanlaVelEntity.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_LanlaVelPinMappingEntity` (`id`,`lockId`,`userId`,`pinRawBytes`) SELECT `id`,`deviceId`,`userId`,`pinRawBytes` FROM `LanlaVelPinMappingEntity`")
                connection.executeSql("DROP TABLE `LanlaVelPinMappingEntity`")
                connection.executeSql("ALTER TABLE `_new_LanlaVelPinMappingEntity` RENAME TO `LanlaVelPinMappingEntity`")
                // photoPath is not carried over into OnlineSharingEntity.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`shareId`))")
                connection.executeSql("INSERT INTO `_new_OnlineSharingEntity` (`shareId`,`shareState`,`name`,`deviceId`,`level`,`invitationCode`,`accessUserId`,`expiresAt`,`email`) SELECT `shareId`,`shareState`,`name`,`deviceId`,`level`,`invitationCode`,`accessUserId`,`expiresAt`,`email` FROM `OnlineSharingEntity`")
                connection.executeSql("DROP TABLE `OnlineSharingEntity`")
                connection.executeSql("ALTER TABLE `_new_OnlineSharingEntity` RENAME TO `OnlineSharingEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_PatioDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT NOT NULL, `aliasName` TEXT, `drivingSpeed` TEXT NOT NULL DEFAULT 'Normal', PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_PatioDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed` FROM `PatioDeviceEntity`")
                connection.executeSql("DROP TABLE `PatioDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_PatioDeviceEntity` RENAME TO `PatioDeviceEntity`")
                // AccessoryEntity shrinks to id, serial, name and crc; all other columns are
                // dropped. PairedAccessoryEntity, rebuilt below, references it by id.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, `crc` INTEGER, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_AccessoryEntity` (`id`,`serial`,`name`,`crc`) SELECT `id`,`serial`,`name`,`crc` FROM `AccessoryEntity`")
                connection.executeSql("DROP TABLE `AccessoryEntity`")
                connection.executeSql("ALTER TABLE `_new_AccessoryEntity` RENAME TO `AccessoryEntity`")
                // HandTransmitterEntity, KeypadEntity and FingerScannerEntity reference
                // PairedAccessoryEntity, which is itself rebuilt afterwards in this branch.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_HandTransmitterEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_HandTransmitterEntity` (`id`,`serial`) SELECT `id`,`serial` FROM `HandTransmitterEntity`")
                connection.executeSql("DROP TABLE `HandTransmitterEntity`")
                connection.executeSql("ALTER TABLE `_new_HandTransmitterEntity` RENAME TO `HandTransmitterEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_KeypadEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_KeypadEntity` (`id`,`serial`,`acousticSignal`,`displayLightTime`,`language`) SELECT `id`,`serial`,`acousticSignal`,`displayLightTime`,`language` FROM `KeypadEntity`")
                connection.executeSql("DROP TABLE `KeypadEntity`")
                connection.executeSql("ALTER TABLE `_new_KeypadEntity` RENAME TO `KeypadEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `PairedAccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_FingerScannerEntity` (`id`,`serial`,`securityLevel`) SELECT `id`,`serial`,`securityLevel` FROM `FingerScannerEntity`")
                connection.executeSql("DROP TABLE `FingerScannerEntity`")
                connection.executeSql("ALTER TABLE `_new_FingerScannerEntity` RENAME TO `FingerScannerEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_PairedAccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `mode` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_PairedAccessoryEntity` (`id`,`serial`,`userIdCommunication`,`aesKeyCommunication`,`secretHashCommunication`,`battery`,`lowBatteryLimit`,`mode`,`runtimeMinutes`,`firmware`,`firmwareCheckedAt`,`lastUpdated`,`hasFirmwareUpdate`) SELECT `id`,`serial`,`userIdCommunication`,`aesKeyCommunication`,`secretHashCommunication`,`battery`,`lowBatteryLimit`,`mode`,`runtimeMinutes`,`firmware`,`firmwareCheckedAt`,`lastUpdated`,`hasFirmwareUpdate` FROM `PairedAccessoryEntity`")
                connection.executeSql("DROP TABLE `PairedAccessoryEntity`")
                connection.executeSql("ALTER TABLE `_new_PairedAccessoryEntity` RENAME TO `PairedAccessoryEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_SmartXDeviceEntity` (`id` TEXT NOT NULL, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_SmartXDeviceEntity` (`id`,`lockTimeSyncedAt`,`lockTime`,`crc`) SELECT `id`,`lockTimeSyncedAt`,`lockTime`,`crc` FROM `SmartXDeviceEntity`")
                connection.executeSql("DROP TABLE `SmartXDeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_SmartXDeviceEntity` RENAME TO `SmartXDeviceEntity`")

                // The checks come after every rebuild in the branch. That way each child is
                // checked against the final PairedAccessoryEntity and AccessoryEntity, not the
                // tables that were dropped.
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
                // Existing bridges and lock links get 1 for hasAdminRights and isAdmin.
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `hasAdminRights` INTEGER NOT NULL DEFAULT 1")
                connection.executeSql("ALTER TABLE `LockBridgeCrossRef` ADD COLUMN `isAdmin` INTEGER NOT NULL DEFAULT 1")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `idOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                // ralnoRix is copied into hasRemoteAccess. bridgeAdmin is not carried over.
                connection.executeSql("INSERT INTO `_new_LockAccessUserCrossRef` (`accessUserId`,`lockId`,`hasRemoteAccess`,`idOnLock`,`level`) SELECT `accessUserId`,`lockId`,`ralnoRix`,`idOnLock`,`level` FROM `LockAccessUserCrossRef`")
                connection.executeSql("DROP TABLE `LockAccessUserCrossRef`")
                connection.executeSql("ALTER TABLE `_new_LockAccessUserCrossRef` RENAME TO `LockAccessUserCrossRef`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            14 -> {
                // accessUserId is nullable. A NULL value is never checked against AccessUser, so
                // schedules tied only to shareId pass the foreign key check.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_ScheduleEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT, `shareId` TEXT, `scheduleIdOnLock` INTEGER, `accessUserIdOnLock` INTEGER, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // idOnLock is copied into scheduleIdOnLock.
                connection.executeSql("INSERT INTO `_new_ScheduleEntity` (`id`,`accessUserId`,`shareId`,`scheduleIdOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset`) SELECT `id`,`accessUserId`,`shareId`,`idOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset` FROM `ScheduleEntity`")
                connection.executeSql("DROP TABLE `ScheduleEntity`")
                connection.executeSql("ALTER TABLE `_new_ScheduleEntity` RENAME TO `ScheduleEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
                // idOnLock is copied into userIdOnLock.
                connection.executeSql("INSERT INTO `_new_LockAccessUserCrossRef` (`accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level`) SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`idOnLock`,`level` FROM `LockAccessUserCrossRef`")
                connection.executeSql("DROP TABLE `LockAccessUserCrossRef`")
                connection.executeSql("ALTER TABLE `_new_LockAccessUserCrossRef` RENAME TO `LockAccessUserCrossRef`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("ScheduleEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            15 -> {
                // Existing devices get onboardingCompleted = 1.
                connection.executeSql("ALTER TABLE `DeviceEntity` ADD COLUMN `onboardingCompleted` INTEGER NOT NULL DEFAULT 1")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            16 -> {
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pinRawBytes` BLOB NOT NULL, PRIMARY KEY(`id`))")
                // deviceUserId goes to deviceUserIdOnAccessory and userId goes to userIdOnLock.
                connection.executeSql("INSERT INTO `_new_KeypadPinMappingEntity` (`id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock`,`pinRawBytes`) SELECT `id`,`accessoryId`,`deviceUserId`,`userId`,`pinRawBytes` FROM `KeypadPinMappingEntity`")
                connection.executeSql("DROP TABLE `KeypadPinMappingEntity`")
                connection.executeSql("ALTER TABLE `_new_KeypadPinMappingEntity` RENAME TO `KeypadPinMappingEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            17 -> {
                // These columns are added and then left out of the rebuild copy below. After the
                // rename, userId is -1, userAes and userSecret are 0, and ssid is NULL for every
                // row.
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `userId` INTEGER NOT NULL DEFAULT -1")
                // The column is declared BLOB, which has no type affinity, so a default of 0 is
                // stored as the integer 0, not as bytes.
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `userAes` BLOB NOT NULL DEFAULT 0")
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `userSecret` BLOB NOT NULL DEFAULT 0")
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `ssid` TEXT DEFAULT NULL")
                // Existing lock links get bridgeUserOnLockId = 0.
                connection.executeSql("ALTER TABLE `LockBridgeCrossRef` ADD COLUMN `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0")
                // serverToken and automaticUpdates are not in the new ObteLioEntity, so their
                // values are dropped.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `hasAdminRights` INTEGER NOT NULL DEFAULT 1, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_ObteLioEntity` (`id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`hasAdminRights`) SELECT `id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`hasAdminRights` FROM `ObteLioEntity`")
                connection.executeSql("DROP TABLE `ObteLioEntity`")
                connection.executeSql("ALTER TABLE `_new_ObteLioEntity` RENAME TO `ObteLioEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            18 -> {
                // This column is added and then left out of the rebuild copy below, so
                // lockStateRawBackend ends NULL for every row.
                connection.executeSql("ALTER TABLE `DeviceEntity` ADD COLUMN `lockStateRawBackend` TEXT DEFAULT NULL")
                // createdAt becomes nullable. keylessThreshold is declared REAL, so an integer
                // copied in, such as 5, is stored as 5.0.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `featuresFlag` INTEGER NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStateRawBackend` TEXT DEFAULT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.executeSql("DROP TABLE `DeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            19 -> {
                // securityTimeoutMs and movementDetection are added and then left out of the
                // rebuild copy below, so both end NULL.
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `securityTimeoutMs` INTEGER DEFAULT null")
                connection.executeSql("ALTER TABLE `CylinderEntity` ADD COLUMN `movementDetection` INTEGER DEFAULT null")
                // The foreign key now points at DeviceEntity instead of AbusDeviceEntity. Every
                // CylinderEntity id must exist there for the check to pass.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `securityTimeoutMs` INTEGER DEFAULT null, `movementDetection` INTEGER DEFAULT null, `coupledForMs` INTEGER DEFAULT null, `ledBrightnessLevel` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // coupledForMs and ledBrightnessLevel are read from the old CylinderEntity, so
                // they must already exist there.
                connection.executeSql("INSERT INTO `_new_CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`coupledForMs`,`ledBrightnessLevel`) SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`coupledForMs`,`ledBrightnessLevel` FROM `CylinderEntity`")
                connection.executeSql("DROP TABLE `CylinderEntity`")
                connection.executeSql("ALTER TABLE `_new_CylinderEntity` RENAME TO `CylinderEntity`")
                with(RoomTransactions) {
                    connection.checkForeignKeys("CylinderEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            20 -> {
                // AccessoryEntity is not rebuilt, so existing rows keep hasQrCode 0 and userLevel
                // 4 from these defaults.
                connection.executeSql("ALTER TABLE `AccessoryEntity` ADD COLUMN `hasQrCode` INTEGER NOT NULL DEFAULT 0")
                connection.executeSql("ALTER TABLE `AccessoryEntity` ADD COLUMN `userLevel` INTEGER NOT NULL DEFAULT 4")
                // The ObteLioEntity rebuild below leaves both of these columns out of its copy.
                // They end at the new table's defaults, 4 and 0.
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `userLevel` INTEGER NOT NULL DEFAULT 4")
                connection.executeSql("ALTER TABLE `ObteLioEntity` ADD COLUMN `hasQrCode` INTEGER NOT NULL DEFAULT 0")
                // hasAdminRights is not in the new ObteLioEntity, so its values are dropped.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, `firmwareVersion` TEXT DEFAULT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `userLevel` INTEGER NOT NULL DEFAULT 4, `hasQrCode` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // firmwareVersion and onboardingCompleted are read from the old ObteLioEntity,
                // so they must already exist there.
                connection.executeSql("INSERT INTO `_new_ObteLioEntity` (`id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`userId`,`userAes`,`userSecret`,`ssid`,`firmwareVersion`,`onboardingCompleted`) SELECT `id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`userId`,`userAes`,`userSecret`,`ssid`,`firmwareVersion`,`onboardingCompleted` FROM `ObteLioEntity`")
                connection.executeSql("DROP TABLE `ObteLioEntity`")
                connection.executeSql("ALTER TABLE `_new_ObteLioEntity` RENAME TO `ObteLioEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            21 -> {
                // Both pin columns are added and then left out of the rebuild copies below. Every
                // pin ends as '', and pinRawBytes is dropped from both tables.
                connection.executeSql("ALTER TABLE `KeypadPinMappingEntity` ADD COLUMN `pin` TEXT NOT NULL DEFAULT ''")
                connection.executeSql("ALTER TABLE `LanlaVelPinMappingEntity` ADD COLUMN `pin` TEXT NOT NULL DEFAULT ''")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.executeSql("INSERT INTO `_new_LanlaVelPinMappingEntity` (`id`,`lockId`,`userId`) SELECT `id`,`lockId`,`userId` FROM `LanlaVelPinMappingEntity`")
                connection.executeSql("DROP TABLE `LanlaVelPinMappingEntity`")
                connection.executeSql("ALTER TABLE `_new_LanlaVelPinMappingEntity` RENAME TO `LanlaVelPinMappingEntity`")
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_KeypadPinMappingEntity` (`id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock`) SELECT `id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock` FROM `KeypadPinMappingEntity`")
                connection.executeSql("DROP TABLE `KeypadPinMappingEntity`")
                connection.executeSql("ALTER TABLE `_new_KeypadPinMappingEntity` RENAME TO `KeypadPinMappingEntity`")

                with(RoomTransactions) {
                    connection.checkForeignKeys("LanlaVelPinMappingEntity")
                }
                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            22 -> {
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_OperationDataEntity` (`id` TEXT NOT NULL, `opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_OperationDataEntity` (`id`,`opened`,`unlocked`,`locked`) SELECT `id`,`opened`,`unlocked`,`locked` FROM `OperationDataEntity`")
                connection.executeSql("DROP TABLE `OperationDataEntity`")
                connection.executeSql("ALTER TABLE `_new_OperationDataEntity` RENAME TO `OperationDataEntity`")

                (callback as DatabaseCallback).afterMigration(connection)
            }
            23 -> {
                // isAdmin is not in the new LockBridgeCrossRef, so its values are dropped.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bridgeId`, `lockId`))")
                connection.executeSql("INSERT INTO `_new_LockBridgeCrossRef` (`lockId`,`bridgeId`,`bridgeUserOnLockId`) SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef`")
                connection.executeSql("DROP TABLE `LockBridgeCrossRef`")
                connection.executeSql("ALTER TABLE `_new_LockBridgeCrossRef` RENAME TO `LockBridgeCrossRef`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            24 -> {
                // lockStateRawBackend is copied into lockStatusRawBackend.
                // lockStateTimestampBackend is left out of the copy and ends NULL.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `featuresFlag` INTEGER NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // hasQrCode is read from the old DeviceEntity, so it must already exist there.
                connection.executeSql("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`featuresFlag`,`onboardingCompleted`,`lockStateRawBackend`,`hasQrCode`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.executeSql("DROP TABLE `DeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            25 -> {
                // featuresFlag is not in this definition, so its values are dropped.
                // sheetPullAnimationAcknowledged is copied from the old table and must already
                // exist there.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `sheetPullAnimationAcknowledged` INTEGER NOT NULL DEFAULT 0, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) SELECT `id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial` FROM `DeviceEntity`")
                connection.executeSql("DROP TABLE `DeviceEntity`")
                connection.executeSql("ALTER TABLE `_new_DeviceEntity` RENAME TO `DeviceEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            26 -> {
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `deviceUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // accessoryId goes to deviceId, and the old userId fills both deviceUserId and
                // userId.
                connection.executeSql("INSERT INTO `_new_FingerprintActionEntity` (`id`,`deviceId`,`fingerprintId`,`deviceUserId`,`userId`,`actionRaw`) SELECT `id`,`accessoryId`,`fingerprintId`,`userId`,`userId`,`actionRaw` FROM `FingerprintActionEntity`")
                connection.executeSql("DROP TABLE `FingerprintActionEntity`")
                connection.executeSql("ALTER TABLE `_new_FingerprintActionEntity` RENAME TO `FingerprintActionEntity`")
                // accessoryId is copied into deviceId.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_FingerprintEntity` (`id`,`deviceId`,`fingerprintId`,`name`) SELECT `id`,`accessoryId`,`fingerprintId`,`name` FROM `FingerprintEntity`")
                connection.executeSql("DROP TABLE `FingerprintEntity`")
                connection.executeSql("ALTER TABLE `_new_FingerprintEntity` RENAME TO `FingerprintEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            27 -> {
                // fingerprintId changes from INTEGER to TEXT, so a copied 3 is stored as '3'.
                // deviceUserId is not carried over.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // userId is copied into userIdOnDevice.
                connection.executeSql("INSERT INTO `_new_FingerprintActionEntity` (`id`,`deviceId`,`fingerprintId`,`userIdOnDevice`,`actionRaw`) SELECT `id`,`deviceId`,`fingerprintId`,`userId`,`actionRaw` FROM `FingerprintActionEntity`")
                connection.executeSql("DROP TABLE `FingerprintActionEntity`")
                connection.executeSql("ALTER TABLE `_new_FingerprintActionEntity` RENAME TO `FingerprintActionEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
            else -> {
                // fingerprintId is copied into fingerprintIdOnDevice; no values change.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `_new_FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("INSERT INTO `_new_FingerprintEntity` (`id`,`deviceId`,`fingerprintIdOnDevice`,`name`) SELECT `id`,`deviceId`,`fingerprintId`,`name` FROM `FingerprintEntity`")
                connection.executeSql("DROP TABLE `FingerprintEntity`")
                connection.executeSql("ALTER TABLE `_new_FingerprintEntity` RENAME TO `FingerprintEntity`")

                (callback as PlaceholderDaoProvider).afterMigration(connection)
            }
        }
    }
}
