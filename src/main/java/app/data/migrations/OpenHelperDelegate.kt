/*
 * Creates, drops, opens, post-migrates and checks an SQLite schema through a Room RoomOpenDelegate
 * for AppDatabase_Impl. The schema is 36 app tables plus room_master_table, which stores the
 * schema hash. createAllTables and dropAllTables issue fixed DDL. onOpen turns on foreign-key
 * enforcement and starts the database's invalidation tracker on the same connection. onPostMigrate
 * removes leftover triggers by name prefix. onValidateSchema rebuilds the expected TableInfo for
 * each table in creation order and returns a failure naming the first table whose live structure
 * differs, or success when all match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.migrations

import com.bravenex.ralsarix.core.database.AppDatabase_Impl
import androidx.room.RoomOpenDelegate
import app.database.schema.columnInfo
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import app.database.schema.TableInfoReader
import androidx.sqlite.execSQL
import app.database.schema.validationResult

/**
 * The constructor passes identityHash, legacyIdentityHash and version 73 to RoomOpenDelegate. The
 * identityHash text is written into room_master_table by createAllTables, so the two literals must
 * change together whenever the schema changes. The database property is read only by
 * internalInitInvalidationTracker, which needs the tracker owned by that AppDatabase_Impl
 * instance.
 */
