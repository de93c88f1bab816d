/*
 * Runs one of two read queries on a SQLite connection, chosen by caseIndex, and turns the rows
 * into entity objects. Case 0 joins each device with its Cfa4100 row and reads the result twice.
 * The first pass collects device ids into id-keyed maps and hands them to four loader methods on
 * dao. The statement is then rewound and the second pass maps each row, taking the related rows
 * from those maps by id. Any other caseIndex reads the Cfa4100 table alone, with no related rows.
 * Timestamps are read as epoch milliseconds, and integer columns are turned into booleans by
 * testing for nonzero.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.database.model.DeviceWithCfa4100
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef

/**
 * The return type is Any, so callers must cast it themselves. caseIndex 0 yields a List of
 * DeviceWithCfa4100 and every other value yields a List of Cfa4100DeviceEntity; a wrong cast fails
 * only when list elements are used.
 */
class DeviceWithCfaQuery(val dao: CfaDeviceRepository, val caseIndex: Int) : (SQLiteConnection) -> Any {
  public override operator fun invoke(_connection: SQLiteConnection): Any = when (caseIndex) {
    0 -> {
      // The inner join drops any device with no matching Cfa4100DeviceEntity row, and vice versa.
      // Both tables contribute an id column, but the ON clause makes them equal, so whichever one
      // the lookup of "id" finds gives the same key.
      val _sql: String = "SELECT device.*, htp.* FROM DeviceEntity device JOIN Cfa4100DeviceEntity htp ON device.id = htp.id"
      // use closes the prepared statement when the block ends, including when a mapping error is
      // thrown part way through.
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDisconnectedAt: Int = getColumnIndexOrThrow(_stmt, "disconnectedAt")
        val _columnIndexOfLowBatteryNotifiedAt: Int = getColumnIndexOrThrow(_stmt, "lowBatteryNotifiedAt")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfFirmwareCheckedAt: Int = getColumnIndexOrThrow(_stmt, "firmwareCheckedAt")
        val _columnIndexOfLastAppSyncAt: Int = getColumnIndexOrThrow(_stmt, "lastAppSyncAt")
        val _columnIndexOfLogsReadAt: Int = getColumnIndexOrThrow(_stmt, "logsReadAt")
        val _columnIndexOfIsChargingBackend: Int = getColumnIndexOrThrow(_stmt, "isChargingBackend")
        val _columnIndexOfIsAlarmingBackend: Int = getColumnIndexOrThrow(_stmt, "isAlarmingBackend")
        val _columnIndexOfKeyless: Int = getColumnIndexOrThrow(_stmt, "keyless")
        val _columnIndexOfKeylessThreshold: Int = getColumnIndexOrThrow(_stmt, "keylessThreshold")
        val _columnIndexOfOnboardingCompleted: Int = getColumnIndexOrThrow(_stmt, "onboardingCompleted")
        val _columnIndexOfLockStatusRawBackend: Int = getColumnIndexOrThrow(_stmt, "lockStatusRawBackend")
        val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(_stmt, "hasQrCode")
        val _columnIndexOfLockStateTimestampBackend: Int = getColumnIndexOrThrow(_stmt, "lockStateTimestampBackend")
        val _columnIndexOfSheetPullAnimationAcknowledged: Int = getColumnIndexOrThrow(_stmt, "sheetPullAnimationAcknowledged")
        val _columnIndexOfHasRemoteAccess: Int = getColumnIndexOrThrow(_stmt, "hasRemoteAccess")
        val _columnIndexOfIsBridgeTwoStepEnabled: Int = getColumnIndexOrThrow(_stmt, "isBridgeTwoStepEnabled")
        val _columnIndexOfLocationLat: Int = getColumnIndexOrThrow(_stmt, "location_lat")
        val _columnIndexOfLocationLon: Int = getColumnIndexOrThrow(_stmt, "location_lon")
        val _columnIndexOfLocationAccuracy: Int = getColumnIndexOrThrow(_stmt, "location_accuracy")
        val _columnIndexOfLocationAddress: Int = getColumnIndexOrThrow(_stmt, "location_address")
        // The xl_ prefixed columns come from the same row and are assembled into the LockUser
        // stored on the device.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "xl_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "xl_name")
        val _columnIndexOfAesKey: Int = getColumnIndexOrThrow(_stmt, "xl_aesKey")
        val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "xl_secret")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "xl_level")
        val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "xl_flags")
        val _columnIndexOfCounter: Int = getColumnIndexOrThrow(_stmt, "xl_counter")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "xl_serial")
        // The four maps are keyed by device id and have two phases. The first loop only inserts
        // keys: null placeholders here and empty lists in the others. The loader calls then fill
        // them, and the second loop reads them back by the same keys.
        val _recordsCollectionKey: ArrayMap<String, Cfa4100DeviceEntity?> = ArrayMap<String, Cfa4100DeviceEntity?>(0)
        val _relationCollectionKey: ArrayMap<String, MutableList<LockBridgeCrossRef>> = ArrayMap<String, MutableList<LockBridgeCrossRef>>(0)
        val _relationCollectionKey_1: ArrayMap<String, MutableList<ObteLioEntity>> = ArrayMap<String, MutableList<ObteLioEntity>>(0)
        val _relationCollectionKey_2: ArrayMap<String, MutableList<LockAccessUserCrossRef>> = ArrayMap<String, MutableList<LockAccessUserCrossRef>>(0)
        // First pass collects the parent keys so the related rows can be loaded before mapping.
        while (_stmt.step()) {
          // A repeated id simply puts null again, so duplicates leave a single entry.
          _recordsCollectionKey.put(_stmt.getText(_columnIndexOfId), null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps one shared list per id. If the same id appears twice, both
          // rows later receive the same list object rather than separate copies.
          if (!_relationCollectionKey.containsKey(_tmpKey_1)) {
            _relationCollectionKey.put(_tmpKey_1, mutableListOf<LockBridgeCrossRef>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          if (!_relationCollectionKey_1.containsKey(_tmpKey_2)) {
            _relationCollectionKey_1.put(_tmpKey_2, mutableListOf<ObteLioEntity>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          if (!_relationCollectionKey_2.containsKey(_tmpKey_3)) {
            _relationCollectionKey_2.put(_tmpKey_3, mutableListOf<LockAccessUserCrossRef>())
          }
        }
        // Rewinds the statement so the second while loop starts again from the first row. Without
        // it, that loop would see no rows and the result would be empty even when devices exist.
        _stmt.reset()
        // Must run after the key-collecting pass and before the mapping pass. readDevices has to
        // replace each null placeholder with an entity, or building that row's item fails with the
        // relationship error below.
        this@DeviceWithCfaQuery.dao.readDevices(_connection, _recordsCollectionKey)
        // The relation lists are read with getValue later on. Every key was inserted in the first
        // pass, so the lookup finds an entry for any id seen then, even if the loader added
        // nothing and the list is still empty.
        this@DeviceWithCfaQuery.dao.readBridgeCrossRefs(_connection, _relationCollectionKey)
        this@DeviceWithCfaQuery.dao.readWifiBridges(_connection, _relationCollectionKey_1)
        this@DeviceWithCfaQuery.dao.readAccessUsers(_connection, _relationCollectionKey_2)
        val _result: MutableList<DeviceWithCfa4100> = mutableListOf<DeviceWithCfa4100>()
        while (_stmt.step()) {
          val _item: DeviceWithCfa4100
          // A NULL id throws IllegalStateException instead of producing a device, which aborts the
          // whole query, not just that row.
          val _tmpId: LockId = (if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId))?.let { LockId(it) } ?:
              error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpBatteryLevel: Int
          // The column is not null-checked. The Long is narrowed to Int, so values outside the Int
          // range wrap around.
          _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
          val _tmpCreatedAt: Instant?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            // Stored as epoch milliseconds. For example, 1500 becomes an Instant 1.5 seconds after
            // the epoch.
            _tmpCreatedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfCreatedAt))
          }
          val _tmpDisconnectedAt: Instant?
          if (_stmt.isNull(_columnIndexOfDisconnectedAt)) {
            _tmpDisconnectedAt = null
          } else {
            _tmpDisconnectedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfDisconnectedAt))
          }
          val _tmpLowBatteryNotifiedAt: Instant?
          if (_stmt.isNull(_columnIndexOfLowBatteryNotifiedAt)) {
            _tmpLowBatteryNotifiedAt = null
          } else {
            _tmpLowBatteryNotifiedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLowBatteryNotifiedAt))
          }
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
          }
          val _tmpFirmwareCheckedAt: Instant?
          if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
            _tmpFirmwareCheckedAt = null
          } else {
            _tmpFirmwareCheckedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfFirmwareCheckedAt))
          }
          val _tmpLastAppSyncAt: Instant?
          if (_stmt.isNull(_columnIndexOfLastAppSyncAt)) {
            _tmpLastAppSyncAt = null
          } else {
            _tmpLastAppSyncAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLastAppSyncAt))
          }
          val _tmpLogsReadAt: Instant?
          if (_stmt.isNull(_columnIndexOfLogsReadAt)) {
            _tmpLogsReadAt = null
          } else {
            _tmpLogsReadAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLogsReadAt))
          }
          val _tmpIsChargingBackend: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsChargingBackend).toInt()
          // Any nonzero value counts as true. For example, stored 2 gives true and 0 gives false.
          _tmpIsChargingBackend = _tmp != 0
          val _tmpIsAlarmingBackend: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAlarmingBackend).toInt()
          _tmpIsAlarmingBackend = _tmp_1 != 0
          val _tmpKeyless: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfKeyless).toInt()
          _tmpKeyless = _tmp_2 != 0
          val _tmpKeylessThreshold: Float
          // The stored double is narrowed to Float, so it may lose precision. For example, 0.1
          // becomes the nearest float, not exactly 0.1.
          _tmpKeylessThreshold = _stmt.getDouble(_columnIndexOfKeylessThreshold).toFloat()
          val _tmpOnboardingCompleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
          _tmpOnboardingCompleted = _tmp_3 != 0
          val _tmpLockStatusRawBackend: String?
          if (_stmt.isNull(_columnIndexOfLockStatusRawBackend)) {
            _tmpLockStatusRawBackend = null
          } else {
            _tmpLockStatusRawBackend = _stmt.getText(_columnIndexOfLockStatusRawBackend)
          }
          val _tmpHasQrCode: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
          _tmpHasQrCode = _tmp_4 != 0
          val _tmpLockStateTimestampBackend: Instant?
          if (_stmt.isNull(_columnIndexOfLockStateTimestampBackend)) {
            _tmpLockStateTimestampBackend = null
          } else {
            _tmpLockStateTimestampBackend = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLockStateTimestampBackend))
          }
          val _tmpSheetPullAnimationAcknowledged: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSheetPullAnimationAcknowledged).toInt()
          _tmpSheetPullAnimationAcknowledged = _tmp_5 != 0
          val _tmpHasRemoteAccess: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
          _tmpHasRemoteAccess = _tmp_6 != 0
          val _tmpIsBridgeTwoStepEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsBridgeTwoStepEnabled).toInt()
          _tmpIsBridgeTwoStepEnabled = _tmp_7 != 0
          val _tmpLocation: XLLocation?
          if (_stmt.isNull(_columnIndexOfLocationLat) && _stmt.isNull(_columnIndexOfLocationLon) && _stmt.isNull(_columnIndexOfLocationAccuracy) && _stmt.isNull(_columnIndexOfLocationAddress)) {
            _tmpLocation = null
          } else {
            val _tmpLocation_2: Double
            _tmpLocation_2 = _stmt.getDouble(_columnIndexOfLocationLat)
            val _tmpLocation_3: Double
            _tmpLocation_3 = _stmt.getDouble(_columnIndexOfLocationLon)
            val _tmpLocation_4: Int
            _tmpLocation_4 = _stmt.getLong(_columnIndexOfLocationAccuracy).toInt()
            val _tmpLocation_5: String
            _tmpLocation_5 = _stmt.getText(_columnIndexOfLocationAddress)
            _tmpLocation = XLLocation(_tmpLocation_2,_tmpLocation_3,_tmpLocation_4,_tmpLocation_5)
          }
          val _tmpDeviceId: Byte
          // Narrowed twice, Long to Int to Byte, so only the low 8 bits survive. For example, 300
          // becomes 44 and 200 becomes -56.
          _tmpDeviceId = _stmt.getLong(_columnIndexOfId_1).toInt().toByte()
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfName_1)
          val _tmpAesKey: ByteArray
          // The key and secret are read as raw blobs with no null check and passed unchanged into
          // LockUser.
          _tmpAesKey = _stmt.getBlob(_columnIndexOfAesKey)
          val _tmpSecret: ByteArray
          _tmpSecret = _stmt.getBlob(_columnIndexOfSecret)
          val _tmpLevel: XLUserLevel
          val _tmpLevel_1: Byte?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel_1 = null
          } else {
            _tmpLevel_1 = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
          }
          // The two NULL cases behave differently. A NULL column throws, while a stored byte that
          // fromValue does not recognise falls back to XLUserLevel.User.
          _tmpLevel = _tmpLevel_1?.let { XLUserLevel.fromValue(it) ?:
              XLUserLevel.User } ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
          val _tmpFlags: XLUserFlags
          val _tmpFlags_1: Short?
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmpFlags_1 = null
          } else {
            // Keeps the low 16 bits. For example, 70000 becomes 4464, since 70000 minus 65536 is
            // 4464.
            _tmpFlags_1 = _stmt.getLong(_columnIndexOfFlags).toInt().toShort()
          }
          _tmpFlags = _tmpFlags_1?.let { XLUserFlags(it) } ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
          val _tmpCounter: Int
          _tmpCounter = _stmt.getLong(_columnIndexOfCounter).toInt()
          val _tmpSerialNumber: String
          _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          val _tmpUser: LockUser = LockUser(_tmpDeviceId,_tmpDeviceName,_tmpAesKey,_tmpSecret,_tmpLevel,_tmpFlags,_tmpCounter,_tmpSerialNumber)
          // Each item combines the mapped device with the four relation entries looked up by this
          // row's id. The id text is read again for every lookup and matches the keys inserted in
          // the first pass.
          _item =
              DeviceWithCfa4100(device = DeviceEntity(id = _tmpId,name = _tmpName,location = _tmpLocation,batteryLevel = _tmpBatteryLevel,createdAt = _tmpCreatedAt,disconnectedAt = _tmpDisconnectedAt,lowBatteryNotifiedAt = _tmpLowBatteryNotifiedAt,firmwareVersion = _tmpFirmwareVersion,firmwareCheckedAt = _tmpFirmwareCheckedAt,lastAppSyncAt = _tmpLastAppSyncAt,logsReadAt = _tmpLogsReadAt,isChargingBackend = _tmpIsChargingBackend,isAlarmingBackend = _tmpIsAlarmingBackend,keyless = _tmpKeyless,keylessThreshold = _tmpKeylessThreshold,xlUser = _tmpUser,onboardingCompleted = _tmpOnboardingCompleted,lockStatusRawBackend = _tmpLockStatusRawBackend,hasQrCode = _tmpHasQrCode,lockStateTimestampBackend = _tmpLockStateTimestampBackend,sheetPullAnimationAcknowledged = _tmpSheetPullAnimationAcknowledged,hasRemoteAccess = _tmpHasRemoteAccess,isBridgeTwoStepEnabled = _tmpIsBridgeTwoStepEnabled),
                  cfa4100 = _recordsCollectionKey.get(_stmt.getText(_columnIndexOfId)) ?: error("Relationship item 'cfa4100' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'."),
                  bridgeCrossRef = _relationCollectionKey.getValue(_stmt.getText(_columnIndexOfId)),
                  connectedBridges = _relationCollectionKey_1.getValue(_stmt.getText(_columnIndexOfId)),
                  lockAccessUserCrossRef = _relationCollectionKey_2.getValue(_stmt.getText(_columnIndexOfId)))
          _result.add(_item)
        }
        _result
      }
    }
    else -> {
      // Reads the Cfa4100 table on its own, with one pass and no relation loading. An empty table
      // yields an empty list.
      val _sql_1: String = "SELECT * FROM Cfa4100DeviceEntity"
      _connection.prepare(_sql_1).use { _stmt_1 ->
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_1, "id")
        val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt_1, "crc")
        val _columnIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt_1, "lockTime")
        val _columnIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt_1, "lockTimeSyncedAt")
        val _columnIndexOfDrivewayConfiguration: Int = getColumnIndexOrThrow(_stmt_1, "drivewayConfiguration")
        val _columnIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt_1, "aliasName")
        val _columnIndexOfDoorLatchHoldingTime: Int = getColumnIndexOrThrow(_stmt_1, "doorLatchHoldingTime")
        val _columnIndexOfSignal: Int = getColumnIndexOrThrow(_stmt_1, "signal")
        val _columnIndexOfAutoLockTime: Int = getColumnIndexOrThrow(_stmt_1, "autoLockTime")
        val _columnIndexOfLedBrightnessLevel: Int = getColumnIndexOrThrow(_stmt_1, "ledBrightnessLevel")
        val _columnIndexOfKeyTones: Int = getColumnIndexOrThrow(_stmt_1, "keyTones")
        val _columnIndexOfButtonLock: Int = getColumnIndexOrThrow(_stmt_1, "buttonLock")
        val _columnIndexOfButtonUnlock: Int = getColumnIndexOrThrow(_stmt_1, "buttonUnlock")
        val _columnIndexOfButtonLockAndGo: Int = getColumnIndexOrThrow(_stmt_1, "buttonLockAndGo")
        val _columnIndexOfLockAndGoDelayMs: Int = getColumnIndexOrThrow(_stmt_1, "lockAndGoDelayMs")
        val _result_1: MutableList<Cfa4100DeviceEntity> = mutableListOf<Cfa4100DeviceEntity>()
        while (_stmt_1.step()) {
          val _item_1: Cfa4100DeviceEntity
          val _tmpId_1: LockId
          // As in the join branch, a NULL id aborts the whole read with an exception.
          _tmpId_1 = (if (_stmt_1.isNull(_columnIndexOfId_2)) null else _stmt_1.getText(_columnIndexOfId_2))?.let { LockId(it) } ?:
              error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
          val _tmpCrc: Int?
          if (_stmt_1.isNull(_columnIndexOfCrc)) {
            _tmpCrc = null
          } else {
            _tmpCrc = _stmt_1.getLong(_columnIndexOfCrc).toInt()
          }
          val _tmpLockTime: Instant?
          if (_stmt_1.isNull(_columnIndexOfLockTime)) {
            _tmpLockTime = null
          } else {
            _tmpLockTime = Instant.ofEpochMilli(_stmt_1.getLong(_columnIndexOfLockTime))
          }
          val _tmpLockTimeSyncedAt: Instant?
          if (_stmt_1.isNull(_columnIndexOfLockTimeSyncedAt)) {
            _tmpLockTimeSyncedAt = null
          } else {
            _tmpLockTimeSyncedAt = Instant.ofEpochMilli(_stmt_1.getLong(_columnIndexOfLockTimeSyncedAt))
          }
          val _tmpDrivewayConfiguration: DrivewayConfiguration?
          val _tmp_8: String?
          if (_stmt_1.isNull(_columnIndexOfDrivewayConfiguration)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt_1.getText(_columnIndexOfDrivewayConfiguration)
          }
          // Stored names map onto the current configuration values; unknown names fall back to Automatic.
          _tmpDrivewayConfiguration = when (_tmp_8) {
            // A NULL column stays null and is not turned into the fallback configuration.
            null -> null
            "Single" -> DrivewayConfiguration.MultiPointLocking
            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
            else -> DrivewayConfiguration.Automatic
          }
          val _tmpAliasName: String?
          if (_stmt_1.isNull(_columnIndexOfAliasName)) {
            _tmpAliasName = null
          } else {
            _tmpAliasName = _stmt_1.getText(_columnIndexOfAliasName)
          }
          val _tmpDoorLatchHoldingTime: Int?
          if (_stmt_1.isNull(_columnIndexOfDoorLatchHoldingTime)) {
            _tmpDoorLatchHoldingTime = null
          } else {
            _tmpDoorLatchHoldingTime = _stmt_1.getLong(_columnIndexOfDoorLatchHoldingTime).toInt()
          }
          val _tmpSignal: AcousticSignal?
          if (_stmt_1.isNull(_columnIndexOfSignal)) {
            _tmpSignal = null
          } else {
            val _tmp_9: String
            _tmp_9 = _stmt_1.getText(_columnIndexOfSignal)
            // The signal text is converted by a method on LockDao; only non-NULL text reaches it,
            // and NULL maps straight to null.
            _tmpSignal = LockDao.acousticSignalFromString(_tmp_9)
          }
          val _tmpAutoLockTime: AutoLockTime?
          val _tmpAutoLockTime_1: ByteArray?
          if (_stmt_1.isNull(_columnIndexOfAutoLockTime)) {
            _tmpAutoLockTime_1 = null
          } else {
            _tmpAutoLockTime_1 = _stmt_1.getBlob(_columnIndexOfAutoLockTime)
          }
          // The blob is wrapped as it stands into AutoLockTime, and NULL gives null.
          _tmpAutoLockTime = _tmpAutoLockTime_1?.let { AutoLockTime(it) }
          val _tmpLedBrightnessLevel: Int?
          if (_stmt_1.isNull(_columnIndexOfLedBrightnessLevel)) {
            _tmpLedBrightnessLevel = null
          } else {
            _tmpLedBrightnessLevel = _stmt_1.getLong(_columnIndexOfLedBrightnessLevel).toInt()
          }
          val _tmpKeyTones: Boolean?
          val _tmp_10: Int?
          if (_stmt_1.isNull(_columnIndexOfKeyTones)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt_1.getLong(_columnIndexOfKeyTones).toInt()
          }
          // Three states are kept: NULL stays null, 0 is false, and any other value is true.
          _tmpKeyTones = _tmp_10?.let { it != 0 }
          val _tmpButtonLock: Boolean?
          val _tmp_11: Int?
          if (_stmt_1.isNull(_columnIndexOfButtonLock)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt_1.getLong(_columnIndexOfButtonLock).toInt()
          }
          _tmpButtonLock = _tmp_11?.let { it != 0 }
          val _tmpButtonUnlock: Boolean?
          val _tmp_12: Int?
          if (_stmt_1.isNull(_columnIndexOfButtonUnlock)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt_1.getLong(_columnIndexOfButtonUnlock).toInt()
          }
          _tmpButtonUnlock = _tmp_12?.let { it != 0 }
          val _tmpButtonLockAndGo: Boolean?
          val _tmp_13: Int?
          if (_stmt_1.isNull(_columnIndexOfButtonLockAndGo)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt_1.getLong(_columnIndexOfButtonLockAndGo).toInt()
          }
          _tmpButtonLockAndGo = _tmp_13?.let { it != 0 }
          val _tmpLockAndGoDelayMs: Int?
          if (_stmt_1.isNull(_columnIndexOfLockAndGoDelayMs)) {
            _tmpLockAndGoDelayMs = null
          } else {
            _tmpLockAndGoDelayMs = _stmt_1.getLong(_columnIndexOfLockAndGoDelayMs).toInt()
          }
          _item_1 =
              Cfa4100DeviceEntity(id = _tmpId_1,crc = _tmpCrc,lockTime = _tmpLockTime,lockTimeSyncedAt = _tmpLockTimeSyncedAt,drivewayConfiguration = _tmpDrivewayConfiguration,aliasName = _tmpAliasName,doorLatchHoldingTime = _tmpDoorLatchHoldingTime,signal = _tmpSignal,autoLockTime = _tmpAutoLockTime,ledBrightnessLevel = _tmpLedBrightnessLevel,keyTones = _tmpKeyTones,buttonLock = _tmpButtonLock,buttonUnlock = _tmpButtonUnlock,buttonLockAndGo = _tmpButtonLockAndGo,lockAndGoDelayMs = _tmpLockAndGoDelayMs)
          _result_1.add(_item_1)
        }
        _result_1
      }
    }
  }
}
