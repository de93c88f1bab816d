@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.migrations

import com.bravenex.ralsarix.core.database.AppDatabase_Impl
import androidx.room.RoomOpenDelegate as SchemaOpenDelegate
import androidx.room.util.TableInfo.Column as ColumnInfo
import app.database.schema.columnInfo as ColumnInfo
import androidx.room.util.TableInfo.ForeignKey as ForeignKeyInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.room.util.TableInfo as TableSchema
import androidx.sqlite.SQLiteConnection as Connection
import app.database.schema.TableInfoReader
import androidx.sqlite.execSQL as executeSql
import androidx.room.RoomOpenDelegate.ValidationResult as TimeZoneResponse
import app.database.schema.validationResult as TimeZoneResponse

/**
 * Opens, creates, drops and checks the schema on a connection. The first constructor string must
 * stay identical to the identity_hash that createAllTables writes into room_master_table, so
 * change the two together.
 */
class OpenHelperDelegate(
  val database: AppDatabase_Impl,
) : SchemaOpenDelegate(
    identityHash = "e20670e76ea9f2337ec1e5d6ea428895",
    legacyIdentityHash = "d64ad9ec30f003c482884b5594dcd728",
    version = 73
) {
  /**
   * Every statement uses IF NOT EXISTS, so running this on a database that already holds some of
   * the tables creates only the missing ones and leaves existing rows alone. Child tables such as
   * SpliceDeviceEntity are created before DeviceEntity. SQLite accepts a foreign key that names a
   * table which does not exist yet, because it checks the reference only when rows are written.
   */
  override fun createAllTables(connection: Connection) {
    // The id is both the primary key and a foreign key to DeviceEntity. That allows at most one
    // row per device. With CASCADE on both actions, deleting the device removes this row and
    // changing the device id rewrites this one.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `SmartXDeviceEntity` (`id` TEXT NOT NULL, `lockTimeSyncedAt` INTEGER, `lockTime` INTEGER, `crc` INTEGER, `preAlarmVolume` INTEGER, `soundVolume` INTEGER, `preAlarmDelayMs` INTEGER, `alarmEnabled` INTEGER, `monitoringModeBackend` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // ON DELETE CASCADE removes a device's logs together with it. ON UPDATE NO ACTION means
    // changing a DeviceEntity id that still has logs fails with a constraint error when foreign
    // keys are on; the logs are not repointed.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userFirstName` TEXT, `userLastName` TEXT, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // A single INTEGER column declared as the primary key becomes the SQLite rowid alias.
    // contactId must therefore hold an integer, and it is unique per row.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `ContactEntity` (`contactId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `phoneNumber` TEXT, `phoneNumberType` INTEGER, `thumbnailUri` TEXT, `email` TEXT, PRIMARY KEY(`contactId`))")
    // Same foreign-key rules as LogEntity. Geofences go away with their device, but renaming the
    // device id is refused while geofences exist.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `GeofenceEntity` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `DeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, PRIMARY KEY(`id`))")
    // accessUserId is nullable. SQLite skips the foreign-key check for a row whose child key is
    // NULL, so a schedule with no access user is accepted and is never removed by the cascade.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `ScheduleEntity` (`id` TEXT NOT NULL, `accessUserId` TEXT, `shareId` TEXT, `scheduleIdOnLock` INTEGER, `accessUserIdOnLock` INTEGER, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessUserId`) REFERENCES `AccessUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // deviceId carries no foreign key here, so deleting a DeviceEntity leaves its position rows in
    // place.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `DevicePositionEntity` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deviceId` TEXT NOT NULL, `serial` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `serial` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `serviceStreet` TEXT NOT NULL, `serviceCity` TEXT NOT NULL, `serviceNumber` TEXT NOT NULL, `photoPath` TEXT, PRIMARY KEY(`id`))")
    // deviceId and accessUserId have no foreign key, so sharing rows are not touched when a device
    // or access user is deleted.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `OnlineSharingEntity` (`shareId` TEXT NOT NULL, `shareState` TEXT NOT NULL, `name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `level` INTEGER NOT NULL, `invitationCode` TEXT, `accessUserId` TEXT, `expiresAt` INTEGER NOT NULL, `email` TEXT, `dummyUserId` TEXT DEFAULT NULL, PRIMARY KEY(`shareId`))")
    // Columns with a DEFAULT may be left out of an INSERT. keyless, keylessThreshold and every xl_
    // column are NOT NULL without a default, so every insert must supply them or it fails. No
    // other table points at this one by a column other than id.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `createdAt` INTEGER, `disconnectedAt` INTEGER, `lowBatteryNotifiedAt` INTEGER, `firmwareVersion` TEXT, `firmwareCheckedAt` INTEGER, `lastAppSyncAt` INTEGER, `logsReadAt` INTEGER DEFAULT NULL, `isChargingBackend` INTEGER NOT NULL DEFAULT 0, `isAlarmingBackend` INTEGER NOT NULL DEFAULT 0, `keyless` INTEGER NOT NULL, `keylessThreshold` REAL NOT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `lockStatusRawBackend` TEXT DEFAULT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `lockStateTimestampBackend` INTEGER DEFAULT NULL, `sheetPullAnimationAcknowledged` INTEGER NOT NULL DEFAULT 0, `hasRemoteAccess` INTEGER NOT NULL DEFAULT 0, `isBridgeTwoStepEnabled` INTEGER NOT NULL DEFAULT 1, `location_lat` REAL, `location_lon` REAL, `location_accuracy` INTEGER, `location_address` TEXT, `xl_id` INTEGER NOT NULL, `xl_name` TEXT NOT NULL, `xl_aesKey` BLOB NOT NULL, `xl_secret` BLOB NOT NULL, `xl_level` INTEGER NOT NULL, `xl_flags` INTEGER NOT NULL, `xl_counter` INTEGER NOT NULL, `xl_serial` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // HandTransmitterEntity, SmartXHandTransmitterEntity, KeypadEntity and FingerScannerEntity
    // each share their id with an AccessoryEntity row. Deleting the accessory removes the matching
    // row in each of them.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `HandTransmitterEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `SmartXHandTransmitterEntity` (`id` TEXT NOT NULL, `mode` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `KeypadEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `acousticSignal` TEXT, `displayLightTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This table has no foreign key. Mappings stay when the accessory is deleted. pin defaults to
    // the empty string, so an insert that omits pin still satisfies NOT NULL.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `FingerprintActionEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` TEXT NOT NULL, `userIdOnDevice` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintIdOnDevice` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // userIdCommunication, aesKeyCommunication, secretHashCommunication and hasFirmwareUpdate have
    // no default and must be given on every insert. hasQrCode and userLevel fall back to 0 and 4.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, `crc` INTEGER, `userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, `battery` INTEGER, `lowBatteryLimit` INTEGER, `runtimeMinutes` INTEGER, `firmware` TEXT, `firmwareCheckedAt` INTEGER, `lastUpdated` INTEGER, `hasFirmwareUpdate` INTEGER NOT NULL, `hasQrCode` INTEGER NOT NULL DEFAULT 0, `userLevel` INTEGER NOT NULL DEFAULT 4, PRIMARY KEY(`id`))")
    // Deleting the referenced AccessoryEntity removes its schedules. Changing that accessory's id
    // is refused while schedules point at it. lockId has no foreign key.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `AccessoryScheduleEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `scheduleIdOnLock` INTEGER NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `lockId` TEXT NOT NULL, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LanlaVelEntity` (`id` TEXT NOT NULL, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `acousticSignal` TEXT, `displayLightTime` INTEGER, `crc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // This sets up a two-step cascade. Deleting a DeviceEntity removes its LanlaVelEntity row,
    // and that removes every LanlaVelPinMappingEntity whose lockId matched it.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`lockId`) REFERENCES `LanlaVelEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The parent is HandTransmitterEntity, not AccessoryEntity. Deleting an AccessoryEntity
    // removes its HandTransmitterEntity row, and that in turn removes its ButtonConfigEntity rows.
    // A button config can only be inserted once the hand-transmitter row exists.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `ButtonConfigEntity` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `buttonBitmaskRaw` INTEGER NOT NULL, `clickPatternRaw` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, `accessoryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `HandTransmitterEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The defaults are written as lowercase null. onValidateSchema expects the same "null" text
    // for these four columns, so keep the spelling the same in both places.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `CylinderEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `securityTimeoutMs` INTEGER DEFAULT null, `movementDetection` INTEGER DEFAULT null, `coupledForMs` INTEGER DEFAULT null, `ledBrightnessLevel` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `Fca4100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT, `aliasName` TEXT, `drivingSpeed` TEXT DEFAULT null, `magnetInstalled` INTEGER DEFAULT null, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // userId falls back to -1, and onboardingCompleted and userLevel fall back to 1 and 4. The
    // validator expects each of these default texts exactly as written here.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `ObteLioEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serial` TEXT NOT NULL, `macAddress` TEXT, `lastSyncAt` INTEGER, `userId` INTEGER NOT NULL DEFAULT -1, `userAes` BLOB NOT NULL DEFAULT 0, `userSecret` BLOB NOT NULL DEFAULT 0, `ssid` TEXT DEFAULT NULL, `firmwareVersion` TEXT DEFAULT NULL, `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, `userLevel` INTEGER NOT NULL DEFAULT 4, `hasQrCode` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
    // The key order is bridgeId then lockId. That order is what onValidateSchema records as
    // primary-key positions 1 and 2. None of the CrossRef tables has a foreign key, so their rows
    // survive deletion of either side.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LockBridgeCrossRef` (`lockId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `bridgeUserOnLockId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bridgeId`, `lockId`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LockAccessUserCrossRef` (`accessUserId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `hasRemoteAccess` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `lockId`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LockAccessoryCrossRef` (`accessoryId` TEXT NOT NULL, `lockId` TEXT NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, PRIMARY KEY(`accessoryId`, `lockId`))")
    // The default includes the single quotes. The validator compares against the quoted text
    // 'DefaultDouble'.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `Cfa3100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT DEFAULT 'DefaultDouble', `aliasName` TEXT, `doorLatchHoldingTime` INTEGER, `doorLatchTorque` TEXT, `drivingSpeed` TEXT, `signal` TEXT, `keyPanelConfiguration` TEXT, `autoLockTime` BLOB, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `RalnoRixUserCrossRef` (`accessUserId` TEXT NOT NULL, `bridgeId` TEXT NOT NULL, `userIdOnBridge` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`accessUserId`, `bridgeId`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `OperationDataEntity` (`id` TEXT NOT NULL, `opened` INTEGER, `unlocked` INTEGER, `locked` INTEGER, PRIMARY KEY(`id`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `Cfa4100DeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `drivewayConfiguration` TEXT, `aliasName` TEXT, `doorLatchHoldingTime` INTEGER, `signal` TEXT, `autoLockTime` BLOB, `ledBrightnessLevel` INTEGER, `keyTones` INTEGER, `buttonLock` INTEGER, `buttonUnlock` INTEGER, `buttonLockAndGo` INTEGER, `lockAndGoDelayMs` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `EveroxDeviceEntity` (`id` TEXT NOT NULL, `crc` INTEGER, `lockTime` INTEGER, `lockTimeSyncedAt` INTEGER, `soundVolume` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DeviceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // features is NOT NULL with an empty-string default, so an insert that omits it stores ''
    // rather than failing.
    connection.executeSql("CREATE TABLE IF NOT EXISTS `CameraEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `did` TEXT NOT NULL, `password` TEXT NOT NULL, `firmwareVersion` TEXT, `model` TEXT NOT NULL, `wanIp` TEXT, `lanIp` TEXT DEFAULT NULL, `features` TEXT NOT NULL DEFAULT '', `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
    connection.executeSql("CREATE TABLE IF NOT EXISTS `LockCameraCrossRef` (`lockId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, PRIMARY KEY(`cameraId`, `lockId`))")
    // This table holds the identity row. It is not in dropAllTables, so it outlives a full drop
    // and recreate.
    connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row. Running this again
    // overwrites that row instead of adding a second one.
    connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e20670e76ea9f2337ec1e5d6ea428895')")
  }

  /**
   * Drops every entity table but leaves room_master_table. IF EXISTS lets this run on a schema
   * that is only partly created. Every foreign key declared here is ON DELETE CASCADE. If foreign
   * keys are enabled when a parent table is dropped before its children, SQLite's implicit delete
   * removes the child rows instead of raising an error.
   */
  override fun dropAllTables(connection: Connection) {
    connection.executeSql("DROP TABLE IF EXISTS `SpliceDeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `SmartXDeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `LogEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `ContactEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `GeofenceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `AccessUser`")
    connection.executeSql("DROP TABLE IF EXISTS `ScheduleEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `DevicePositionEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `CollectionEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `OnlineSharingEntity`")
    // Any child table still present at this point (the accessory and device-type tables further
    // down) loses its referencing rows through the cascade when foreign keys are on. Those tables
    // are then dropped in turn.
    connection.executeSql("DROP TABLE IF EXISTS `DeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `HandTransmitterEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `SmartXHandTransmitterEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `KeypadEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `FingerScannerEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `KeypadPinMappingEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `FingerprintActionEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `FingerprintEntity`")
    // AccessoryScheduleEntity is dropped after this. Its rows have already been removed by the
    // cascade if foreign keys are on.
    connection.executeSql("DROP TABLE IF EXISTS `AccessoryEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `AccessoryScheduleEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `LanlaVelEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `LanlaVelPinMappingEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `ButtonConfigEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `CylinderEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `Fca4100DeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `ObteLioEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `LockBridgeCrossRef`")
    connection.executeSql("DROP TABLE IF EXISTS `LockAccessUserCrossRef`")
    connection.executeSql("DROP TABLE IF EXISTS `LockAccessoryCrossRef`")
    connection.executeSql("DROP TABLE IF EXISTS `Cfa3100DeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `RalnoRixUserCrossRef`")
    connection.executeSql("DROP TABLE IF EXISTS `OperationDataEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `Cfa4100DeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `EveroxDeviceEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `CameraEntity`")
    connection.executeSql("DROP TABLE IF EXISTS `LockCameraCrossRef`")
  }

  override fun onCreate(connection: Connection) {
  }

  /**
   * Runs on every open of a connection. Foreign keys are switched on before the invalidation
   * tracker is set up.
   */
  override fun onOpen(connection: Connection) {
    connection.executeSql("PRAGMA foreign_keys = ON")
    // Hands the same connection to the database's invalidation tracker after foreign keys are on.
    internalInitInvalidationTracker(connection)
  }

  override fun onPreMigrate(connection: Connection) {
  }

  /**
   * Removes only triggers whose names start with room_fts_content_sync_. Every other trigger is
   * kept. If the database has no triggers, the loop does nothing.
   */
  override fun onPostMigrate(connection: Connection) {
    // Drop leftover FTS content sync triggers
    val existingTableNames = mutableListOf<String>()
      // The names are gathered first, and use closes the statement before any DROP runs. That way
      // sqlite_master is not changed while the query over it is still being stepped.
      connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _stmt ->
        while (_stmt.step()) {
          existingTableNames.add(_stmt.getText(0))
        }
      }
    for (tableName in existingTableNames) {
      // This is a case-sensitive prefix test. A trigger named with any other prefix or casing is
      // left in place.
      if (tableName.startsWith("room_fts_content_sync_")) {
          // IF EXISTS keeps this from failing if the trigger has already gone by the time it is
          // dropped.
          connection.executeSql("DROP TRIGGER IF EXISTS $tableName")
      }
    }
  }

  /**
   * Compares each table on disk with the expected layout, in the same order the tables are
   * created. It returns at the first mismatch, so only one differing table is reported per call.
   * The flag is false on mismatch, and the result is null and true when all tables match.
   * room_master_table is not checked.
   */
  override fun onValidateSchema(connection: Connection): TimeZoneResponse {
    // ColumnInfo arguments are read against the CREATE statements. The first is the column's
    // position in the primary key, where 0 means it is not part of the key. Then come the name and
    // the declared type. The fifth is the default text as written in the DDL, or null when there
    // is none. The last is true for NOT NULL.
    val _columnsSpliceDeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsSpliceDeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSpliceDeviceEntity.put("gsmLevel", ColumnInfo(0, 1, "gsmLevel", "INTEGER", null, true))
    _columnsSpliceDeviceEntity.put("lastSyncAt", ColumnInfo(0, 1, "lastSyncAt", "INTEGER", null, false))
    _columnsSpliceDeviceEntity.put("trackingMode", ColumnInfo(0, 1, "trackingMode", "INTEGER", null, false))
    _columnsSpliceDeviceEntity.put("tariff", ColumnInfo(0, 1, "tariff", "TEXT", null, true))
    _columnsSpliceDeviceEntity.put("monitoringModeBackend", ColumnInfo(0, 1, "monitoringModeBackend", "INTEGER", null, true))
    // ForeignKeyInfo takes the parent table, the ON DELETE action, the ON UPDATE action, the child
    // columns and the parent columns, in that order.
    val _foreignKeysSpliceDeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysSpliceDeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    // No table in this schema declares an index, so every expected index set is empty.
    val _indicesSpliceDeviceEntity = mutableSetOf<IndexInfo>()
    val _infoSpliceDeviceEntity = TableSchema("SpliceDeviceEntity", _columnsSpliceDeviceEntity, _foreignKeysSpliceDeviceEntity, _indicesSpliceDeviceEntity)
    // This reads what the connection actually holds for the table, so the comparison reflects the
    // real file and not the DDL strings above.
    val _existingSpliceDeviceEntity = TableInfoReader.readTableInfo(connection, "SpliceDeviceEntity")
    if (!_infoSpliceDeviceEntity.equals(_existingSpliceDeviceEntity)) {
      // trimMargin strips everything up to and including each leading pipe. The message reads as
      // the table and class name, then a line " Expected:" followed by the expected schema, then a
      // blank line, then " Found:" followed by what is on disk.
      return TimeZoneResponse(("""
          |SpliceDeviceEntity(com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoSpliceDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSpliceDeviceEntity), false)
    }
    val _columnsSmartXDeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsSmartXDeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSmartXDeviceEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("preAlarmVolume", ColumnInfo(0, 1, "preAlarmVolume", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("soundVolume", ColumnInfo(0, 1, "soundVolume", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("preAlarmDelayMs", ColumnInfo(0, 1, "preAlarmDelayMs", "INTEGER", null, false))
    _columnsSmartXDeviceEntity.put("alarmEnabled", ColumnInfo(0, 1, "alarmEnabled", "INTEGER", null, false))
    // "0" is the default text from the DDL. A table whose column has no default, or a different
    // one, fails this check.
    _columnsSmartXDeviceEntity.put("monitoringModeBackend", ColumnInfo(0, 1, "monitoringModeBackend", "INTEGER", "0", true))
    val _foreignKeysSmartXDeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysSmartXDeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesSmartXDeviceEntity = mutableSetOf<IndexInfo>()
    val _infoSmartXDeviceEntity = TableSchema("SmartXDeviceEntity", _columnsSmartXDeviceEntity, _foreignKeysSmartXDeviceEntity, _indicesSmartXDeviceEntity)
    val _existingSmartXDeviceEntity = TableInfoReader.readTableInfo(connection, "SmartXDeviceEntity")
    if (!_infoSmartXDeviceEntity.equals(_existingSmartXDeviceEntity)) {
      return TimeZoneResponse(("""
          |SmartXDeviceEntity(com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoSmartXDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSmartXDeviceEntity), false)
    }
    val _columnsLogEntity = mutableMapOf<String, ColumnInfo>()
    _columnsLogEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLogEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsLogEntity.put("userFirstName", ColumnInfo(0, 1, "userFirstName", "TEXT", null, false))
    _columnsLogEntity.put("userLastName", ColumnInfo(0, 1, "userLastName", "TEXT", null, false))
    _columnsLogEntity.put("action", ColumnInfo(0, 1, "action", "TEXT", null, true))
    _columnsLogEntity.put("timestamp", ColumnInfo(0, 1, "timestamp", "INTEGER", null, true))
    val _foreignKeysLogEntity = mutableSetOf<ForeignKeyInfo>()
    // The actions are given as delete then update. This matches the DDL's ON DELETE CASCADE with
    // ON UPDATE NO ACTION for deviceId.
    _foreignKeysLogEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "NO ACTION", listOf("deviceId"), listOf("id")))
    val _indicesLogEntity = mutableSetOf<IndexInfo>()
    val _infoLogEntity = TableSchema("LogEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity)
    val _existingLogEntity = TableInfoReader.readTableInfo(connection, "LogEntity")
    if (!_infoLogEntity.equals(_existingLogEntity)) {
      return TimeZoneResponse(("""
          |LogEntity(com.bravenex.ralsarix.core.database.entity.LogEntity).
          | Expected:
          |""".trimMargin() + _infoLogEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLogEntity), false)
    }
    val _columnsContactEntity = mutableMapOf<String, ColumnInfo>()
    // The type must be exactly INTEGER for contactId to remain the rowid alias that the DDL sets
    // up.
    _columnsContactEntity.put("contactId", ColumnInfo(1, 1, "contactId", "INTEGER", null, true))
    _columnsContactEntity.put("firstName", ColumnInfo(0, 1, "firstName", "TEXT", null, true))
    _columnsContactEntity.put("lastName", ColumnInfo(0, 1, "lastName", "TEXT", null, false))
    _columnsContactEntity.put("phoneNumber", ColumnInfo(0, 1, "phoneNumber", "TEXT", null, false))
    _columnsContactEntity.put("phoneNumberType", ColumnInfo(0, 1, "phoneNumberType", "INTEGER", null, false))
    _columnsContactEntity.put("thumbnailUri", ColumnInfo(0, 1, "thumbnailUri", "TEXT", null, false))
    _columnsContactEntity.put("email", ColumnInfo(0, 1, "email", "TEXT", null, false))
    val _foreignKeysContactEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesContactEntity = mutableSetOf<IndexInfo>()
    val _infoContactEntity = TableSchema("ContactEntity", _columnsContactEntity, _foreignKeysContactEntity, _indicesContactEntity)
    val _existingContactEntity = TableInfoReader.readTableInfo(connection, "ContactEntity")
    if (!_infoContactEntity.equals(_existingContactEntity)) {
      return TimeZoneResponse(("""
          |ContactEntity(com.bravenex.ralsarix.core.database.entity.ContactEntity).
          | Expected:
          |""".trimMargin() + _infoContactEntity + """
          |
          | Found:
          |""".trimMargin() + _existingContactEntity), false)
    }
    val _columnsGeofenceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsGeofenceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsGeofenceEntity.put("idOnLock", ColumnInfo(0, 1, "idOnLock", "INTEGER", null, false))
    _columnsGeofenceEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsGeofenceEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, false))
    _columnsGeofenceEntity.put("latitude", ColumnInfo(0, 1, "latitude", "REAL", null, true))
    _columnsGeofenceEntity.put("longitude", ColumnInfo(0, 1, "longitude", "REAL", null, true))
    _columnsGeofenceEntity.put("radius", ColumnInfo(0, 1, "radius", "REAL", null, true))
    _columnsGeofenceEntity.put("rules", ColumnInfo(0, 1, "rules", "TEXT", null, true))
    _columnsGeofenceEntity.put("active", ColumnInfo(0, 1, "active", "INTEGER", null, true))
    val _foreignKeysGeofenceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysGeofenceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "NO ACTION", listOf("deviceId"), listOf("id")))
    val _indicesGeofenceEntity = mutableSetOf<IndexInfo>()
    val _infoGeofenceEntity = TableSchema("GeofenceEntity", _columnsGeofenceEntity, _foreignKeysGeofenceEntity, _indicesGeofenceEntity)
    val _existingGeofenceEntity = TableInfoReader.readTableInfo(connection, "GeofenceEntity")
    if (!_infoGeofenceEntity.equals(_existingGeofenceEntity)) {
      return TimeZoneResponse(("""
          |GeofenceEntity(com.bravenex.ralsarix.core.database.entity.GeofenceEntity).
          | Expected:
          |""".trimMargin() + _infoGeofenceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingGeofenceEntity), false)
    }
    val _columnsAccessUser = mutableMapOf<String, ColumnInfo>()
    _columnsAccessUser.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessUser.put("firstName", ColumnInfo(0, 1, "firstName", "TEXT", null, true))
    _columnsAccessUser.put("lastName", ColumnInfo(0, 1, "lastName", "TEXT", null, false))
    _columnsAccessUser.put("email", ColumnInfo(0, 1, "email", "TEXT", null, false))
    val _foreignKeysAccessUser = mutableSetOf<ForeignKeyInfo>()
    val _indicesAccessUser = mutableSetOf<IndexInfo>()
    val _infoAccessUser = TableSchema("AccessUser", _columnsAccessUser, _foreignKeysAccessUser, _indicesAccessUser)
    val _existingAccessUser = TableInfoReader.readTableInfo(connection, "AccessUser")
    if (!_infoAccessUser.equals(_existingAccessUser)) {
      return TimeZoneResponse(("""
          |AccessUser(com.bravenex.ralsarix.core.database.entity.AccessUserEntity).
          | Expected:
          |""".trimMargin() + _infoAccessUser + """
          |
          | Found:
          |""".trimMargin() + _existingAccessUser), false)
    }
    val _columnsScheduleEntity = mutableMapOf<String, ColumnInfo>()
    _columnsScheduleEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsScheduleEntity.put("accessUserId", ColumnInfo(0, 1, "accessUserId", "TEXT", null, false))
    _columnsScheduleEntity.put("shareId", ColumnInfo(0, 1, "shareId", "TEXT", null, false))
    _columnsScheduleEntity.put("scheduleIdOnLock", ColumnInfo(0, 1, "scheduleIdOnLock", "INTEGER", null, false))
    _columnsScheduleEntity.put("accessUserIdOnLock", ColumnInfo(0, 1, "accessUserIdOnLock", "INTEGER", null, false))
    _columnsScheduleEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsScheduleEntity.put("weekDays", ColumnInfo(0, 1, "weekDays", "TEXT", null, true))
    _columnsScheduleEntity.put("dateFrom", ColumnInfo(0, 1, "dateFrom", "INTEGER", null, true))
    _columnsScheduleEntity.put("dateTo", ColumnInfo(0, 1, "dateTo", "INTEGER", null, true))
    _columnsScheduleEntity.put("timeFrom", ColumnInfo(0, 1, "timeFrom", "INTEGER", null, true))
    _columnsScheduleEntity.put("timeTo", ColumnInfo(0, 1, "timeTo", "INTEGER", null, true))
    _columnsScheduleEntity.put("zoneOffset", ColumnInfo(0, 1, "zoneOffset", "INTEGER", null, true))
    val _foreignKeysScheduleEntity = mutableSetOf<ForeignKeyInfo>()
    // The child column is accessUserId and it is nullable, so the expected layout also marks it
    // not-null false.
    _foreignKeysScheduleEntity.add(ForeignKeyInfo("AccessUser", "CASCADE", "NO ACTION", listOf("accessUserId"), listOf("id")))
    val _indicesScheduleEntity = mutableSetOf<IndexInfo>()
    val _infoScheduleEntity = TableSchema("ScheduleEntity", _columnsScheduleEntity, _foreignKeysScheduleEntity, _indicesScheduleEntity)
    val _existingScheduleEntity = TableInfoReader.readTableInfo(connection, "ScheduleEntity")
    if (!_infoScheduleEntity.equals(_existingScheduleEntity)) {
      return TimeZoneResponse(("""
          |ScheduleEntity(com.bravenex.ralsarix.core.database.entity.ScheduleEntity).
          | Expected:
          |""".trimMargin() + _infoScheduleEntity + """
          |
          | Found:
          |""".trimMargin() + _existingScheduleEntity), false)
    }
    val _columnsDevicePositionEntity = mutableMapOf<String, ColumnInfo>()
    _columnsDevicePositionEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsDevicePositionEntity.put("latitude", ColumnInfo(0, 1, "latitude", "REAL", null, true))
    _columnsDevicePositionEntity.put("longitude", ColumnInfo(0, 1, "longitude", "REAL", null, true))
    _columnsDevicePositionEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsDevicePositionEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsDevicePositionEntity.put("timestamp", ColumnInfo(0, 1, "timestamp", "INTEGER", null, true))
    val _foreignKeysDevicePositionEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesDevicePositionEntity = mutableSetOf<IndexInfo>()
    val _infoDevicePositionEntity = TableSchema("DevicePositionEntity", _columnsDevicePositionEntity, _foreignKeysDevicePositionEntity, _indicesDevicePositionEntity)
    val _existingDevicePositionEntity = TableInfoReader.readTableInfo(connection, "DevicePositionEntity")
    if (!_infoDevicePositionEntity.equals(_existingDevicePositionEntity)) {
      return TimeZoneResponse(("""
          |DevicePositionEntity(com.bravenex.ralsarix.core.database.entity.DevicePositionEntity).
          | Expected:
          |""".trimMargin() + _infoDevicePositionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingDevicePositionEntity), false)
    }
    val _columnsCollectionEntity = mutableMapOf<String, ColumnInfo>()
    _columnsCollectionEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCollectionEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsCollectionEntity.put("type", ColumnInfo(0, 1, "type", "TEXT", null, true))
    _columnsCollectionEntity.put("manufacturer", ColumnInfo(0, 1, "manufacturer", "TEXT", null, true))
    _columnsCollectionEntity.put("model", ColumnInfo(0, 1, "model", "TEXT", null, true))
    _columnsCollectionEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceName", ColumnInfo(0, 1, "serviceName", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceStreet", ColumnInfo(0, 1, "serviceStreet", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceCity", ColumnInfo(0, 1, "serviceCity", "TEXT", null, true))
    _columnsCollectionEntity.put("serviceNumber", ColumnInfo(0, 1, "serviceNumber", "TEXT", null, true))
    _columnsCollectionEntity.put("photoPath", ColumnInfo(0, 1, "photoPath", "TEXT", null, false))
    val _foreignKeysCollectionEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesCollectionEntity = mutableSetOf<IndexInfo>()
    val _infoCollectionEntity = TableSchema("CollectionEntity", _columnsCollectionEntity, _foreignKeysCollectionEntity, _indicesCollectionEntity)
    val _existingCollectionEntity = TableInfoReader.readTableInfo(connection, "CollectionEntity")
    if (!_infoCollectionEntity.equals(_existingCollectionEntity)) {
      return TimeZoneResponse(("""
          |CollectionEntity(com.bravenex.ralsarix.core.database.entity.CollectionEntity).
          | Expected:
          |""".trimMargin() + _infoCollectionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCollectionEntity), false)
    }
    val _columnsOnlineSharingEntity = mutableMapOf<String, ColumnInfo>()
    _columnsOnlineSharingEntity.put("shareId", ColumnInfo(1, 1, "shareId", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("shareState", ColumnInfo(0, 1, "shareState", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsOnlineSharingEntity.put("level", ColumnInfo(0, 1, "level", "INTEGER", null, true))
    _columnsOnlineSharingEntity.put("invitationCode", ColumnInfo(0, 1, "invitationCode", "TEXT", null, false))
    _columnsOnlineSharingEntity.put("accessUserId", ColumnInfo(0, 1, "accessUserId", "TEXT", null, false))
    _columnsOnlineSharingEntity.put("expiresAt", ColumnInfo(0, 1, "expiresAt", "INTEGER", null, true))
    _columnsOnlineSharingEntity.put("email", ColumnInfo(0, 1, "email", "TEXT", null, false))
    // The default text is the uppercase NULL written in the DDL. This differs from the lowercase
    // null used for CylinderEntity and Fca4100DeviceEntity.
    _columnsOnlineSharingEntity.put("dummyUserId", ColumnInfo(0, 1, "dummyUserId", "TEXT", "NULL", false))
    val _foreignKeysOnlineSharingEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesOnlineSharingEntity = mutableSetOf<IndexInfo>()
    val _infoOnlineSharingEntity = TableSchema("OnlineSharingEntity", _columnsOnlineSharingEntity, _foreignKeysOnlineSharingEntity, _indicesOnlineSharingEntity)
    val _existingOnlineSharingEntity = TableInfoReader.readTableInfo(connection, "OnlineSharingEntity")
    if (!_infoOnlineSharingEntity.equals(_existingOnlineSharingEntity)) {
      return TimeZoneResponse(("""
          |OnlineSharingEntity(com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity).
          | Expected:
          |""".trimMargin() + _infoOnlineSharingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingOnlineSharingEntity), false)
    }
    // 33 columns are expected. Adding or removing a column in the DDL without doing the same here
    // makes the comparison fail for every existing database.
    val _columnsDeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsDeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsDeviceEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsDeviceEntity.put("batteryLevel", ColumnInfo(0, 1, "batteryLevel", "INTEGER", null, true))
    _columnsDeviceEntity.put("createdAt", ColumnInfo(0, 1, "createdAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("disconnectedAt", ColumnInfo(0, 1, "disconnectedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("lowBatteryNotifiedAt", ColumnInfo(0, 1, "lowBatteryNotifiedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("firmwareVersion", ColumnInfo(0, 1, "firmwareVersion", "TEXT", null, false))
    _columnsDeviceEntity.put("firmwareCheckedAt", ColumnInfo(0, 1, "firmwareCheckedAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("lastAppSyncAt", ColumnInfo(0, 1, "lastAppSyncAt", "INTEGER", null, false))
    _columnsDeviceEntity.put("logsReadAt", ColumnInfo(0, 1, "logsReadAt", "INTEGER", "NULL", false))
    _columnsDeviceEntity.put("isChargingBackend", ColumnInfo(0, 1, "isChargingBackend", "INTEGER", "0", true))
    _columnsDeviceEntity.put("isAlarmingBackend", ColumnInfo(0, 1, "isAlarmingBackend", "INTEGER", "0", true))
    _columnsDeviceEntity.put("keyless", ColumnInfo(0, 1, "keyless", "INTEGER", null, true))
    _columnsDeviceEntity.put("keylessThreshold", ColumnInfo(0, 1, "keylessThreshold", "REAL", null, true))
    _columnsDeviceEntity.put("onboardingCompleted", ColumnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    _columnsDeviceEntity.put("lockStatusRawBackend", ColumnInfo(0, 1, "lockStatusRawBackend", "TEXT", "NULL", false))
    _columnsDeviceEntity.put("hasQrCode", ColumnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    _columnsDeviceEntity.put("lockStateTimestampBackend", ColumnInfo(0, 1, "lockStateTimestampBackend", "INTEGER", "NULL", false))
    _columnsDeviceEntity.put("sheetPullAnimationAcknowledged", ColumnInfo(0, 1, "sheetPullAnimationAcknowledged", "INTEGER", "0", true))
    _columnsDeviceEntity.put("hasRemoteAccess", ColumnInfo(0, 1, "hasRemoteAccess", "INTEGER", "0", true))
    _columnsDeviceEntity.put("isBridgeTwoStepEnabled", ColumnInfo(0, 1, "isBridgeTwoStepEnabled", "INTEGER", "1", true))
    _columnsDeviceEntity.put("location_lat", ColumnInfo(0, 1, "location_lat", "REAL", null, false))
    _columnsDeviceEntity.put("location_lon", ColumnInfo(0, 1, "location_lon", "REAL", null, false))
    _columnsDeviceEntity.put("location_accuracy", ColumnInfo(0, 1, "location_accuracy", "INTEGER", null, false))
    _columnsDeviceEntity.put("location_address", ColumnInfo(0, 1, "location_address", "TEXT", null, false))
    _columnsDeviceEntity.put("xl_id", ColumnInfo(0, 1, "xl_id", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_name", ColumnInfo(0, 1, "xl_name", "TEXT", null, true))
    _columnsDeviceEntity.put("xl_aesKey", ColumnInfo(0, 1, "xl_aesKey", "BLOB", null, true))
    _columnsDeviceEntity.put("xl_secret", ColumnInfo(0, 1, "xl_secret", "BLOB", null, true))
    _columnsDeviceEntity.put("xl_level", ColumnInfo(0, 1, "xl_level", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_flags", ColumnInfo(0, 1, "xl_flags", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_counter", ColumnInfo(0, 1, "xl_counter", "INTEGER", null, true))
    _columnsDeviceEntity.put("xl_serial", ColumnInfo(0, 1, "xl_serial", "TEXT", null, true))
    // DeviceEntity only ever appears as a parent, so its own foreign-key set stays empty.
    val _foreignKeysDeviceEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesDeviceEntity = mutableSetOf<IndexInfo>()
    val _infoDeviceEntity = TableSchema("DeviceEntity", _columnsDeviceEntity, _foreignKeysDeviceEntity, _indicesDeviceEntity)
    val _existingDeviceEntity = TableInfoReader.readTableInfo(connection, "DeviceEntity")
    if (!_infoDeviceEntity.equals(_existingDeviceEntity)) {
      return TimeZoneResponse(("""
          |DeviceEntity(com.bravenex.ralsarix.core.database.entity.DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingDeviceEntity), false)
    }
    val _columnsHandTransmitterEntity = mutableMapOf<String, ColumnInfo>()
    _columnsHandTransmitterEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsHandTransmitterEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    val _foreignKeysHandTransmitterEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysHandTransmitterEntity.add(ForeignKeyInfo("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesHandTransmitterEntity = mutableSetOf<IndexInfo>()
    val _infoHandTransmitterEntity = TableSchema("HandTransmitterEntity", _columnsHandTransmitterEntity, _foreignKeysHandTransmitterEntity, _indicesHandTransmitterEntity)
    val _existingHandTransmitterEntity = TableInfoReader.readTableInfo(connection, "HandTransmitterEntity")
    if (!_infoHandTransmitterEntity.equals(_existingHandTransmitterEntity)) {
      return TimeZoneResponse(("""
          |HandTransmitterEntity(com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity).
          | Expected:
          |""".trimMargin() + _infoHandTransmitterEntity + """
          |
          | Found:
          |""".trimMargin() + _existingHandTransmitterEntity), false)
    }
    val _columnsSmartXHandTransmitterEntity = mutableMapOf<String, ColumnInfo>()
    _columnsSmartXHandTransmitterEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsSmartXHandTransmitterEntity.put("mode", ColumnInfo(0, 1, "mode", "INTEGER", null, false))
    val _foreignKeysSmartXHandTransmitterEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysSmartXHandTransmitterEntity.add(ForeignKeyInfo("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesSmartXHandTransmitterEntity = mutableSetOf<IndexInfo>()
    val _infoSmartXHandTransmitterEntity = TableSchema("SmartXHandTransmitterEntity", _columnsSmartXHandTransmitterEntity, _foreignKeysSmartXHandTransmitterEntity, _indicesSmartXHandTransmitterEntity)
    val _existingSmartXHandTransmitterEntity = TableInfoReader.readTableInfo(connection, "SmartXHandTransmitterEntity")
    if (!_infoSmartXHandTransmitterEntity.equals(_existingSmartXHandTransmitterEntity)) {
      return TimeZoneResponse(("""
          |SmartXHandTransmitterEntity(com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity).
          | Expected:
          |""".trimMargin() + _infoSmartXHandTransmitterEntity + """
          |
          | Found:
          |""".trimMargin() + _existingSmartXHandTransmitterEntity), false)
    }
    val _columnsKeypadEntity = mutableMapOf<String, ColumnInfo>()
    _columnsKeypadEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsKeypadEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsKeypadEntity.put("acousticSignal", ColumnInfo(0, 1, "acousticSignal", "TEXT", null, false))
    _columnsKeypadEntity.put("displayLightTime", ColumnInfo(0, 1, "displayLightTime", "INTEGER", null, false))
    _columnsKeypadEntity.put("language", ColumnInfo(0, 1, "language", "TEXT", null, false))
    val _foreignKeysKeypadEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysKeypadEntity.add(ForeignKeyInfo("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesKeypadEntity = mutableSetOf<IndexInfo>()
    val _infoKeypadEntity = TableSchema("KeypadEntity", _columnsKeypadEntity, _foreignKeysKeypadEntity, _indicesKeypadEntity)
    val _existingKeypadEntity = TableInfoReader.readTableInfo(connection, "KeypadEntity")
    if (!_infoKeypadEntity.equals(_existingKeypadEntity)) {
      return TimeZoneResponse(("""
          |KeypadEntity(com.bravenex.ralsarix.core.database.entity.KeypadEntity).
          | Expected:
          |""".trimMargin() + _infoKeypadEntity + """
          |
          | Found:
          |""".trimMargin() + _existingKeypadEntity), false)
    }
    val _columnsFingerScannerEntity = mutableMapOf<String, ColumnInfo>()
    _columnsFingerScannerEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerScannerEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsFingerScannerEntity.put("securityLevel", ColumnInfo(0, 1, "securityLevel", "INTEGER", null, true))
    val _foreignKeysFingerScannerEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysFingerScannerEntity.add(ForeignKeyInfo("AccessoryEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesFingerScannerEntity = mutableSetOf<IndexInfo>()
    val _infoFingerScannerEntity = TableSchema("FingerScannerEntity", _columnsFingerScannerEntity, _foreignKeysFingerScannerEntity, _indicesFingerScannerEntity)
    val _existingFingerScannerEntity = TableInfoReader.readTableInfo(connection, "FingerScannerEntity")
    if (!_infoFingerScannerEntity.equals(_existingFingerScannerEntity)) {
      return TimeZoneResponse(("""
          |FingerScannerEntity(com.bravenex.ralsarix.core.database.entity.FingerScannerEntity).
          | Expected:
          |""".trimMargin() + _infoFingerScannerEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerScannerEntity), false)
    }
    val _columnsKeypadPinMappingEntity = mutableMapOf<String, ColumnInfo>()
    _columnsKeypadPinMappingEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsKeypadPinMappingEntity.put("accessoryId", ColumnInfo(0, 1, "accessoryId", "TEXT", null, true))
    _columnsKeypadPinMappingEntity.put("deviceUserIdOnAccessory", ColumnInfo(0, 1, "deviceUserIdOnAccessory", "INTEGER", null, true))
    _columnsKeypadPinMappingEntity.put("userIdOnLock", ColumnInfo(0, 1, "userIdOnLock", "INTEGER", null, true))
    // The default is stored as the two-character text ''. The validator expects exactly that, not
    // an empty string.
    _columnsKeypadPinMappingEntity.put("pin", ColumnInfo(0, 1, "pin", "TEXT", "''", true))
    val _foreignKeysKeypadPinMappingEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesKeypadPinMappingEntity = mutableSetOf<IndexInfo>()
    val _infoKeypadPinMappingEntity = TableSchema("KeypadPinMappingEntity", _columnsKeypadPinMappingEntity, _foreignKeysKeypadPinMappingEntity, _indicesKeypadPinMappingEntity)
    val _existingKeypadPinMappingEntity = TableInfoReader.readTableInfo(connection, "KeypadPinMappingEntity")
    if (!_infoKeypadPinMappingEntity.equals(_existingKeypadPinMappingEntity)) {
      return TimeZoneResponse(("""
          |KeypadPinMappingEntity(com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity).
          | Expected:
          |""".trimMargin() + _infoKeypadPinMappingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingKeypadPinMappingEntity), false)
    }
    val _columnsFingerprintActionEntity = mutableMapOf<String, ColumnInfo>()
    _columnsFingerprintActionEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("fingerprintId", ColumnInfo(0, 1, "fingerprintId", "TEXT", null, true))
    _columnsFingerprintActionEntity.put("userIdOnDevice", ColumnInfo(0, 1, "userIdOnDevice", "INTEGER", null, true))
    _columnsFingerprintActionEntity.put("actionRaw", ColumnInfo(0, 1, "actionRaw", "INTEGER", null, true))
    val _foreignKeysFingerprintActionEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesFingerprintActionEntity = mutableSetOf<IndexInfo>()
    val _infoFingerprintActionEntity = TableSchema("FingerprintActionEntity", _columnsFingerprintActionEntity, _foreignKeysFingerprintActionEntity, _indicesFingerprintActionEntity)
    val _existingFingerprintActionEntity = TableInfoReader.readTableInfo(connection, "FingerprintActionEntity")
    if (!_infoFingerprintActionEntity.equals(_existingFingerprintActionEntity)) {
      return TimeZoneResponse(("""
          |FingerprintActionEntity(com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity).
          | Expected:
          |""".trimMargin() + _infoFingerprintActionEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerprintActionEntity), false)
    }
    val _columnsFingerprintEntity = mutableMapOf<String, ColumnInfo>()
    _columnsFingerprintEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFingerprintEntity.put("deviceId", ColumnInfo(0, 1, "deviceId", "TEXT", null, true))
    _columnsFingerprintEntity.put("fingerprintIdOnDevice", ColumnInfo(0, 1, "fingerprintIdOnDevice", "INTEGER", null, true))
    _columnsFingerprintEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    val _foreignKeysFingerprintEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesFingerprintEntity = mutableSetOf<IndexInfo>()
    val _infoFingerprintEntity = TableSchema("FingerprintEntity", _columnsFingerprintEntity, _foreignKeysFingerprintEntity, _indicesFingerprintEntity)
    val _existingFingerprintEntity = TableInfoReader.readTableInfo(connection, "FingerprintEntity")
    if (!_infoFingerprintEntity.equals(_existingFingerprintEntity)) {
      return TimeZoneResponse(("""
          |FingerprintEntity(com.bravenex.ralsarix.core.database.entity.FingerprintEntity).
          | Expected:
          |""".trimMargin() + _infoFingerprintEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFingerprintEntity), false)
    }
    val _columnsAccessoryEntity = mutableMapOf<String, ColumnInfo>()
    _columnsAccessoryEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessoryEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsAccessoryEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsAccessoryEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsAccessoryEntity.put("userIdCommunication", ColumnInfo(0, 1, "userIdCommunication", "INTEGER", null, true))
    _columnsAccessoryEntity.put("aesKeyCommunication", ColumnInfo(0, 1, "aesKeyCommunication", "BLOB", null, true))
    _columnsAccessoryEntity.put("secretHashCommunication", ColumnInfo(0, 1, "secretHashCommunication", "BLOB", null, true))
    _columnsAccessoryEntity.put("battery", ColumnInfo(0, 1, "battery", "INTEGER", null, false))
    _columnsAccessoryEntity.put("lowBatteryLimit", ColumnInfo(0, 1, "lowBatteryLimit", "INTEGER", null, false))
    _columnsAccessoryEntity.put("runtimeMinutes", ColumnInfo(0, 1, "runtimeMinutes", "INTEGER", null, false))
    _columnsAccessoryEntity.put("firmware", ColumnInfo(0, 1, "firmware", "TEXT", null, false))
    _columnsAccessoryEntity.put("firmwareCheckedAt", ColumnInfo(0, 1, "firmwareCheckedAt", "INTEGER", null, false))
    _columnsAccessoryEntity.put("lastUpdated", ColumnInfo(0, 1, "lastUpdated", "INTEGER", null, false))
    _columnsAccessoryEntity.put("hasFirmwareUpdate", ColumnInfo(0, 1, "hasFirmwareUpdate", "INTEGER", null, true))
    _columnsAccessoryEntity.put("hasQrCode", ColumnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    _columnsAccessoryEntity.put("userLevel", ColumnInfo(0, 1, "userLevel", "INTEGER", "4", true))
    val _foreignKeysAccessoryEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesAccessoryEntity = mutableSetOf<IndexInfo>()
    val _infoAccessoryEntity = TableSchema("AccessoryEntity", _columnsAccessoryEntity, _foreignKeysAccessoryEntity, _indicesAccessoryEntity)
    val _existingAccessoryEntity = TableInfoReader.readTableInfo(connection, "AccessoryEntity")
    if (!_infoAccessoryEntity.equals(_existingAccessoryEntity)) {
      return TimeZoneResponse(("""
          |AccessoryEntity(com.bravenex.ralsarix.core.database.entity.AccessoryEntity).
          | Expected:
          |""".trimMargin() + _infoAccessoryEntity + """
          |
          | Found:
          |""".trimMargin() + _existingAccessoryEntity), false)
    }
    val _columnsAccessoryScheduleEntity = mutableMapOf<String, ColumnInfo>()
    _columnsAccessoryScheduleEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("accessoryId", ColumnInfo(0, 1, "accessoryId", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("scheduleIdOnLock", ColumnInfo(0, 1, "scheduleIdOnLock", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("deviceUserIdOnLock", ColumnInfo(0, 1, "deviceUserIdOnLock", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("lockId", ColumnInfo(0, 1, "lockId", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("weekDays", ColumnInfo(0, 1, "weekDays", "TEXT", null, true))
    _columnsAccessoryScheduleEntity.put("dateFrom", ColumnInfo(0, 1, "dateFrom", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("dateTo", ColumnInfo(0, 1, "dateTo", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("timeFrom", ColumnInfo(0, 1, "timeFrom", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("timeTo", ColumnInfo(0, 1, "timeTo", "INTEGER", null, true))
    _columnsAccessoryScheduleEntity.put("zoneOffset", ColumnInfo(0, 1, "zoneOffset", "INTEGER", null, true))
    val _foreignKeysAccessoryScheduleEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysAccessoryScheduleEntity.add(ForeignKeyInfo("AccessoryEntity", "CASCADE", "NO ACTION", listOf("accessoryId"), listOf("id")))
    val _indicesAccessoryScheduleEntity = mutableSetOf<IndexInfo>()
    val _infoAccessoryScheduleEntity = TableSchema("AccessoryScheduleEntity", _columnsAccessoryScheduleEntity, _foreignKeysAccessoryScheduleEntity, _indicesAccessoryScheduleEntity)
    val _existingAccessoryScheduleEntity = TableInfoReader.readTableInfo(connection, "AccessoryScheduleEntity")
    if (!_infoAccessoryScheduleEntity.equals(_existingAccessoryScheduleEntity)) {
      return TimeZoneResponse(("""
          |AccessoryScheduleEntity(com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity).
          | Expected:
          |""".trimMargin() + _infoAccessoryScheduleEntity + """
          |
          | Found:
          |""".trimMargin() + _existingAccessoryScheduleEntity), false)
    }
    val _columnsLanlaVelEntity = mutableMapOf<String, ColumnInfo>()
    _columnsLanlaVelEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLanlaVelEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("acousticSignal", ColumnInfo(0, 1, "acousticSignal", "TEXT", null, false))
    _columnsLanlaVelEntity.put("displayLightTime", ColumnInfo(0, 1, "displayLightTime", "INTEGER", null, false))
    _columnsLanlaVelEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    val _foreignKeysLanlaVelEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysLanlaVelEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesLanlaVelEntity = mutableSetOf<IndexInfo>()
    val _infoLanlaVelEntity = TableSchema("LanlaVelEntity", _columnsLanlaVelEntity, _foreignKeysLanlaVelEntity, _indicesLanlaVelEntity)
    val _existingLanlaVelEntity = TableInfoReader.readTableInfo(connection, "LanlaVelEntity")
    if (!_infoLanlaVelEntity.equals(_existingLanlaVelEntity)) {
      return TimeZoneResponse(("""
          |LanlaVelEntity(com.bravenex.ralsarix.core.database.entity.LanlaVelEntity).
          | Expected:
          |""".trimMargin() + _infoLanlaVelEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLanlaVelEntity), false)
    }
    val _columnsLanlaVelPinMappingEntity = mutableMapOf<String, ColumnInfo>()
    _columnsLanlaVelPinMappingEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsLanlaVelPinMappingEntity.put("lockId", ColumnInfo(0, 1, "lockId", "TEXT", null, true))
    _columnsLanlaVelPinMappingEntity.put("userId", ColumnInfo(0, 1, "userId", "INTEGER", null, true))
    _columnsLanlaVelPinMappingEntity.put("pin", ColumnInfo(0, 1, "pin", "TEXT", "''", true))
    val _foreignKeysLanlaVelPinMappingEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysLanlaVelPinMappingEntity.add(ForeignKeyInfo("LanlaVelEntity", "CASCADE", "CASCADE", listOf("lockId"), listOf("id")))
    val _indicesLanlaVelPinMappingEntity = mutableSetOf<IndexInfo>()
    val _infoLanlaVelPinMappingEntity = TableSchema("LanlaVelPinMappingEntity", _columnsLanlaVelPinMappingEntity, _foreignKeysLanlaVelPinMappingEntity, _indicesLanlaVelPinMappingEntity)
    val _existingLanlaVelPinMappingEntity = TableInfoReader.readTableInfo(connection, "LanlaVelPinMappingEntity")
    if (!_infoLanlaVelPinMappingEntity.equals(_existingLanlaVelPinMappingEntity)) {
      return TimeZoneResponse(("""
          |LanlaVelPinMappingEntity(com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity).
          | Expected:
          |""".trimMargin() + _infoLanlaVelPinMappingEntity + """
          |
          | Found:
          |""".trimMargin() + _existingLanlaVelPinMappingEntity), false)
    }
    val _columnsButtonConfigEntity = mutableMapOf<String, ColumnInfo>()
    _columnsButtonConfigEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsButtonConfigEntity.put("userId", ColumnInfo(0, 1, "userId", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("buttonBitmaskRaw", ColumnInfo(0, 1, "buttonBitmaskRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("clickPatternRaw", ColumnInfo(0, 1, "clickPatternRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("actionRaw", ColumnInfo(0, 1, "actionRaw", "INTEGER", null, true))
    _columnsButtonConfigEntity.put("accessoryId", ColumnInfo(0, 1, "accessoryId", "TEXT", null, true))
    val _foreignKeysButtonConfigEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysButtonConfigEntity.add(ForeignKeyInfo("HandTransmitterEntity", "CASCADE", "CASCADE", listOf("accessoryId"), listOf("id")))
    val _indicesButtonConfigEntity = mutableSetOf<IndexInfo>()
    val _infoButtonConfigEntity = TableSchema("ButtonConfigEntity", _columnsButtonConfigEntity, _foreignKeysButtonConfigEntity, _indicesButtonConfigEntity)
    val _existingButtonConfigEntity = TableInfoReader.readTableInfo(connection, "ButtonConfigEntity")
    if (!_infoButtonConfigEntity.equals(_existingButtonConfigEntity)) {
      return TimeZoneResponse(("""
          |ButtonConfigEntity(com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity).
          | Expected:
          |""".trimMargin() + _infoButtonConfigEntity + """
          |
          | Found:
          |""".trimMargin() + _existingButtonConfigEntity), false)
    }
    val _columnsCylinderEntity = mutableMapOf<String, ColumnInfo>()
    _columnsCylinderEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCylinderEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCylinderEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCylinderEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    // These four expected defaults are lowercase "null" to match the CylinderEntity DDL.
    _columnsCylinderEntity.put("securityTimeoutMs", ColumnInfo(0, 1, "securityTimeoutMs", "INTEGER", "null", false))
    _columnsCylinderEntity.put("movementDetection", ColumnInfo(0, 1, "movementDetection", "INTEGER", "null", false))
    _columnsCylinderEntity.put("coupledForMs", ColumnInfo(0, 1, "coupledForMs", "INTEGER", "null", false))
    _columnsCylinderEntity.put("ledBrightnessLevel", ColumnInfo(0, 1, "ledBrightnessLevel", "INTEGER", "null", false))
    val _foreignKeysCylinderEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysCylinderEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCylinderEntity = mutableSetOf<IndexInfo>()
    val _infoCylinderEntity = TableSchema("CylinderEntity", _columnsCylinderEntity, _foreignKeysCylinderEntity, _indicesCylinderEntity)
    val _existingCylinderEntity = TableInfoReader.readTableInfo(connection, "CylinderEntity")
    if (!_infoCylinderEntity.equals(_existingCylinderEntity)) {
      return TimeZoneResponse(("""
          |CylinderEntity(com.bravenex.ralsarix.core.database.entity.CylinderEntity).
          | Expected:
          |""".trimMargin() + _infoCylinderEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCylinderEntity), false)
    }
    val _columnsFca4100DeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsFca4100DeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsFca4100DeviceEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsFca4100DeviceEntity.put("drivewayConfiguration", ColumnInfo(0, 1, "drivewayConfiguration", "TEXT", null, false))
    _columnsFca4100DeviceEntity.put("aliasName", ColumnInfo(0, 1, "aliasName", "TEXT", null, false))
    // drivingSpeed and magnetInstalled carry a lowercase null default. The other optional columns
    // in this table have no default at all.
    _columnsFca4100DeviceEntity.put("drivingSpeed", ColumnInfo(0, 1, "drivingSpeed", "TEXT", "null", false))
    _columnsFca4100DeviceEntity.put("magnetInstalled", ColumnInfo(0, 1, "magnetInstalled", "INTEGER", "null", false))
    val _foreignKeysFca4100DeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysFca4100DeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesFca4100DeviceEntity = mutableSetOf<IndexInfo>()
    val _infoFca4100DeviceEntity = TableSchema("Fca4100DeviceEntity", _columnsFca4100DeviceEntity, _foreignKeysFca4100DeviceEntity, _indicesFca4100DeviceEntity)
    val _existingFca4100DeviceEntity = TableInfoReader.readTableInfo(connection, "Fca4100DeviceEntity")
    if (!_infoFca4100DeviceEntity.equals(_existingFca4100DeviceEntity)) {
      return TimeZoneResponse(("""
          |Fca4100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoFca4100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingFca4100DeviceEntity), false)
    }
    val _columnsObteLioEntity = mutableMapOf<String, ColumnInfo>()
    _columnsObteLioEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsObteLioEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsObteLioEntity.put("serial", ColumnInfo(0, 1, "serial", "TEXT", null, true))
    _columnsObteLioEntity.put("macAddress", ColumnInfo(0, 1, "macAddress", "TEXT", null, false))
    _columnsObteLioEntity.put("lastSyncAt", ColumnInfo(0, 1, "lastSyncAt", "INTEGER", null, false))
    // The default is the text -1, including the sign, as declared in the DDL.
    _columnsObteLioEntity.put("userId", ColumnInfo(0, 1, "userId", "INTEGER", "-1", true))
    // userAes and userSecret are BLOB NOT NULL with the default text "0". The expected default
    // must stay in step with the DEFAULT 0 in the DDL.
    _columnsObteLioEntity.put("userAes", ColumnInfo(0, 1, "userAes", "BLOB", "0", true))
    _columnsObteLioEntity.put("userSecret", ColumnInfo(0, 1, "userSecret", "BLOB", "0", true))
    _columnsObteLioEntity.put("ssid", ColumnInfo(0, 1, "ssid", "TEXT", "NULL", false))
    _columnsObteLioEntity.put("firmwareVersion", ColumnInfo(0, 1, "firmwareVersion", "TEXT", "NULL", false))
    _columnsObteLioEntity.put("onboardingCompleted", ColumnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    _columnsObteLioEntity.put("userLevel", ColumnInfo(0, 1, "userLevel", "INTEGER", "4", true))
    _columnsObteLioEntity.put("hasQrCode", ColumnInfo(0, 1, "hasQrCode", "INTEGER", "0", true))
    val _foreignKeysObteLioEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesObteLioEntity = mutableSetOf<IndexInfo>()
    val _infoObteLioEntity = TableSchema("ObteLioEntity", _columnsObteLioEntity, _foreignKeysObteLioEntity, _indicesObteLioEntity)
    val _existingObteLioEntity = TableInfoReader.readTableInfo(connection, "ObteLioEntity")
    if (!_infoObteLioEntity.equals(_existingObteLioEntity)) {
      return TimeZoneResponse(("""
          |ObteLioEntity(com.bravenex.ralsarix.core.database.entity.ObteLioEntity).
          | Expected:
          |""".trimMargin() + _infoObteLioEntity + """
          |
          | Found:
          |""".trimMargin() + _existingObteLioEntity), false)
    }
    val _columnsLockBridgeCrossRef = mutableMapOf<String, ColumnInfo>()
    // For PRIMARY KEY(bridgeId, lockId), bridgeId is at key position 1 and lockId at position 2,
    // even though lockId is the first column of the table.
    _columnsLockBridgeCrossRef.put("lockId", ColumnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockBridgeCrossRef.put("bridgeId", ColumnInfo(1, 1, "bridgeId", "TEXT", null, true))
    _columnsLockBridgeCrossRef.put("bridgeUserOnLockId", ColumnInfo(0, 1, "bridgeUserOnLockId", "INTEGER", "0", true))
    val _foreignKeysLockBridgeCrossRef = mutableSetOf<ForeignKeyInfo>()
    val _indicesLockBridgeCrossRef = mutableSetOf<IndexInfo>()
    val _infoLockBridgeCrossRef = TableSchema("LockBridgeCrossRef", _columnsLockBridgeCrossRef, _foreignKeysLockBridgeCrossRef, _indicesLockBridgeCrossRef)
    val _existingLockBridgeCrossRef = TableInfoReader.readTableInfo(connection, "LockBridgeCrossRef")
    if (!_infoLockBridgeCrossRef.equals(_existingLockBridgeCrossRef)) {
      return TimeZoneResponse(("""
          |LockBridgeCrossRef(com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockBridgeCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockBridgeCrossRef), false)
    }
    val _columnsLockAccessUserCrossRef = mutableMapOf<String, ColumnInfo>()
    // Here the key is PRIMARY KEY(accessUserId, lockId), so accessUserId is at position 1 and
    // lockId at position 2.
    _columnsLockAccessUserCrossRef.put("accessUserId", ColumnInfo(1, 1, "accessUserId", "TEXT", null, true))
    _columnsLockAccessUserCrossRef.put("lockId", ColumnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockAccessUserCrossRef.put("hasRemoteAccess", ColumnInfo(0, 1, "hasRemoteAccess", "INTEGER", null, true))
    _columnsLockAccessUserCrossRef.put("userIdOnLock", ColumnInfo(0, 1, "userIdOnLock", "INTEGER", null, true))
    _columnsLockAccessUserCrossRef.put("level", ColumnInfo(0, 1, "level", "INTEGER", null, true))
    val _foreignKeysLockAccessUserCrossRef = mutableSetOf<ForeignKeyInfo>()
    val _indicesLockAccessUserCrossRef = mutableSetOf<IndexInfo>()
    val _infoLockAccessUserCrossRef = TableSchema("LockAccessUserCrossRef", _columnsLockAccessUserCrossRef, _foreignKeysLockAccessUserCrossRef, _indicesLockAccessUserCrossRef)
    val _existingLockAccessUserCrossRef = TableInfoReader.readTableInfo(connection, "LockAccessUserCrossRef")
    if (!_infoLockAccessUserCrossRef.equals(_existingLockAccessUserCrossRef)) {
      return TimeZoneResponse(("""
          |LockAccessUserCrossRef(com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockAccessUserCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockAccessUserCrossRef), false)
    }
    val _columnsLockAccessoryCrossRef = mutableMapOf<String, ColumnInfo>()
    // For PRIMARY KEY(accessoryId, lockId), accessoryId is at position 1 and lockId at position 2.
    _columnsLockAccessoryCrossRef.put("accessoryId", ColumnInfo(1, 1, "accessoryId", "TEXT", null, true))
    _columnsLockAccessoryCrossRef.put("lockId", ColumnInfo(2, 1, "lockId", "TEXT", null, true))
    _columnsLockAccessoryCrossRef.put("deviceUserIdOnLock", ColumnInfo(0, 1, "deviceUserIdOnLock", "INTEGER", null, true))
    _columnsLockAccessoryCrossRef.put("deviceUserIdOnAccessory", ColumnInfo(0, 1, "deviceUserIdOnAccessory", "INTEGER", null, true))
    val _foreignKeysLockAccessoryCrossRef = mutableSetOf<ForeignKeyInfo>()
    val _indicesLockAccessoryCrossRef = mutableSetOf<IndexInfo>()
    val _infoLockAccessoryCrossRef = TableSchema("LockAccessoryCrossRef", _columnsLockAccessoryCrossRef, _foreignKeysLockAccessoryCrossRef, _indicesLockAccessoryCrossRef)
    val _existingLockAccessoryCrossRef = TableInfoReader.readTableInfo(connection, "LockAccessoryCrossRef")
    if (!_infoLockAccessoryCrossRef.equals(_existingLockAccessoryCrossRef)) {
      return TimeZoneResponse(("""
          |LockAccessoryCrossRef(com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockAccessoryCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockAccessoryCrossRef), false)
    }
    val _columnsCfa3100DeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsCfa3100DeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCfa3100DeviceEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    // The expected default keeps the single quotes exactly as written in the DDL.
    _columnsCfa3100DeviceEntity.put("drivewayConfiguration", ColumnInfo(0, 1, "drivewayConfiguration", "TEXT", "'DefaultDouble'", false))
    _columnsCfa3100DeviceEntity.put("aliasName", ColumnInfo(0, 1, "aliasName", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("doorLatchHoldingTime", ColumnInfo(0, 1, "doorLatchHoldingTime", "INTEGER", null, false))
    _columnsCfa3100DeviceEntity.put("doorLatchTorque", ColumnInfo(0, 1, "doorLatchTorque", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("drivingSpeed", ColumnInfo(0, 1, "drivingSpeed", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("signal", ColumnInfo(0, 1, "signal", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("keyPanelConfiguration", ColumnInfo(0, 1, "keyPanelConfiguration", "TEXT", null, false))
    _columnsCfa3100DeviceEntity.put("autoLockTime", ColumnInfo(0, 1, "autoLockTime", "BLOB", null, false))
    val _foreignKeysCfa3100DeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysCfa3100DeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCfa3100DeviceEntity = mutableSetOf<IndexInfo>()
    val _infoCfa3100DeviceEntity = TableSchema("Cfa3100DeviceEntity", _columnsCfa3100DeviceEntity, _foreignKeysCfa3100DeviceEntity, _indicesCfa3100DeviceEntity)
    val _existingCfa3100DeviceEntity = TableInfoReader.readTableInfo(connection, "Cfa3100DeviceEntity")
    if (!_infoCfa3100DeviceEntity.equals(_existingCfa3100DeviceEntity)) {
      return TimeZoneResponse(("""
          |Cfa3100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoCfa3100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCfa3100DeviceEntity), false)
    }
    val _columnsRalnoRixUserCrossRef = mutableMapOf<String, ColumnInfo>()
    _columnsRalnoRixUserCrossRef.put("accessUserId", ColumnInfo(1, 1, "accessUserId", "TEXT", null, true))
    // For PRIMARY KEY(accessUserId, bridgeId), bridgeId is at key position 2.
    _columnsRalnoRixUserCrossRef.put("bridgeId", ColumnInfo(2, 1, "bridgeId", "TEXT", null, true))
    _columnsRalnoRixUserCrossRef.put("userIdOnBridge", ColumnInfo(0, 1, "userIdOnBridge", "INTEGER", null, true))
    _columnsRalnoRixUserCrossRef.put("level", ColumnInfo(0, 1, "level", "INTEGER", null, true))
    val _foreignKeysRalnoRixUserCrossRef = mutableSetOf<ForeignKeyInfo>()
    val _indicesRalnoRixUserCrossRef = mutableSetOf<IndexInfo>()
    val _infoRalnoRixUserCrossRef = TableSchema("RalnoRixUserCrossRef", _columnsRalnoRixUserCrossRef, _foreignKeysRalnoRixUserCrossRef, _indicesRalnoRixUserCrossRef)
    val _existingRalnoRixUserCrossRef = TableInfoReader.readTableInfo(connection, "RalnoRixUserCrossRef")
    if (!_infoRalnoRixUserCrossRef.equals(_existingRalnoRixUserCrossRef)) {
      return TimeZoneResponse(("""
          |RalnoRixUserCrossRef(com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef).
          | Expected:
          |""".trimMargin() + _infoRalnoRixUserCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingRalnoRixUserCrossRef), false)
    }
    val _columnsOperationDataEntity = mutableMapOf<String, ColumnInfo>()
    _columnsOperationDataEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsOperationDataEntity.put("opened", ColumnInfo(0, 1, "opened", "INTEGER", null, false))
    _columnsOperationDataEntity.put("unlocked", ColumnInfo(0, 1, "unlocked", "INTEGER", null, false))
    _columnsOperationDataEntity.put("locked", ColumnInfo(0, 1, "locked", "INTEGER", null, false))
    val _foreignKeysOperationDataEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesOperationDataEntity = mutableSetOf<IndexInfo>()
    val _infoOperationDataEntity = TableSchema("OperationDataEntity", _columnsOperationDataEntity, _foreignKeysOperationDataEntity, _indicesOperationDataEntity)
    val _existingOperationDataEntity = TableInfoReader.readTableInfo(connection, "OperationDataEntity")
    if (!_infoOperationDataEntity.equals(_existingOperationDataEntity)) {
      return TimeZoneResponse(("""
          |OperationDataEntity(com.bravenex.ralsarix.core.database.entity.OperationDataEntity).
          | Expected:
          |""".trimMargin() + _infoOperationDataEntity + """
          |
          | Found:
          |""".trimMargin() + _existingOperationDataEntity), false)
    }
    val _columnsCfa4100DeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsCfa4100DeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCfa4100DeviceEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("drivewayConfiguration", ColumnInfo(0, 1, "drivewayConfiguration", "TEXT", null, false))
    _columnsCfa4100DeviceEntity.put("aliasName", ColumnInfo(0, 1, "aliasName", "TEXT", null, false))
    _columnsCfa4100DeviceEntity.put("doorLatchHoldingTime", ColumnInfo(0, 1, "doorLatchHoldingTime", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("signal", ColumnInfo(0, 1, "signal", "TEXT", null, false))
    // autoLockTime is declared BLOB in both Cfa4100DeviceEntity and Cfa3100DeviceEntity.
    _columnsCfa4100DeviceEntity.put("autoLockTime", ColumnInfo(0, 1, "autoLockTime", "BLOB", null, false))
    _columnsCfa4100DeviceEntity.put("ledBrightnessLevel", ColumnInfo(0, 1, "ledBrightnessLevel", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("keyTones", ColumnInfo(0, 1, "keyTones", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonLock", ColumnInfo(0, 1, "buttonLock", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonUnlock", ColumnInfo(0, 1, "buttonUnlock", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("buttonLockAndGo", ColumnInfo(0, 1, "buttonLockAndGo", "INTEGER", null, false))
    _columnsCfa4100DeviceEntity.put("lockAndGoDelayMs", ColumnInfo(0, 1, "lockAndGoDelayMs", "INTEGER", null, false))
    val _foreignKeysCfa4100DeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysCfa4100DeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesCfa4100DeviceEntity = mutableSetOf<IndexInfo>()
    val _infoCfa4100DeviceEntity = TableSchema("Cfa4100DeviceEntity", _columnsCfa4100DeviceEntity, _foreignKeysCfa4100DeviceEntity, _indicesCfa4100DeviceEntity)
    val _existingCfa4100DeviceEntity = TableInfoReader.readTableInfo(connection, "Cfa4100DeviceEntity")
    if (!_infoCfa4100DeviceEntity.equals(_existingCfa4100DeviceEntity)) {
      return TimeZoneResponse(("""
          |Cfa4100DeviceEntity(com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity).
          | Expected:
          |""".trimMargin() + _infoCfa4100DeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCfa4100DeviceEntity), false)
    }
    val _columnsEveroxDeviceEntity = mutableMapOf<String, ColumnInfo>()
    _columnsEveroxDeviceEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsEveroxDeviceEntity.put("crc", ColumnInfo(0, 1, "crc", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("lockTime", ColumnInfo(0, 1, "lockTime", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("lockTimeSyncedAt", ColumnInfo(0, 1, "lockTimeSyncedAt", "INTEGER", null, false))
    _columnsEveroxDeviceEntity.put("soundVolume", ColumnInfo(0, 1, "soundVolume", "INTEGER", null, false))
    val _foreignKeysEveroxDeviceEntity = mutableSetOf<ForeignKeyInfo>()
    _foreignKeysEveroxDeviceEntity.add(ForeignKeyInfo("DeviceEntity", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
    val _indicesEveroxDeviceEntity = mutableSetOf<IndexInfo>()
    val _infoEveroxDeviceEntity = TableSchema("EveroxDeviceEntity", _columnsEveroxDeviceEntity, _foreignKeysEveroxDeviceEntity, _indicesEveroxDeviceEntity)
    val _existingEveroxDeviceEntity = TableInfoReader.readTableInfo(connection, "EveroxDeviceEntity")
    if (!_infoEveroxDeviceEntity.equals(_existingEveroxDeviceEntity)) {
      return TimeZoneResponse(("""
          |EveroxDeviceEntity(com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity).
          | Expected:
          |""".trimMargin() + _infoEveroxDeviceEntity + """
          |
          | Found:
          |""".trimMargin() + _existingEveroxDeviceEntity), false)
    }
    val _columnsCameraEntity = mutableMapOf<String, ColumnInfo>()
    _columnsCameraEntity.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
    _columnsCameraEntity.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
    _columnsCameraEntity.put("did", ColumnInfo(0, 1, "did", "TEXT", null, true))
    _columnsCameraEntity.put("password", ColumnInfo(0, 1, "password", "TEXT", null, true))
    _columnsCameraEntity.put("firmwareVersion", ColumnInfo(0, 1, "firmwareVersion", "TEXT", null, false))
    _columnsCameraEntity.put("model", ColumnInfo(0, 1, "model", "TEXT", null, true))
    _columnsCameraEntity.put("wanIp", ColumnInfo(0, 1, "wanIp", "TEXT", null, false))
    _columnsCameraEntity.put("lanIp", ColumnInfo(0, 1, "lanIp", "TEXT", "NULL", false))
    // The expected default is the two-quote text '' that matches DEFAULT '' in the DDL.
    _columnsCameraEntity.put("features", ColumnInfo(0, 1, "features", "TEXT", "''", true))
    _columnsCameraEntity.put("onboardingCompleted", ColumnInfo(0, 1, "onboardingCompleted", "INTEGER", "1", true))
    val _foreignKeysCameraEntity = mutableSetOf<ForeignKeyInfo>()
    val _indicesCameraEntity = mutableSetOf<IndexInfo>()
    val _infoCameraEntity = TableSchema("CameraEntity", _columnsCameraEntity, _foreignKeysCameraEntity, _indicesCameraEntity)
    val _existingCameraEntity = TableInfoReader.readTableInfo(connection, "CameraEntity")
    if (!_infoCameraEntity.equals(_existingCameraEntity)) {
      return TimeZoneResponse(("""
          |CameraEntity(com.bravenex.ralsarix.core.database.entity.CameraEntity).
          | Expected:
          |""".trimMargin() + _infoCameraEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCameraEntity), false)
    }
    val _columnsLockCameraCrossRef = mutableMapOf<String, ColumnInfo>()
    _columnsLockCameraCrossRef.put("lockId", ColumnInfo(2, 1, "lockId", "TEXT", null, true))
    // cameraId comes first in PRIMARY KEY(cameraId, lockId), so it is at position 1 and lockId at
    // position 2.
    _columnsLockCameraCrossRef.put("cameraId", ColumnInfo(1, 1, "cameraId", "TEXT", null, true))
    val _foreignKeysLockCameraCrossRef = mutableSetOf<ForeignKeyInfo>()
    val _indicesLockCameraCrossRef = mutableSetOf<IndexInfo>()
    val _infoLockCameraCrossRef = TableSchema("LockCameraCrossRef", _columnsLockCameraCrossRef, _foreignKeysLockCameraCrossRef, _indicesLockCameraCrossRef)
    val _existingLockCameraCrossRef = TableInfoReader.readTableInfo(connection, "LockCameraCrossRef")
    if (!_infoLockCameraCrossRef.equals(_existingLockCameraCrossRef)) {
      return TimeZoneResponse(("""
          |LockCameraCrossRef(com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef).
          | Expected:
          |""".trimMargin() + _infoLockCameraCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingLockCameraCrossRef), false)
    }
    // This is reached only when all the tables above matched.
    return TimeZoneResponse(null, true)
  }

  /**
   * Gets the tracker from the database passed to the constructor and initialises it on this
   * connection. onOpen calls it on every open.
   */
  private fun internalInitInvalidationTracker(connection: Connection) {
    val tracker = database.invalidationTracker
    tracker.internalInit(connection)
  }
}