class OpenHelperDelegate(
  val database: AppDatabase_Impl,
) : RoomOpenDelegate(
    identityHash = "e20670e76ea9f2337ec1e5d6ea428895",
    legacyIdentityHash = "d64ad9ec30f003c482884b5594dcd728",
    version = 73
) {
  /**
   * Every statement uses IF NOT EXISTS, so a table that is already present is left as it is and
   * its layout is not changed. Several child tables name DeviceEntity or AccessoryEntity before
   * those tables are created. SQLite accepts this because a FOREIGN KEY clause is only resolved
   * when rows are written, not at CREATE time.
   */
  override fun createAllTables(connection: SQLiteConnection) {
    // id is both the primary key and a foreign key to DeviceEntity.id, so each device has at most
    // one row here. Renaming a device id from "d1" to "d2" rewrites this row's id to "d2" through
    // ON UPDATE CASCADE, and deleting "d2" removes the row through ON DELETE CASCADE.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // monitoringModeBackend is NOT NULL DEFAULT 0 here, while the same column in
    // SpliceDeviceEntity has no default. An INSERT that omits it gets 0 in this table but fails
    // the NOT NULL check in SpliceDeviceEntity.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SmartXDeviceEntity` (`id` TEXT NOT NULL, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, `preAlarmVolume` INTEGER, `soundVolume` INTEGER, `preAlarmDelayMs` INTEGER, `alarmEnabled` INTEGER, `monitoringModeBackend` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The key on deviceId is ON DELETE CASCADE but ON UPDATE NO ACTION. Deleting device "d1"
    // removes its log rows. Changing "d1" to "d2" while log rows still point at "d1" fails with a
    // foreign-key error once enforcement is on.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userFirstName` TEXT, `userLastName` TEXT, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // contactId is a single INTEGER primary key, which SQLite treats as an alias of the rowid. An
    // insert that leaves it NULL therefore receives a new rowid instead of failing. The table has
    // no foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`contactId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `phoneNumber` TEXT, `phoneNumberType` INTEGER, `thumbnailUri` TEXT, `email` TEXT, PRIMARY KEY(`contactId`))")
    // Geofences follow the same delete-only cascade as LogEntity. idOnLock and name may be NULL,
    // but the coordinates, radius, rules and active flag must always be supplied.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceEntity` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // AccessUser has no foreign keys of its own. It is the parent table that ScheduleEntity's
    // accessUserId points at.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, PRIMARY KEY(`id`))")
    // accessUserId is nullable. SQLite skips the foreign-key check for a NULL child value, so a
    // schedule with no accessUserId is stored without a parent and no cascade ever removes it. A
    // non-null value must match an AccessUser id, and deleting that user deletes the schedule.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT, `shareId` TEXT, `scheduleIdOnLock` INTEGER, `accessUserIdOnLock` INTEGER, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // deviceId has no foreign key, so position rows are kept when their DeviceEntity row is
    // deleted. They must be removed by other code if needed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DevicePositionEntity` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deviceId` TEXT NOT NULL, `serial` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Every column except photoPath is NOT NULL with no default, so an insert must name all ten of
    // them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT, PRIMARY KEY(`id`))")
    // deviceId and accessUserId are plain text columns with no foreign key, so share rows do not
    // cascade with devices or users. dummyUserId is declared with an explicit DEFAULT NULL, and
    // onValidateSchema expects that default text.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, `email` TEXT, `dummyUserId` TEXT DEFAULT NULL, PRIMARY KEY(`shareId`))")
    // This is the parent of the cascades from SpliceDeviceEntity, SmartXDeviceEntity, LogEntity,
    // GeofenceEntity, LanlaVelEntity, CylinderEntity, Fca4100DeviceEntity, Cfa3100DeviceEntity,
    // Cfa4100DeviceEntity and EveroxDeviceEntity. NOT NULL columns with a DEFAULT may be omitted
    // from an INSERT. keyless, keylessThreshold and every xl_ column have no default and must be
    // given each time.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `sheetPullAnimationAcknowledged` INTEGER NOT NULL DEFAULT 0, `hasRemoteAccess` INTEGER NOT NULL DEFAULT 0, `isBridgeTwoStepEnabled` INTEGER NOT NULL DEFAULT 1, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // id is the primary key and also a cascading foreign key to AccessoryEntity.id. This table is
    // in turn the parent of ButtonConfigEntity, which forms a two-level chain below
    // AccessoryEntity.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `HandTransmitterEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This table also keys on AccessoryEntity.id, as do HandTransmitterEntity, KeypadEntity and
    // FingerScannerEntity. Nothing in the schema stops one accessory id from having rows in
    // several of these tables at once.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SmartXHandTransmitterEntity` (`id` TEXT NOT NULL, `mode` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // acousticSignal, displayLightTime and language may be NULL. Only serial is required beyond
    // the id.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `KeypadEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // securityLevel is NOT NULL with no default, so each finger scanner row must supply it when
    // inserted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // accessoryId carries no foreign key, so PIN mappings stay after their accessory is deleted.
    // pin defaults to the empty string when an insert omits it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
    // fingerprintId and deviceId are plain text with no foreign key to FingerprintEntity or
    // DeviceEntity. Deleting either parent leaves these rows in place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // deviceId has no foreign key, unlike the device extension tables, so fingerprints are not
    // removed with their device.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // This is the parent table for HandTransmitterEntity, SmartXHandTransmitterEntity,
    // KeypadEntity, FingerScannerEntity and AccessoryScheduleEntity. hasQrCode defaults to 0 and
    // userLevel defaults to 4 when an insert omits them. The other NOT NULL columns, including
    // both BLOB columns, have no default.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, `crc` INTEGER, `userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `userLevel` INTEGER NOT NULL DEFAULT 4, PRIMARY KEY(`id`))")
    // accessoryId cascades on delete only, like LogEntity does with devices. lockId is an
    // unconstrained text column, so deleting a device does not touch these schedules.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AccessoryScheduleEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `scheduleIdOnLock` INTEGER NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `lockId` TEXT NOT NULL, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // id is a one-to-one extension of DeviceEntity.id, with CASCADE for both update and delete. It
    // is also the parent that LanlaVelPinMappingEntity.lockId references.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LanlaVelEntity` (`id` TEXT NOT NULL, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `acousticSignal` TEXT, `displayLightTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This sets up a two-step cascade. Deleting a DeviceEntity removes its LanlaVelEntity row,
    // and that removes every LanlaVelPinMappingEntity whose lockId matched it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The parent here is HandTransmitterEntity, not AccessoryEntity. Deleting AccessoryEntity "a1"
    // removes HandTransmitterEntity "a1", and that removes every ButtonConfigEntity row with
    // accessoryId "a1". The chain only works if a HandTransmitterEntity row exists before button
    // configs are inserted for it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ButtonConfigEntity` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `buttonBitmaskRaw` INTEGER NOT NULL, `clickPatternRaw` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, `accessoryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `HandTransmitterEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The four trailing columns are declared with a lowercase DEFAULT null. onValidateSchema
    // expects that exact spelling as the default text for each of them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `securityTimeoutMs` INTEGER DEFAULT null, `movementDetection` INTEGER DEFAULT null, `coupledForMs` INTEGER DEFAULT null, `ledBrightnessLevel` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // drivingSpeed and magnetInstalled carry DEFAULT null, and the earlier nullable columns have
    // none. The validator lists the default text separately for each column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Fca4100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT, `aliasName` TEXT, `drivingSpeed` TEXT DEFAULT null, `magnetInstalled` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This table has no foreign key and no link to DeviceEntity in its DDL. userId defaults to -1,
    // and the two BLOB columns default to 0, so an insert may leave all three out.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, `firmwareVersion` TEXT DEFAULT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `userLevel` INTEGER NOT NULL DEFAULT 4, `hasQrCode` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
    // The composite key lists bridgeId first and lockId second, which is why validation gives
    // bridgeId position 1 and lockId position 2. The same pair cannot be stored twice, and with no
    // foreign keys these links stay after either side is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bridgeId`, `lockId`))")
    // The key order is accessUserId then lockId. Neither column references AccessUser or
    // DeviceEntity, so these rows need separate cleanup when a user or lock is removed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
    // The key order is accessoryId then lockId. Like the other cross-reference tables, it has no
    // foreign keys and no defaults.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))")
    // drivewayConfiguration defaults to the quoted text 'DefaultDouble'. The validator compares
    // that default including its single quotes. autoLockTime is stored as a nullable BLOB.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Cfa3100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER, `doorLatchTorque` TEXT, `drivingSpeed` TEXT, `signal` TEXT, `keyPanelConfiguration` TEXT, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The key order is accessUserId then bridgeId, and both level and userIdOnBridge are required.
    // There is no foreign key to AccessUser, so removing a user leaves these rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RalnoRixUserCrossRef` (`accessUserId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `userIdOnBridge` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `bridgeId`))")
    // id has no foreign key, so these rows are independent of DeviceEntity. The three counters or
    // flags may all be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `OperationDataEntity` (`id` TEXT NOT NULL, `opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER, PRIMARY KEY(`id`))")
    // This table repeats the Cfa3100DeviceEntity pattern of a one-to-one cascading extension of
    // DeviceEntity, but it has no column defaults at all.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Cfa4100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT, `aliasName` TEXT, `doorLatchHoldingTime` INTEGER, `signal` TEXT, `autoLockTime` BLOB, `ledBrightnessLevel` INTEGER, `keyTones` INTEGER, `buttonLock` INTEGER, `buttonUnlock` INTEGER, `buttonLockAndGo` INTEGER, `lockAndGoDelayMs` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This is the smallest of the device extension tables. soundVolume and the lock-time columns
    // are nullable, and the row is removed with its DeviceEntity.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `EveroxDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `soundVolume` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // There is no foreign key, so cameras are linked to locks only through LockCameraCrossRef.
    // features defaults to the empty string and onboardingCompleted defaults to 1.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CameraEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `did` TEXT NOT NULL, `password` TEXT NOT NULL, `firmwareVersion` TEXT, `model` TEXT NOT NULL, `wanIp` TEXT, `lanIp` TEXT DEFAULT NULL, `features` TEXT NOT NULL DEFAULT '', `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
    // The key order is cameraId then lockId. Neither side is constrained, so deleting a camera or
    // a device leaves the link row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LockCameraCrossRef` (`lockId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, PRIMARY KEY(`cameraId`, `lockId`))")
    // room_master_table is created here but is not dropped by dropAllTables, so the stored hash
    // survives a drop followed by a re-create.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps a single row under key 42. Running createAllTables again overwrites
    // the stored hash instead of adding a second row, and the hash written is the same literal as
    // identityHash.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e20670e76ea9f2337ec1e5d6ea428895')")
  }

  /**
   * Tables are dropped in the same order they are created. IF EXISTS makes each statement a no-op
   * for a table that is missing, so a partly built schema can still be cleared.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `SpliceDeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `SmartXDeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LogEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ContactEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `GeofenceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AccessUser`")
    connection.execSQL("DROP TABLE IF EXISTS `ScheduleEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `DevicePositionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CollectionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `OnlineSharingEntity`")
    // With foreign_keys on, SQLite runs an implicit DELETE before dropping a table. Dropping
    // DeviceEntity therefore fires its ON DELETE CASCADE into child tables that are still present,
    // such as LanlaVelEntity and CylinderEntity, before those are dropped in turn.
    connection.execSQL("DROP TABLE IF EXISTS `DeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `HandTransmitterEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `SmartXHandTransmitterEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `KeypadEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FingerScannerEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `KeypadPinMappingEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FingerprintActionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FingerprintEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AccessoryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AccessoryScheduleEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LanlaVelEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LanlaVelPinMappingEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ButtonConfigEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CylinderEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `Fca4100DeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ObteLioEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LockBridgeCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `LockAccessUserCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `LockAccessoryCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `Cfa3100DeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `RalnoRixUserCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `OperationDataEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `Cfa4100DeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `EveroxDeviceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CameraEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LockCameraCrossRef`")
  }

  /**
   * No extra work runs after table creation. Everything needed for a new database is done in
   * createAllTables.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * This runs on each open, after creation or migration, so its settings apply to that connection
   * only.
   */
  override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    // The tracker is started only after enforcement is on, using the same connection, so it sees
    // the fully opened database.
    internalInitInvalidationTracker(connection)
  }

  /**
   * Nothing is prepared before migrations run. Any change needed there has to be added here.
   */
  override fun onPreMigrate(connection: SQLiteConnection) {
  }

  /**
   * This runs after migrations. It removes triggers whose names start with room_fts_content_sync_
   * and keeps every other trigger.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
    // Drop leftover FTS content sync triggers
    val existingTableNames = mutableListOf<String>()
      // sqlite_master is filtered to type 'trigger', so the list holds trigger names even though
      // the variable mentions tables. All names are collected and the statement is closed by use
      // before any DROP runs, so the schema is not changed while the SELECT is still stepping.
      connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _stmt ->
        while (_stmt.step()) {
          // Column 0 is the name selected by the query, read as text for each trigger row.
          existingTableNames.add(_stmt.getText(0))
        }
      }
    for (tableName in existingTableNames) {
      // Only the prefix decides. A trigger named room_fts_content_sync_Notes_BEFORE_UPDATE is
      // dropped, while one named audit_insert is kept. No triggers gives an empty list and no
      // statements.
      if (tableName.startsWith("room_fts_content_sync_")) {
          // IF EXISTS keeps the loop from failing if a trigger has already gone between the SELECT
          // and this DROP.
          connection.execSQL("DROP TRIGGER IF EXISTS $tableName")
      }
    }
  }

  /**
   * Each block builds the expected columns, foreign keys and an empty index set. It reads the live
   * table through TableInfoReader, compares the two, and returns at once on the first difference.
   * The checks follow the createAllTables order, so a mismatch in SpliceDeviceEntity is reported
   * before any later table is even read.
   */
  override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // TableInfo.Column arguments are read against the CREATE statements. The first is the column's
    // position in the primary key, where 0 means it is not part of the key. Then come the name and
    // the declared type. The fifth is the default text as written in the DDL, or null when there
    // is none. The last is true for NOT NULL.
    val _columnsSpliceDeviceEntity = mutableMapOf<String, TableInfo.Column>()
    // A single-column key gives position 1. id is TEXT NOT NULL, matching the DDL, and has no
    // default.
    _columnsSpliceDeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSpliceDeviceEntity.put("gsmLevel", columnInfo(0, 1, "gsmLevel", "INTEGER", null, true))
    _columnsSpliceDeviceEntity.put("lastSyncAt", columnInfo(0, 1, "lastSyncAt", "INTEGER", null, false))
    _columnsSpliceDeviceEntity.put("trackingMode", columnInfo(0, 1, "trackingMode", "INTEGER", null, false))
    _columnsSpliceDeviceEntity.put("tariff", columnInfo(0, 1, "tariff", "TEXT", null, true))
    // monitoringModeBackend expects null as the default text because this table's DDL declares no
    // DEFAULT for it. That differs from SmartXDeviceEntity.
    _columnsSpliceDeviceEntity.put("monitoringModeBackend", columnInfo(0, 1, "monitoringModeBackend", "INTEGER", null, true))
    // TableInfo.ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
    // columns and the parent columns, in that order.
    val _foreignKeysSpliceDeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    // This matches the DDL's ON UPDATE CASCADE ON DELETE CASCADE on id. Because both actions are
    // CASCADE, the order of the two action arguments cannot be checked from this line alone.
    _foreignKeysSpliceDeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    // createAllTables issues no CREATE INDEX, so every expected index set in this method stays
    // empty. An index added to the live database would make validation fail.
    val _indicesSpliceDeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoSpliceDeviceEntity = TableInfo("SpliceDeviceEntity", _columnsSpliceDeviceEntity, _foreignKeysSpliceDeviceEntity, _indicesSpliceDeviceEntity)
    // The live layout is read from the same connection Room passed in, so it reflects any
    // migration steps already run on it.
    val _existingSpliceDeviceEntity = TableInfoReader.readTableInfo(connection, "SpliceDeviceEntity")
    // Any difference in column name, type, nullness, key position, default text, foreign key or
    // index fails the check. TableInfo equality decides what counts as a difference.
    if (!_infoSpliceDeviceEntity.equals(_existingSpliceDeviceEntity)) {
      // The message starts with the table name and an entity class name, then the expected and
      // found TableInfo text. trimMargin removes everything up to each line's pipe, and false
      // marks the result invalid.
      return validationResult(("""
          |SpliceDeviceEntity(com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoSpliceDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSpliceDeviceEntity), false)
    }
    val _columnsSmartXDeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsSmartXDeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSmartXDeviceEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("preAlarmVolume", columnInfo(0, 1, "preAlarmVolume", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("soundVolume", columnInfo(0, 1, "soundVolume", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("preAlarmDelayMs", columnInfo(0, 1, "preAlarmDelayMs", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("alarmEnabled", columnInfo(0, 1, "alarmEnabled", "INTEGER", null, false))
    // The default text "0" comes from DEFAULT 0 in the DDL. If a migration added this column
    // without that default, the live table would not match and the open would be rejected.
    _columnsSmartXDeviceEntity.put("monitoringModeBackend", columnInfo(0, 1, "monitoringModeBackend", "INTEGER", "0", true))
    val _foreignKeysSmartXDeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    _foreignKeysSmartXDeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesSmartXDeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoSmartXDeviceEntity = TableInfo("SmartXDeviceEntity", _columnsSmartXDeviceEntity, _foreignKeysSmartXDeviceEntity, _indicesSmartXDeviceEntity)
    val _existingSmartXDeviceEntity = TableInfoReader.readTableInfo(connection, "SmartXDeviceEntity")
    if (!_infoSmartXDeviceEntity.equals(_existingSmartXDeviceEntity)) {
      return validationResult(("""
          |SmartXDeviceEntity(com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoSmartXDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSmartXDeviceEntity), false)
    }
    val _columnsLogEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsLogEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLogEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsLogEntity.put("userFirstName", columnInfo(0, 1, "userFirstName", "TEXT", null, false))
    _columnsLogEntity.put("userLastName", columnInfo(0, 1, "userLastName", "TEXT", null, false))
    _columnsLogEntity.put("action", columnInfo(0, 1, "action", "TEXT", null, true))
    _columnsLogEntity.put("timestamp", columnInfo(0, 1, "timestamp", "INTEGER", null, true))
    val _foreignKeysLogEntity = mutableSetOf<TableInfo.ForeignKey>()
    // "CASCADE" then "NO ACTION" follows the DDL's ON DELETE CASCADE and ON UPDATE NO ACTION.
    // Swapping these two strings would make a correct table fail validation.
    _foreignKeysLogEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "NO ACTION", listOf("deviceId"), listOf("id")))
    val _indicesLogEntity = mutableSetOf<TableInfo.Index>()
    val _infoLogEntity = TableInfo("LogEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity)
    val _existingLogEntity = TableInfoReader.readTableInfo(connection, "LogEntity")
    if (!_infoLogEntity.equals(_existingLogEntity)) {
      return validationResult(("""
          |LogEntity(com.bravenex.ralsarix.core.database.entity.LogEntity).
          | Expected:
          |""".trimMargin() + _infoLogEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLogEntity), false)
    }
    val _columnsContactEntity = mutableMapOf<String, TableInfo.Column>()
    // contactId is expected as INTEGER. A live table that declared it with any other type would
    // fail here even though rowid aliasing would still work.
    _columnsContactEntity.put("contactId", columnInfo(1, 1, "contactId", "INTEGER", null, true))
    _columnsContactEntity.put("firstName", columnInfo(0, 1, "firstName", "TEXT", null, true))
    _columnsContactEntity.put("lastName", columnInfo(0, 1, "lastName", "TEXT", null, false))
    _columnsContactEntity.put("phoneNumber", columnInfo(0, 1, "phoneNumber", "TEXT", null, false))
    _columnsContactEntity.put("phoneNumberType", columnInfo(0, 1, "phoneNumberType", "INTEGER", null, false))
    _columnsContactEntity.put("thumbnailUri", columnInfo(0, 1, "thumbnailUri", "TEXT", null, false))
    _columnsContactEntity.put("email", columnInfo(0, 1, "email", "TEXT", null, false))
    val _foreignKeysContactEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesContactEntity = mutableSetOf<TableInfo.Index>()
    val _infoContactEntity = TableInfo("ContactEntity", _columnsContactEntity, _foreignKeysContactEntity, _indicesContactEntity)
    val _existingContactEntity = TableInfoReader.readTableInfo(connection, "ContactEntity")
    if (!_infoContactEntity.equals(_existingContactEntity)) {
      return validationResult(("""
          |ContactEntity(com.bravenex.ralsarix.core.database.entity.ContactEntity).
          | Expected:
          |""".trimMargin() + _infoContactEntity + """
          |
          | Found:
          |""".trimMargin() + _existingContactEntity), false)
    }
    val _columnsGeofenceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsGeofenceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsGeofenceEntity.put("idOnLock", columnInfo(0, 1, "idOnLock", "INTEGER", null, false))
    _columnsGeofenceEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsGeofenceEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, false))
    _columnsGeofenceEntity.put("latitude", columnInfo(0, 1, "latitude", "REAL", null, true))
    _columnsGeofenceEntity.put("longitude", columnInfo(0, 1, "longitude", "REAL", null, true))
    _columnsGeofenceEntity.put("radius", columnInfo(0, 1, "radius", "REAL", null, true))
    _columnsGeofenceEntity.put("rules", columnInfo(0, 1, "rules", "TEXT", null, true))
    _columnsGeofenceEntity.put("active", columnInfo(0, 1, "active", "INTEGER", null, true))
    val _foreignKeysGeofenceEntity = mutableSetOf<TableInfo.ForeignKey>()
    // This block has the same delete-cascade, update-no-action pair as LogEntity, with deviceId as
    // the child column and DeviceEntity.id as the parent.
    _foreignKeysGeofenceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "NO ACTION", listOf("deviceId"), listOf("id")))
    val _indicesGeofenceEntity = mutableSetOf<TableInfo.Index>()
    val _infoGeofenceEntity = TableInfo("GeofenceEntity", _columnsGeofenceEntity, _foreignKeysGeofenceEntity, _indicesGeofenceEntity)
    val _existingGeofenceEntity = TableInfoReader.readTableInfo(connection, "GeofenceEntity")
    if (!_infoGeofenceEntity.equals(_existingGeofenceEntity)) {
      return validationResult(("""
          |GeofenceEntity(com.bravenex.ralsarix.core.database.entity.GeofenceEntity).
          | Expected:
          |""".trimMargin() + _infoGeofenceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingGeofenceEntity), false)
    }
    // The expected table name is AccessUser, and that is what is looked up in the database. The
    // entity class name appears only in the failure message.
    val _columnsAccessUser = mutableMapOf<String, TableInfo.Column>()
    _columnsAccessUser.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessUser.put("firstName", columnInfo(0, 1, "firstName", "TEXT", null, true))
    _columnsAccessUser.put("lastName", columnInfo(0, 1, "lastName", "TEXT", null, false))
    _columnsAccessUser.put("email", columnInfo(0, 1, "email", "TEXT", null, false))
    val _foreignKeysAccessUser = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesAccessUser = mutableSetOf<TableInfo.Index>()
    val _infoAccessUser = TableInfo("AccessUser", _columnsAccessUser, _foreignKeysAccessUser, _indicesAccessUser)
    val _existingAccessUser = TableInfoReader.readTableInfo(connection, "AccessUser")
    if (!_infoAccessUser.equals(_existingAccessUser)) {
      return validationResult(("""
          |AccessUser(com.bravenex.ralsarix.core.database.entity.AccessUserEntity).
          | Expected:
          |""".trimMargin() + _infoAccessUser + """
          |
          | Found:
          |""".trimMargin() + _existingAccessUser), false)
    }
    val _columnsScheduleEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsScheduleEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsScheduleEntity.put("accessUserId", columnInfo(0, 1, "accessUserId", "TEXT", null, false))
    _columnsScheduleEntity.put("shareId", columnInfo(0, 1, "shareId", "TEXT", null, false))
    _columnsScheduleEntity.put("scheduleIdOnLock", columnInfo(0, 1, "scheduleIdOnLock", "INTEGER", null, false))
    _columnsScheduleEntity.put("accessUserIdOnLock", columnInfo(0, 1, "accessUserIdOnLock", "INTEGER", null, false))
    _columnsScheduleEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsScheduleEntity.put("weekDays", columnInfo(0, 1, "weekDays", "TEXT", null, true))
    _columnsScheduleEntity.put("dateFrom", columnInfo(0, 1, "dateFrom", "INTEGER", null, true))
    _columnsScheduleEntity.put("dateTo", columnInfo(0, 1, "dateTo", "INTEGER", null, true))
    _columnsScheduleEntity.put("timeFrom", columnInfo(0, 1, "timeFrom", "INTEGER", null, true))
    _columnsScheduleEntity.put("timeTo", columnInfo(0, 1, "timeTo", "INTEGER", null, true))
    _columnsScheduleEntity.put("zoneOffset", columnInfo(0, 1, "zoneOffset", "INTEGER", null, true))
    val _foreignKeysScheduleEntity = mutableSetOf<TableInfo.ForeignKey>()
    // The child column accessUserId is expected as nullable in the column map above. The key
    // itself only requires that any non-null value points at AccessUser.id.
    _foreignKeysScheduleEntity.add(TableInfo.ForeignKey("AccessUser", "CASCADE", "NO ACTION", listOf("accessUserId"), listOf("id")))
    val _indicesScheduleEntity = mutableSetOf<TableInfo.Index>()
    val _infoScheduleEntity = TableInfo("ScheduleEntity", _columnsScheduleEntity, _foreignKeysScheduleEntity, _indicesScheduleEntity)
    val _existingScheduleEntity = TableInfoReader.readTableInfo(connection, "ScheduleEntity")
    if (!_infoScheduleEntity.equals(_existingScheduleEntity)) {
      return validationResult(("""
          |ScheduleEntity(com.bravenex.ralsarix.core.database.entity.ScheduleEntity).
          | Expected:
          |""".trimMargin() + _infoScheduleEntity + """
          |
          | Found:
          |""".trimMargin() + _existingScheduleEntity), false)
    }
    val _columnsDevicePositionEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsDevicePositionEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsDevicePositionEntity.put("latitude", columnInfo(0, 1, "latitude", "REAL", null, true))
    _columnsDevicePositionEntity.put("longitude", columnInfo(0, 1, "longitude", "REAL", null, true))
    _columnsDevicePositionEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsDevicePositionEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsDevicePositionEntity.put("timestamp", columnInfo(0, 1, "timestamp", "INTEGER", null, true))
    // The expected foreign-key set is empty, so a live DevicePositionEntity that had gained a key
    // on deviceId would be reported as a mismatch.
    val _foreignKeysDevicePositionEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesDevicePositionEntity = mutableSetOf<TableInfo.Index>()
    val _infoDevicePositionEntity = TableInfo("DevicePositionEntity", _columnsDevicePositionEntity, _foreignKeysDevicePositionEntity, _indicesDevicePositionEntity)
    val _existingDevicePositionEntity = TableInfoReader.readTableInfo(connection, "DevicePositionEntity")
    if (!_infoDevicePositionEntity.equals(_existingDevicePositionEntity)) {
      return validationResult(("""
          |DevicePositionEntity(com.bravenex.ralsarix.core.database.entity.DevicePositionEntity).
          | Expected:
          |""".trimMargin() + _infoDevicePositionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingDevicePositionEntity), false)
    }
    val _columnsCollectionEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsCollectionEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCollectionEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsCollectionEntity.put("type", columnInfo(0, 1, "type", "TEXT", null, true))
    _columnsCollectionEntity.put("manufacturer", columnInfo(0, 1, "manufacturer", "TEXT", null, true))
    _columnsCollectionEntity.put("model", columnInfo(0, 1, "model", "TEXT", null, true))
    _columnsCollectionEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceName", columnInfo(0, 1, "serviceName", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceStreet", columnInfo(0, 1, "serviceStreet", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceCity", columnInfo(0, 1, "serviceCity", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceNumber", columnInfo(0, 1, "serviceNumber", "TEXT", null, true))
    _columnsCollectionEntity.put("photoPath", columnInfo(0, 1, "photoPath", "TEXT", null, false))
    val _foreignKeysCollectionEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesCollectionEntity = mutableSetOf<TableInfo.Index>()
    val _infoCollectionEntity = TableInfo("CollectionEntity", _columnsCollectionEntity, _foreignKeysCollectionEntity, _indicesCollectionEntity)
    val _existingCollectionEntity = TableInfoReader.readTableInfo(connection, "CollectionEntity")
    if (!_infoCollectionEntity.equals(_existingCollectionEntity)) {
      return validationResult(("""
          |CollectionEntity(com.bravenex.ralsarix.core.database.entity.CollectionEntity).
          | Expected:
          |""".trimMargin() + _infoCollectionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCollectionEntity), false)
    }
    val _columnsOnlineSharingEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsOnlineSharingEntity.put("shareId", columnInfo(1, 1, "shareId", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("shareState", columnInfo(0, 1, "shareState", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("level", columnInfo(0, 1, "level", "INTEGER", null, true))
    _columnsOnlineSharingEntity.put("invitationCode", columnInfo(0, 1, "invitationCode", "TEXT", null, false))
    _columnsOnlineSharingEntity.put("accessUserId", columnInfo(0, 1, "accessUserId", "TEXT", null, false))
    _columnsOnlineSharingEntity.put("expiresAt", columnInfo(0, 1, "expiresAt", "INTEGER", null, true))
    _columnsOnlineSharingEntity.put("email", columnInfo(0, 1, "email", "TEXT", null, false))
    // "NULL" in capitals mirrors the DDL's DEFAULT NULL. The column is still nullable, so the last
    // argument is false.
    _columnsOnlineSharingEntity.put("dummyUserId", columnInfo(0, 1, "dummyUserId", "TEXT", "NULL", false))
    val _foreignKeysOnlineSharingEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesOnlineSharingEntity = mutableSetOf<TableInfo.Index>()
    val _infoOnlineSharingEntity = TableInfo("OnlineSharingEntity", _columnsOnlineSharingEntity, _foreignKeysOnlineSharingEntity, _indicesOnlineSharingEntity)
    val _existingOnlineSharingEntity = TableInfoReader.readTableInfo(connection, "OnlineSharingEntity")
    if (!_infoOnlineSharingEntity.equals(_existingOnlineSharingEntity)) {
      return validationResult(("""
          |OnlineSharingEntity(com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity).
          | Expected:
          |""".trimMargin() + _infoOnlineSharingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingOnlineSharingEntity), false)
    }
    val _columnsDeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsDeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsDeviceEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsDeviceEntity.put("batteryLevel", columnInfo(0, 1, "batteryLevel", "INTEGER", null, true))
    _columnsDeviceEntity.put("createdAt", columnInfo(0, 1, "createdAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("disconnectedAt", columnInfo(0, 1, "disconnectedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("lowBatteryNotifiedAt", columnInfo(0, 1, "lowBatteryNotifiedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("firmwareVersion", columnInfo(0, 1, "firmwareVersion", "TEXT", null, false))
    _columnsDeviceEntity.put("firmwareCheckedAt", columnInfo(0, 1, "firmwareCheckedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("lastAppSyncAt", columnInfo(0, 1, "lastAppSyncAt", "INTEGER", null, false))
    // logsReadAt is the first DeviceEntity column with a written default, "NULL". Columns such as
    // createdAt have no DEFAULT clause and expect null instead.
    _columnsDeviceEntity.put("logsReadAt", columnInfo(0, 1, "logsReadAt", "INTEGER", "NULL", false))
    _columnsDeviceEntity.put("isChargingBackend", columnInfo(0, 1, "isChargingBackend", "INTEGER", "0", true))
    _columnsDeviceEntity.put("isAlarmingBackend", columnInfo(0, 1, "isAlarmingBackend", "INTEGER", "0", true))
    _columnsDeviceEntity.put("keyless", columnInfo(0, 1, "keyless", "INTEGER", null, true))
    _columnsDeviceEntity.put("keylessThreshold", columnInfo(0, 1, "keylessThreshold", "REAL", null, true))
    // onboardingCompleted defaults to "1", so a device inserted without it counts as onboarded.
    // isBridgeTwoStepEnabled also defaults to 1.
    _columnsDeviceEntity.put("onboardingCompleted", columnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    _columnsDeviceEntity.put("lockStatusRawBackend", columnInfo(0, 1, "lockStatusRawBackend", "TEXT", "NULL", false))
    _columnsDeviceEntity.put("hasQrCode", columnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    _columnsDeviceEntity.put("lockStateTimestampBackend", columnInfo(0, 1, "lockStateTimestampBackend", "INTEGER", "NULL", false))
    _columnsDeviceEntity.put("sheetPullAnimationAcknowledged", columnInfo(0, 1, "sheetPullAnimationAcknowledged", "INTEGER", "0", true))
    _columnsDeviceEntity.put("hasRemoteAccess", columnInfo(0, 1, "hasRemoteAccess", "INTEGER", "0", true))
    _columnsDeviceEntity.put("isBridgeTwoStepEnabled", columnInfo(0, 1, "isBridgeTwoStepEnabled", "INTEGER", "1", true))
    _columnsDeviceEntity.put("location_lat", columnInfo(0, 1, "location_lat", "REAL", null, false))
    _columnsDeviceEntity.put("location_lon", columnInfo(0, 1, "location_lon", "REAL", null, false))
    _columnsDeviceEntity.put("location_accuracy", columnInfo(0, 1, "location_accuracy", "INTEGER", null, false))
    _columnsDeviceEntity.put("location_address", columnInfo(0, 1, "location_address", "TEXT", null, false))
    // The eight xl_ columns are all NOT NULL with no default, including the two BLOBs. They are
    // part of DeviceEntity itself, not a separate table.
    _columnsDeviceEntity.put("xl_id", columnInfo(0, 1, "xl_id", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_name", columnInfo(0, 1, "xl_name", "TEXT", null, true))
    _columnsDeviceEntity.put("xl_aesKey", columnInfo(0, 1, "xl_aesKey", "BLOB", null, true))
    _columnsDeviceEntity.put("xl_secret", columnInfo(0, 1, "xl_secret", "BLOB", null, true))
    _columnsDeviceEntity.put("xl_level", columnInfo(0, 1, "xl_level", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_flags", columnInfo(0, 1, "xl_flags", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_counter", columnInfo(0, 1, "xl_counter", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_serial", columnInfo(0, 1, "xl_serial", "TEXT", null, true))
    // DeviceEntity is a parent only, so its own expected foreign-key set is empty.
    val _foreignKeysDeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesDeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoDeviceEntity = TableInfo("DeviceEntity", _columnsDeviceEntity, _foreignKeysDeviceEntity, _indicesDeviceEntity)
    val _existingDeviceEntity = TableInfoReader.readTableInfo(connection, "DeviceEntity")
    if (!_infoDeviceEntity.equals(_existingDeviceEntity)) {
      return validationResult(("""
          |DeviceEntity(com.bravenex.ralsarix.core.database.entity.DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingDeviceEntity), false)
    }
    val _columnsHandTransmitterEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsHandTransmitterEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsHandTransmitterEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    val _foreignKeysHandTransmitterEntity = mutableSetOf<TableInfo.ForeignKey>()
    // The parent table is AccessoryEntity, with CASCADE for both actions on id to id.
    _foreignKeysHandTransmitterEntity.add(TableInfo.ForeignKey("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesHandTransmitterEntity = mutableSetOf<TableInfo.Index>()
    val _infoHandTransmitterEntity = TableInfo("HandTransmitterEntity", _columnsHandTransmitterEntity, _foreignKeysHandTransmitterEntity, _indicesHandTransmitterEntity)
    val _existingHandTransmitterEntity = TableInfoReader.readTableInfo(connection, "HandTransmitterEntity")
    if (!_infoHandTransmitterEntity.equals(_existingHandTransmitterEntity)) {
      return validationResult(("""
          |HandTransmitterEntity(com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity).
          | Expected:
          |""".trimMargin() + _infoHandTransmitterEntity + """
          |
          | Found:
          |""".trimMargin() + _existingHandTransmitterEntity), false)
    }
    val _columnsSmartXHandTransmitterEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsSmartXHandTransmitterEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSmartXHandTransmitterEntity.put("mode", columnInfo(0, 1, "mode", "INTEGER", null, false))
    val _foreignKeysSmartXHandTransmitterEntity = mutableSetOf<TableInfo.ForeignKey>()
    // This block has the same shape as HandTransmitterEntity. Only the nullable mode column
    // differs.
    _foreignKeysSmartXHandTransmitterEntity.add(TableInfo.ForeignKey("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesSmartXHandTransmitterEntity = mutableSetOf<TableInfo.Index>()
    val _infoSmartXHandTransmitterEntity = TableInfo("SmartXHandTransmitterEntity", _columnsSmartXHandTransmitterEntity, _foreignKeysSmartXHandTransmitterEntity, _indicesSmartXHandTransmitterEntity)
    val _existingSmartXHandTransmitterEntity = TableInfoReader.readTableInfo(connection, "SmartXHandTransmitterEntity")
    if (!_infoSmartXHandTransmitterEntity.equals(_existingSmartXHandTransmitterEntity)) {
      return validationResult(("""
          |SmartXHandTransmitterEntity(com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity).
          | Expected:
          |""".trimMargin() + _infoSmartXHandTransmitterEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSmartXHandTransmitterEntity), false)
    }
    val _columnsKeypadEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsKeypadEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsKeypadEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsKeypadEntity.put("acousticSignal", columnInfo(0, 1, "acousticSignal", "TEXT", null, false))
    _columnsKeypadEntity.put("displayLightTime", columnInfo(0, 1, "displayLightTime", "INTEGER", null, false))
    _columnsKeypadEntity.put("language", columnInfo(0, 1, "language", "TEXT", null, false))
    val _foreignKeysKeypadEntity = mutableSetOf<TableInfo.ForeignKey>()
    // KeypadEntity uses the same one-to-one cascade to AccessoryEntity as the two hand transmitter
    // tables.
    _foreignKeysKeypadEntity.add(TableInfo.ForeignKey("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesKeypadEntity = mutableSetOf<TableInfo.Index>()
    val _infoKeypadEntity = TableInfo("KeypadEntity", _columnsKeypadEntity, _foreignKeysKeypadEntity, _indicesKeypadEntity)
    val _existingKeypadEntity = TableInfoReader.readTableInfo(connection, "KeypadEntity")
    if (!_infoKeypadEntity.equals(_existingKeypadEntity)) {
      return validationResult(("""
          |KeypadEntity(com.bravenex.ralsarix.core.database.entity.KeypadEntity).
          | Expected:
          |""".trimMargin() + _infoKeypadEntity + """
          |
          | Found:
          |""".trimMargin() + _existingKeypadEntity), false)
    }
    val _columnsFingerScannerEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsFingerScannerEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerScannerEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsFingerScannerEntity.put("securityLevel", columnInfo(0, 1, "securityLevel", "INTEGER", null, true))
    val _foreignKeysFingerScannerEntity = mutableSetOf<TableInfo.ForeignKey>()
    // FingerScannerEntity uses the same one-to-one cascade to AccessoryEntity. Its securityLevel
    // column is expected to be NOT NULL.
    _foreignKeysFingerScannerEntity.add(TableInfo.ForeignKey("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesFingerScannerEntity = mutableSetOf<TableInfo.Index>()
    val _infoFingerScannerEntity = TableInfo("FingerScannerEntity", _columnsFingerScannerEntity, _foreignKeysFingerScannerEntity, _indicesFingerScannerEntity)
    val _existingFingerScannerEntity = TableInfoReader.readTableInfo(connection, "FingerScannerEntity")
    if (!_infoFingerScannerEntity.equals(_existingFingerScannerEntity)) {
      return validationResult(("""
          |FingerScannerEntity(com.bravenex.ralsarix.core.database.entity.FingerScannerEntity).
          | Expected:
          |""".trimMargin() + _infoFingerScannerEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerScannerEntity), false)
    }
    val _columnsKeypadPinMappingEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsKeypadPinMappingEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsKeypadPinMappingEntity.put("accessoryId", columnInfo(0, 1, "accessoryId", "TEXT", null, true))
    _columnsKeypadPinMappingEntity.put("deviceUserIdOnAccessory", columnInfo(0, 1, "deviceUserIdOnAccessory", "INTEGER", null, true))
    _columnsKeypadPinMappingEntity.put("userIdOnLock", columnInfo(0, 1, "userIdOnLock", "INTEGER", null, true))
    // The default text is two single quotes, exactly as the DDL writes the empty-string default,
    // and the column is NOT NULL.
    _columnsKeypadPinMappingEntity.put("pin", columnInfo(0, 1, "pin", "TEXT", "''", true))
    val _foreignKeysKeypadPinMappingEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesKeypadPinMappingEntity = mutableSetOf<TableInfo.Index>()
    val _infoKeypadPinMappingEntity = TableInfo("KeypadPinMappingEntity", _columnsKeypadPinMappingEntity, _foreignKeysKeypadPinMappingEntity, _indicesKeypadPinMappingEntity)
    val _existingKeypadPinMappingEntity = TableInfoReader.readTableInfo(connection, "KeypadPinMappingEntity")
    if (!_infoKeypadPinMappingEntity.equals(_existingKeypadPinMappingEntity)) {
      return validationResult(("""
          |KeypadPinMappingEntity(com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity).
          | Expected:
          |""".trimMargin() + _infoKeypadPinMappingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingKeypadPinMappingEntity), false)
    }
    val _columnsFingerprintActionEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsFingerprintActionEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("fingerprintId", columnInfo(0, 1, "fingerprintId", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("userIdOnDevice", columnInfo(0, 1, "userIdOnDevice", "INTEGER", null, true))
    _columnsFingerprintActionEntity.put("actionRaw", columnInfo(0, 1, "actionRaw", "INTEGER", null, true))
    // No foreign keys are expected, matching the DDL, where fingerprintId and deviceId are plain
    // text columns.
    val _foreignKeysFingerprintActionEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesFingerprintActionEntity = mutableSetOf<TableInfo.Index>()
    val _infoFingerprintActionEntity = TableInfo("FingerprintActionEntity", _columnsFingerprintActionEntity, _foreignKeysFingerprintActionEntity, _indicesFingerprintActionEntity)
    val _existingFingerprintActionEntity = TableInfoReader.readTableInfo(connection, "FingerprintActionEntity")
    if (!_infoFingerprintActionEntity.equals(_existingFingerprintActionEntity)) {
      return validationResult(("""
          |FingerprintActionEntity(com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity).
          | Expected:
          |""".trimMargin() + _infoFingerprintActionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerprintActionEntity), false)
    }
    val _columnsFingerprintEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsFingerprintEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerprintEntity.put("deviceId", columnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsFingerprintEntity.put("fingerprintIdOnDevice", columnInfo(0, 1, "fingerprintIdOnDevice", "INTEGER", null, true))
    _columnsFingerprintEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    // No foreign keys are expected for FingerprintEntity, so rows here do not depend on any
    // DeviceEntity row.
    val _foreignKeysFingerprintEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesFingerprintEntity = mutableSetOf<TableInfo.Index>()
    val _infoFingerprintEntity = TableInfo("FingerprintEntity", _columnsFingerprintEntity, _foreignKeysFingerprintEntity, _indicesFingerprintEntity)
    val _existingFingerprintEntity = TableInfoReader.readTableInfo(connection, "FingerprintEntity")
    if (!_infoFingerprintEntity.equals(_existingFingerprintEntity)) {
      return validationResult(("""
          |FingerprintEntity(com.bravenex.ralsarix.core.database.entity.FingerprintEntity).
          | Expected:
          |""".trimMargin() + _infoFingerprintEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerprintEntity), false)
    }
    val _columnsAccessoryEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsAccessoryEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessoryEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsAccessoryEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsAccessoryEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsAccessoryEntity.put("userIdCommunication", columnInfo(0, 1, "userIdCommunication", "INTEGER", null, true))
    _columnsAccessoryEntity.put("aesKeyCommunication", columnInfo(0, 1, "aesKeyCommunication", "BLOB", null, true))
    _columnsAccessoryEntity.put("secretHashCommunication", columnInfo(0, 1, "secretHashCommunication", "BLOB", null, true))
    _columnsAccessoryEntity.put("battery", columnInfo(0, 1, "battery", "INTEGER", null, false))
    _columnsAccessoryEntity.put("lowBatteryLimit", columnInfo(0, 1, "lowBatteryLimit", "INTEGER", null, false))
    _columnsAccessoryEntity.put("runtimeMinutes", columnInfo(0, 1, "runtimeMinutes", "INTEGER", null, false))
    _columnsAccessoryEntity.put("firmware", columnInfo(0, 1, "firmware", "TEXT", null, false))
    _columnsAccessoryEntity.put("firmwareCheckedAt", columnInfo(0, 1, "firmwareCheckedAt", "INTEGER", null, false))
    _columnsAccessoryEntity.put("lastUpdated", columnInfo(0, 1, "lastUpdated", "INTEGER", null, false))
    _columnsAccessoryEntity.put("hasFirmwareUpdate", columnInfo(0, 1, "hasFirmwareUpdate", "INTEGER", null, true))
    // hasQrCode expects "0" and userLevel expects "4", matching their DDL defaults. The other
    // columns of this table have none.
    _columnsAccessoryEntity.put("hasQrCode", columnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    _columnsAccessoryEntity.put("userLevel", columnInfo(0, 1, "userLevel", "INTEGER", "4", true))
    val _foreignKeysAccessoryEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesAccessoryEntity = mutableSetOf<TableInfo.Index>()
    val _infoAccessoryEntity = TableInfo("AccessoryEntity", _columnsAccessoryEntity, _foreignKeysAccessoryEntity, _indicesAccessoryEntity)
    val _existingAccessoryEntity = TableInfoReader.readTableInfo(connection, "AccessoryEntity")
    if (!_infoAccessoryEntity.equals(_existingAccessoryEntity)) {
      return validationResult(("""
          |AccessoryEntity(com.bravenex.ralsarix.core.database.entity.AccessoryEntity).
          | Expected:
          |""".trimMargin() + _infoAccessoryEntity + """
          |
          | Found:
          |""".trimMargin() + _existingAccessoryEntity), false)
    }
    val _columnsAccessoryScheduleEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsAccessoryScheduleEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("accessoryId", columnInfo(0, 1, "accessoryId", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("scheduleIdOnLock", columnInfo(0, 1, "scheduleIdOnLock", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("deviceUserIdOnLock", columnInfo(0, 1, "deviceUserIdOnLock", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("lockId", columnInfo(0, 1, "lockId", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("weekDays", columnInfo(0, 1, "weekDays", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("dateFrom", columnInfo(0, 1, "dateFrom", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("dateTo", columnInfo(0, 1, "dateTo", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("timeFrom", columnInfo(0, 1, "timeFrom", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("timeTo", columnInfo(0, 1, "timeTo", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("zoneOffset", columnInfo(0, 1, "zoneOffset", "INTEGER", null, true))
    val _foreignKeysAccessoryScheduleEntity = mutableSetOf<TableInfo.ForeignKey>()
    // This is a delete-only cascade from AccessoryEntity. lockId has no entry in this set,
    // matching the DDL.
    _foreignKeysAccessoryScheduleEntity.add(TableInfo.ForeignKey("AccessoryEntity", "CASCADE", "NO ACTION", listOf("accessoryId"), listOf("id")))
    val _indicesAccessoryScheduleEntity = mutableSetOf<TableInfo.Index>()
    val _infoAccessoryScheduleEntity = TableInfo("AccessoryScheduleEntity", _columnsAccessoryScheduleEntity, _foreignKeysAccessoryScheduleEntity, _indicesAccessoryScheduleEntity)
    val _existingAccessoryScheduleEntity = TableInfoReader.readTableInfo(connection, "AccessoryScheduleEntity")
    if (!_infoAccessoryScheduleEntity.equals(_existingAccessoryScheduleEntity)) {
      return validationResult(("""
          |AccessoryScheduleEntity(com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity).
          | Expected:
          |""".trimMargin() + _infoAccessoryScheduleEntity + """
          |
          | Found:
          |""".trimMargin() + _existingAccessoryScheduleEntity), false)
    }
    val _columnsLanlaVelEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsLanlaVelEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLanlaVelEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("acousticSignal", columnInfo(0, 1, "acousticSignal", "TEXT", null, false))
    _columnsLanlaVelEntity.put("displayLightTime", columnInfo(0, 1, "displayLightTime", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    val _foreignKeysLanlaVelEntity = mutableSetOf<TableInfo.ForeignKey>()
    // LanlaVelEntity's own key to DeviceEntity is checked here. The link to its pin mappings is
    // checked in the next block.
    _foreignKeysLanlaVelEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesLanlaVelEntity = mutableSetOf<TableInfo.Index>()
    val _infoLanlaVelEntity = TableInfo("LanlaVelEntity", _columnsLanlaVelEntity, _foreignKeysLanlaVelEntity, _indicesLanlaVelEntity)
    val _existingLanlaVelEntity = TableInfoReader.readTableInfo(connection, "LanlaVelEntity")
    if (!_infoLanlaVelEntity.equals(_existingLanlaVelEntity)) {
      return validationResult(("""
          |LanlaVelEntity(com.bravenex.ralsarix.core.database.entity.LanlaVelEntity).
          | Expected:
          |""".trimMargin() + _infoLanlaVelEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLanlaVelEntity), false)
    }
    val _columnsLanlaVelPinMappingEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsLanlaVelPinMappingEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLanlaVelPinMappingEntity.put("lockId", columnInfo(0, 1, "lockId", "TEXT", null, true))
    _columnsLanlaVelPinMappingEntity.put("userId", columnInfo(0, 1, "userId", "INTEGER", null, true))
    _columnsLanlaVelPinMappingEntity.put("pin", columnInfo(0, 1, "pin", "TEXT", "''", true))
    val _foreignKeysLanlaVelPinMappingEntity = mutableSetOf<TableInfo.ForeignKey>()
    // The child column is lockId and the parent column is LanlaVelEntity.id. The child name
    // differs from the parent's id column, unlike the one-to-one extension tables.
    _foreignKeysLanlaVelPinMappingEntity.add(TableInfo.ForeignKey("LanlaVelEntity", "CASCADE", "CASCADE", listOf("lockId"), listOf("id")))
    val _indicesLanlaVelPinMappingEntity = mutableSetOf<TableInfo.Index>()
    val _infoLanlaVelPinMappingEntity = TableInfo("LanlaVelPinMappingEntity", _columnsLanlaVelPinMappingEntity, _foreignKeysLanlaVelPinMappingEntity, _indicesLanlaVelPinMappingEntity)
    val _existingLanlaVelPinMappingEntity = TableInfoReader.readTableInfo(connection, "LanlaVelPinMappingEntity")
    if (!_infoLanlaVelPinMappingEntity.equals(_existingLanlaVelPinMappingEntity)) {
      return validationResult(("""
          |LanlaVelPinMappingEntity(com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity).
          | Expected:
          |""".trimMargin() + _infoLanlaVelPinMappingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLanlaVelPinMappingEntity), false)
    }
    val _columnsButtonConfigEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsButtonConfigEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsButtonConfigEntity.put("userId", columnInfo(0, 1, "userId", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("buttonBitmaskRaw", columnInfo(0, 1, "buttonBitmaskRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("clickPatternRaw", columnInfo(0, 1, "clickPatternRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("actionRaw", columnInfo(0, 1, "actionRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("accessoryId", columnInfo(0, 1, "accessoryId", "TEXT", null, true))
    val _foreignKeysButtonConfigEntity = mutableSetOf<TableInfo.ForeignKey>()
    // The parent is HandTransmitterEntity rather than AccessoryEntity. A live key that pointed at
    // AccessoryEntity directly would fail this check.
    _foreignKeysButtonConfigEntity.add(TableInfo.ForeignKey("HandTransmitterEntity", "CASCADE", "CASCADE", listOf("accessoryId"), listOf("id")))
    val _indicesButtonConfigEntity = mutableSetOf<TableInfo.Index>()
    val _infoButtonConfigEntity = TableInfo("ButtonConfigEntity", _columnsButtonConfigEntity, _foreignKeysButtonConfigEntity, _indicesButtonConfigEntity)
    val _existingButtonConfigEntity = TableInfoReader.readTableInfo(connection, "ButtonConfigEntity")
    if (!_infoButtonConfigEntity.equals(_existingButtonConfigEntity)) {
      return validationResult(("""
          |ButtonConfigEntity(com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity).
          | Expected:
          |""".trimMargin() + _infoButtonConfigEntity + """
          |
          | Found:
          |""".trimMargin() + _existingButtonConfigEntity), false)
    }
    val _columnsCylinderEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsCylinderEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCylinderEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCylinderEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCylinderEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    // The four defaults use lowercase "null", copied from this table's DDL, which writes DEFAULT
    // null.
    _columnsCylinderEntity.put("securityTimeoutMs", columnInfo(0, 1, "securityTimeoutMs", "INTEGER", "null", false))
    _columnsCylinderEntity.put("movementDetection", columnInfo(0, 1, "movementDetection", "INTEGER", "null", false))
    _columnsCylinderEntity.put("coupledForMs", columnInfo(0, 1, "coupledForMs", "INTEGER", "null", false))
    _columnsCylinderEntity.put("ledBrightnessLevel", columnInfo(0, 1, "ledBrightnessLevel", "INTEGER", "null", false))
    val _foreignKeysCylinderEntity = mutableSetOf<TableInfo.ForeignKey>()
    _foreignKeysCylinderEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCylinderEntity = mutableSetOf<TableInfo.Index>()
    val _infoCylinderEntity = TableInfo("CylinderEntity", _columnsCylinderEntity, _foreignKeysCylinderEntity, _indicesCylinderEntity)
    val _existingCylinderEntity = TableInfoReader.readTableInfo(connection, "CylinderEntity")
    if (!_infoCylinderEntity.equals(_existingCylinderEntity)) {
      return validationResult(("""
          |CylinderEntity(com.bravenex.ralsarix.core.database.entity.CylinderEntity).
          | Expected:
          |""".trimMargin() + _infoCylinderEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCylinderEntity), false)
    }
    val _columnsFca4100DeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsFca4100DeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFca4100DeviceEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("drivewayConfiguration", columnInfo(0, 1, "drivewayConfiguration", "TEXT", null, false))
    _columnsFca4100DeviceEntity.put("aliasName", columnInfo(0, 1, "aliasName", "TEXT", null, false))
    // drivingSpeed and magnetInstalled expect "null", while the earlier nullable columns expect no
    // default at all.
    _columnsFca4100DeviceEntity.put("drivingSpeed", columnInfo(0, 1, "drivingSpeed", "TEXT", "null", false))
    _columnsFca4100DeviceEntity.put("magnetInstalled", columnInfo(0, 1, "magnetInstalled", "INTEGER", "null", false))
    val _foreignKeysFca4100DeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    _foreignKeysFca4100DeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesFca4100DeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoFca4100DeviceEntity = TableInfo("Fca4100DeviceEntity", _columnsFca4100DeviceEntity, _foreignKeysFca4100DeviceEntity, _indicesFca4100DeviceEntity)
    val _existingFca4100DeviceEntity = TableInfoReader.readTableInfo(connection, "Fca4100DeviceEntity")
    if (!_infoFca4100DeviceEntity.equals(_existingFca4100DeviceEntity)) {
      return validationResult(("""
          |Fca4100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoFca4100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFca4100DeviceEntity), false)
    }
    val _columnsObteLioEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsObteLioEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsObteLioEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsObteLioEntity.put("serial", columnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsObteLioEntity.put("macAddress", columnInfo(0, 1, "macAddress", "TEXT", null, false))
    _columnsObteLioEntity.put("lastSyncAt", columnInfo(0, 1, "lastSyncAt", "INTEGER", null, false))
    // The default text "-1" includes its sign, matching DEFAULT -1 in the DDL.
    _columnsObteLioEntity.put("userId", columnInfo(0, 1, "userId", "INTEGER", "-1", true))
    // Both BLOB columns expect the default text "0" and NOT NULL, matching DEFAULT 0 on userAes
    // and userSecret.
    _columnsObteLioEntity.put("userAes", columnInfo(0, 1, "userAes", "BLOB", "0", true))
    _columnsObteLioEntity.put("userSecret", columnInfo(0, 1, "userSecret", "BLOB", "0", true))
    _columnsObteLioEntity.put("ssid", columnInfo(0, 1, "ssid", "TEXT", "NULL", false))
    _columnsObteLioEntity.put("firmwareVersion", columnInfo(0, 1, "firmwareVersion", "TEXT", "NULL", false))
    _columnsObteLioEntity.put("onboardingCompleted", columnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    _columnsObteLioEntity.put("userLevel", columnInfo(0, 1, "userLevel", "INTEGER", "4", true))
    _columnsObteLioEntity.put("hasQrCode", columnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    val _foreignKeysObteLioEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesObteLioEntity = mutableSetOf<TableInfo.Index>()
    val _infoObteLioEntity = TableInfo("ObteLioEntity", _columnsObteLioEntity, _foreignKeysObteLioEntity, _indicesObteLioEntity)
    val _existingObteLioEntity = TableInfoReader.readTableInfo(connection, "ObteLioEntity")
    if (!_infoObteLioEntity.equals(_existingObteLioEntity)) {
      return validationResult(("""
          |ObteLioEntity(com.bravenex.ralsarix.core.database.entity.ObteLioEntity).
          | Expected:
          |""".trimMargin() + _infoObteLioEntity + """
          |
          | Found:
          |""".trimMargin() + _existingObteLioEntity), false)
    }
    val _columnsLockBridgeCrossRef = mutableMapOf<String, TableInfo.Column>()
    // The key is PRIMARY KEY(bridgeId, lockId), so lockId is position 2 even though it is listed
    // first in both the DDL and this map.
    _columnsLockBridgeCrossRef.put("lockId", columnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockBridgeCrossRef.put("bridgeId", columnInfo(1, 1, "bridgeId", "TEXT", null, true))
    // bridgeUserOnLockId is outside the key (position 0), expects default "0" and is NOT NULL.
    _columnsLockBridgeCrossRef.put("bridgeUserOnLockId", columnInfo(0, 1, "bridgeUserOnLockId", "INTEGER", "0", true))
    val _foreignKeysLockBridgeCrossRef = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesLockBridgeCrossRef = mutableSetOf<TableInfo.Index>()
    val _infoLockBridgeCrossRef = TableInfo("LockBridgeCrossRef", _columnsLockBridgeCrossRef, _foreignKeysLockBridgeCrossRef, _indicesLockBridgeCrossRef)
    val _existingLockBridgeCrossRef = TableInfoReader.readTableInfo(connection, "LockBridgeCrossRef")
    if (!_infoLockBridgeCrossRef.equals(_existingLockBridgeCrossRef)) {
      return validationResult(("""
          |LockBridgeCrossRef(com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockBridgeCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockBridgeCrossRef), false)
    }
    val _columnsLockAccessUserCrossRef = mutableMapOf<String, TableInfo.Column>()
    // The key is PRIMARY KEY(accessUserId, lockId), so accessUserId is position 1 and lockId is
    // position 2.
    _columnsLockAccessUserCrossRef.put("accessUserId", columnInfo(1, 1, "accessUserId", "TEXT", null, true))
    _columnsLockAccessUserCrossRef.put("lockId", columnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockAccessUserCrossRef.put("hasRemoteAccess", columnInfo(0, 1, "hasRemoteAccess", "INTEGER", null, true))
    _columnsLockAccessUserCrossRef.put("userIdOnLock", columnInfo(0, 1, "userIdOnLock", "INTEGER", null, true))
    _columnsLockAccessUserCrossRef.put("level", columnInfo(0, 1, "level", "INTEGER", null, true))
    val _foreignKeysLockAccessUserCrossRef = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesLockAccessUserCrossRef = mutableSetOf<TableInfo.Index>()
    val _infoLockAccessUserCrossRef = TableInfo("LockAccessUserCrossRef", _columnsLockAccessUserCrossRef, _foreignKeysLockAccessUserCrossRef, _indicesLockAccessUserCrossRef)
    val _existingLockAccessUserCrossRef = TableInfoReader.readTableInfo(connection, "LockAccessUserCrossRef")
    if (!_infoLockAccessUserCrossRef.equals(_existingLockAccessUserCrossRef)) {
      return validationResult(("""
          |LockAccessUserCrossRef(com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockAccessUserCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockAccessUserCrossRef), false)
    }
    val _columnsLockAccessoryCrossRef = mutableMapOf<String, TableInfo.Column>()
    _columnsLockAccessoryCrossRef.put("accessoryId", columnInfo(1, 1, "accessoryId", "TEXT", null, true))
    // lockId is position 2 after accessoryId, following PRIMARY KEY(accessoryId, lockId).
    _columnsLockAccessoryCrossRef.put("lockId", columnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockAccessoryCrossRef.put("deviceUserIdOnLock", columnInfo(0, 1, "deviceUserIdOnLock", "INTEGER", null, true))
    _columnsLockAccessoryCrossRef.put("deviceUserIdOnAccessory", columnInfo(0, 1, "deviceUserIdOnAccessory", "INTEGER", null, true))
    val _foreignKeysLockAccessoryCrossRef = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesLockAccessoryCrossRef = mutableSetOf<TableInfo.Index>()
    val _infoLockAccessoryCrossRef = TableInfo("LockAccessoryCrossRef", _columnsLockAccessoryCrossRef, _foreignKeysLockAccessoryCrossRef, _indicesLockAccessoryCrossRef)
    val _existingLockAccessoryCrossRef = TableInfoReader.readTableInfo(connection, "LockAccessoryCrossRef")
    if (!_infoLockAccessoryCrossRef.equals(_existingLockAccessoryCrossRef)) {
      return validationResult(("""
          |LockAccessoryCrossRef(com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockAccessoryCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockAccessoryCrossRef), false)
    }
    val _columnsCfa3100DeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsCfa3100DeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCfa3100DeviceEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    // The expected default keeps the single quotes around DefaultDouble, just as the DDL writes
    // them.
    _columnsCfa3100DeviceEntity.put("drivewayConfiguration", columnInfo(0, 1, "drivewayConfiguration", "TEXT", "'DefaultDouble'", false))
    _columnsCfa3100DeviceEntity.put("aliasName", columnInfo(0, 1, "aliasName", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("doorLatchHoldingTime", columnInfo(0, 1, "doorLatchHoldingTime", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("doorLatchTorque", columnInfo(0, 1, "doorLatchTorque", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("drivingSpeed", columnInfo(0, 1, "drivingSpeed", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("signal", columnInfo(0, 1, "signal", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("keyPanelConfiguration", columnInfo(0, 1, "keyPanelConfiguration", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("autoLockTime", columnInfo(0, 1, "autoLockTime", "BLOB", null, false))
    val _foreignKeysCfa3100DeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    _foreignKeysCfa3100DeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCfa3100DeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoCfa3100DeviceEntity = TableInfo("Cfa3100DeviceEntity", _columnsCfa3100DeviceEntity, _foreignKeysCfa3100DeviceEntity, _indicesCfa3100DeviceEntity)
    val _existingCfa3100DeviceEntity = TableInfoReader.readTableInfo(connection, "Cfa3100DeviceEntity")
    if (!_infoCfa3100DeviceEntity.equals(_existingCfa3100DeviceEntity)) {
      return validationResult(("""
          |Cfa3100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoCfa3100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCfa3100DeviceEntity), false)
    }
    val _columnsRalnoRixUserCrossRef = mutableMapOf<String, TableInfo.Column>()
    _columnsRalnoRixUserCrossRef.put("accessUserId", columnInfo(1, 1, "accessUserId", "TEXT", null, true))
    // bridgeId is position 2 and accessUserId is position 1, matching PRIMARY KEY(accessUserId,
    // bridgeId).
    _columnsRalnoRixUserCrossRef.put("bridgeId", columnInfo(2, 1, "bridgeId", "TEXT", null, true))
    _columnsRalnoRixUserCrossRef.put("userIdOnBridge", columnInfo(0, 1, "userIdOnBridge", "INTEGER", null, true))
    _columnsRalnoRixUserCrossRef.put("level", columnInfo(0, 1, "level", "INTEGER", null, true))
    val _foreignKeysRalnoRixUserCrossRef = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesRalnoRixUserCrossRef = mutableSetOf<TableInfo.Index>()
    val _infoRalnoRixUserCrossRef = TableInfo("RalnoRixUserCrossRef", _columnsRalnoRixUserCrossRef, _foreignKeysRalnoRixUserCrossRef, _indicesRalnoRixUserCrossRef)
    val _existingRalnoRixUserCrossRef = TableInfoReader.readTableInfo(connection, "RalnoRixUserCrossRef")
    if (!_infoRalnoRixUserCrossRef.equals(_existingRalnoRixUserCrossRef)) {
      return validationResult(("""
          |RalnoRixUserCrossRef(com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef).
          | Expected:
          |""".trimMargin() + _infoRalnoRixUserCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingRalnoRixUserCrossRef), false)
    }
    val _columnsOperationDataEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsOperationDataEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsOperationDataEntity.put("opened", columnInfo(0, 1, "opened", "INTEGER", null, false))
    _columnsOperationDataEntity.put("unlocked", columnInfo(0, 1, "unlocked", "INTEGER", null, false))
    _columnsOperationDataEntity.put("locked", columnInfo(0, 1, "locked", "INTEGER", null, false))
    val _foreignKeysOperationDataEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesOperationDataEntity = mutableSetOf<TableInfo.Index>()
    val _infoOperationDataEntity = TableInfo("OperationDataEntity", _columnsOperationDataEntity, _foreignKeysOperationDataEntity, _indicesOperationDataEntity)
    val _existingOperationDataEntity = TableInfoReader.readTableInfo(connection, "OperationDataEntity")
    if (!_infoOperationDataEntity.equals(_existingOperationDataEntity)) {
      return validationResult(("""
          |OperationDataEntity(com.bravenex.ralsarix.core.database.entity.OperationDataEntity).
          | Expected:
          |""".trimMargin() + _infoOperationDataEntity + """
          |
          | Found:
          |""".trimMargin() + _existingOperationDataEntity), false)
    }
    val _columnsCfa4100DeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsCfa4100DeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCfa4100DeviceEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("drivewayConfiguration", columnInfo(0, 1, "drivewayConfiguration", "TEXT", null, false))
    _columnsCfa4100DeviceEntity.put("aliasName", columnInfo(0, 1, "aliasName", "TEXT", null, false))
    _columnsCfa4100DeviceEntity.put("doorLatchHoldingTime", columnInfo(0, 1, "doorLatchHoldingTime", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("signal", columnInfo(0, 1, "signal", "TEXT", null, false))
    _columnsCfa4100DeviceEntity.put("autoLockTime", columnInfo(0, 1, "autoLockTime", "BLOB", null, false))
    _columnsCfa4100DeviceEntity.put("ledBrightnessLevel", columnInfo(0, 1, "ledBrightnessLevel", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("keyTones", columnInfo(0, 1, "keyTones", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonLock", columnInfo(0, 1, "buttonLock", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonUnlock", columnInfo(0, 1, "buttonUnlock", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonLockAndGo", columnInfo(0, 1, "buttonLockAndGo", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockAndGoDelayMs", columnInfo(0, 1, "lockAndGoDelayMs", "INTEGER", null, false))
    val _foreignKeysCfa4100DeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    // Cfa4100DeviceEntity is checked for the same CASCADE pair to DeviceEntity as the other device
    // extension tables.
    _foreignKeysCfa4100DeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCfa4100DeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoCfa4100DeviceEntity = TableInfo("Cfa4100DeviceEntity", _columnsCfa4100DeviceEntity, _foreignKeysCfa4100DeviceEntity, _indicesCfa4100DeviceEntity)
    val _existingCfa4100DeviceEntity = TableInfoReader.readTableInfo(connection, "Cfa4100DeviceEntity")
    if (!_infoCfa4100DeviceEntity.equals(_existingCfa4100DeviceEntity)) {
      return validationResult(("""
          |Cfa4100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoCfa4100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCfa4100DeviceEntity), false)
    }
    val _columnsEveroxDeviceEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsEveroxDeviceEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsEveroxDeviceEntity.put("crc", columnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("lockTime", columnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("lockTimeSyncedAt", columnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("soundVolume", columnInfo(0, 1, "soundVolume", "INTEGER", null, false))
    val _foreignKeysEveroxDeviceEntity = mutableSetOf<TableInfo.ForeignKey>()
    // EveroxDeviceEntity is checked for the same CASCADE pair to DeviceEntity as the other device
    // extension tables.
    _foreignKeysEveroxDeviceEntity.add(TableInfo.ForeignKey("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesEveroxDeviceEntity = mutableSetOf<TableInfo.Index>()
    val _infoEveroxDeviceEntity = TableInfo("EveroxDeviceEntity", _columnsEveroxDeviceEntity, _foreignKeysEveroxDeviceEntity, _indicesEveroxDeviceEntity)
    val _existingEveroxDeviceEntity = TableInfoReader.readTableInfo(connection, "EveroxDeviceEntity")
    if (!_infoEveroxDeviceEntity.equals(_existingEveroxDeviceEntity)) {
      return validationResult(("""
          |EveroxDeviceEntity(com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoEveroxDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingEveroxDeviceEntity), false)
    }
    val _columnsCameraEntity = mutableMapOf<String, TableInfo.Column>()
    _columnsCameraEntity.put("id", columnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCameraEntity.put("name", columnInfo(0, 1, "name", "TEXT", null, true))
    _columnsCameraEntity.put("did", columnInfo(0, 1, "did", "TEXT", null, true))
    _columnsCameraEntity.put("password", columnInfo(0, 1, "password", "TEXT", null, true))
    _columnsCameraEntity.put("firmwareVersion", columnInfo(0, 1, "firmwareVersion", "TEXT", null, false))
    _columnsCameraEntity.put("model", columnInfo(0, 1, "model", "TEXT", null, true))
    _columnsCameraEntity.put("wanIp", columnInfo(0, 1, "wanIp", "TEXT", null, false))
    _columnsCameraEntity.put("lanIp", columnInfo(0, 1, "lanIp", "TEXT", "NULL", false))
    // features expects the quoted empty-string default and NOT NULL, while lanIp above expects
    // "NULL" and is nullable.
    _columnsCameraEntity.put("features", columnInfo(0, 1, "features", "TEXT", "''", true))
    _columnsCameraEntity.put("onboardingCompleted", columnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    val _foreignKeysCameraEntity = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesCameraEntity = mutableSetOf<TableInfo.Index>()
    val _infoCameraEntity = TableInfo("CameraEntity", _columnsCameraEntity, _foreignKeysCameraEntity, _indicesCameraEntity)
    val _existingCameraEntity = TableInfoReader.readTableInfo(connection, "CameraEntity")
    if (!_infoCameraEntity.equals(_existingCameraEntity)) {
      return validationResult(("""
          |CameraEntity(com.bravenex.ralsarix.core.database.entity.CameraEntity).
          | Expected:
          |""".trimMargin() + _infoCameraEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCameraEntity), false)
    }
    val _columnsLockCameraCrossRef = mutableMapOf<String, TableInfo.Column>()
    // The key is PRIMARY KEY(cameraId, lockId), so cameraId is position 1 and lockId is position
    // 2.
    _columnsLockCameraCrossRef.put("lockId", columnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockCameraCrossRef.put("cameraId", columnInfo(1, 1, "cameraId", "TEXT", null, true))
    val _foreignKeysLockCameraCrossRef = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesLockCameraCrossRef = mutableSetOf<TableInfo.Index>()
    val _infoLockCameraCrossRef = TableInfo("LockCameraCrossRef", _columnsLockCameraCrossRef, _foreignKeysLockCameraCrossRef, _indicesLockCameraCrossRef)
    val _existingLockCameraCrossRef = TableInfoReader.readTableInfo(connection, "LockCameraCrossRef")
    if (!_infoLockCameraCrossRef.equals(_existingLockCameraCrossRef)) {
      return validationResult(("""
          |LockCameraCrossRef(com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockCameraCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockCameraCrossRef), false)
    }
    // This point is reached only when all 36 tables match. The null message with true reports a
    // valid schema.
    return validationResult(null, true)
  }

  /**
   * This starts the invalidation tracker of the database passed to the constructor, using the
   * connection being opened. It is called from onOpen only, after foreign keys are enabled.
   */
  private fun internalInitInvalidationTracker(connection: SQLiteConnection) {
    val tracker = database.invalidationTracker
    tracker.internalInit(connection)
  }
}
