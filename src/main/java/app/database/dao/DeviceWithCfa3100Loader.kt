/*
 * Reads lock device rows from SQLite through prepared statements and turns each row into entity
 * objects, with the integer kind picking one of two queries. For kind 0 it steps the same join
 * query twice: the first pass only collects device ids as keys in four maps, the owner
 * repository's bulk loaders then fill those maps, and the second pass builds each DeviceEntity and
 * attaches the related rows found under its id. Any other kind reads the plain Cfa3100DeviceEntity
 * table in one pass and turns text columns into protocol enums through converters on the owner. In
 * both branches the statement is closed in a finally block, and the result comes back typed as
 * Any, so the caller has to know which list type its kind yields.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import app.database.model.DeviceWithCfa3100
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

/**
 * Query callback that takes an open connection and returns a list; owner supplies the relation
 * loaders and string converters, and kind is fixed at construction so one instance always runs the
 * same query.
 */
internal class DeviceWithCfa3100Loader(
    @JvmField val owner: DeviceRepository,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    /**
     * Returns a MutableList<DeviceWithCfa3100?> for kind 0 and a MutableList<Cfa3100DeviceEntity>
     * for any other value, so a caller that casts the result must match it to the kind it passed
     * in.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        // kind 0 reads devices joined with their Cfa3100 rows and relations, any other kind the plain Cfa3100 rows
        when (this.kind) {
            0 -> {
                // The join is inner, so a device with no Cfa3100 row under the same id is left out
                // of the result, and each returned row carries columns from both tables.
                val _sql: String = "SELECT device.*, cfa3100.* FROM DeviceEntity device JOIN Cfa3100DeviceEntity cfa3100 ON device.id = cfa3100.id"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Every column index is resolved by name once, before any row is stepped;
                    // getColumnIndexOrThrow throws when a name is missing, so a schema that lacks
                    // a column fails here instead of partway through the rows.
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
                    // The location_ columns are later combined into one XLLocation, and the xl_
                    // columns below into one LockUser, both nested inside the DeviceEntity.
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "location_lat")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "location_lon")
                    val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "location_accuracy")
                    val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "location_address")
                    val _columnIndexOfXlId: Int = getColumnIndexOrThrow(_stmt, "xl_id")
                    val _columnIndexOfXlName: Int = getColumnIndexOrThrow(_stmt, "xl_name")
                    val _columnIndexOfAesKey: Int = getColumnIndexOrThrow(_stmt, "xl_aesKey")
                    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "xl_secret")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "xl_level")
                    val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "xl_flags")
                    val _columnIndexOfCounter: Int = getColumnIndexOrThrow(_stmt, "xl_counter")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "xl_serial")
                    // Each relation map is keyed by the device id text and starts empty; the
                    // Cfa3100 map holds null placeholders until the owner loads the real entities
                    // into it.
                    val _collectionCfa3100: ArrayMap<String, Cfa3100DeviceEntity?> = ArrayMap<String, Cfa3100DeviceEntity?>(0)
                    val _collectionBridgeCrossRefs: ArrayMap<String, MutableList<LockBridgeCrossRef>> = ArrayMap<String, MutableList<LockBridgeCrossRef>>(0)
                    val _collectionConnectedBridges: ArrayMap<String, MutableList<ObteLioEntity>> = ArrayMap<String, MutableList<ObteLioEntity>>(0)
                    val _collectionLockAccessUserCrossRefs: ArrayMap<String, MutableList<LockAccessUserCrossRef>> = ArrayMap<String, MutableList<LockAccessUserCrossRef>>(0)
                    // First pass collects the keys of all related rows, which are then loaded in bulk
                    while (_stmt.step()) {
                        // Every row puts its id with a null value, so a repeated id only
                        // overwrites the same placeholder.
                        val _key: String = _stmt.getText(_columnIndexOfId)
                        _collectionCfa3100.put(_key, null)
                        val _key_1: String = _stmt.getText(_columnIndexOfId)
                        // The list is created only when the id is not yet present, so duplicate
                        // ids end up sharing one list instead of replacing it.
                        if (!_collectionBridgeCrossRefs.contains(_key_1)) {
                            _collectionBridgeCrossRefs.put(_key_1, mutableListOf<LockBridgeCrossRef>())
                        }
                        val _key_2: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionConnectedBridges.contains(_key_2)) {
                            _collectionConnectedBridges.put(_key_2, mutableListOf<ObteLioEntity>())
                        }
                        val _key_3: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionLockAccessUserCrossRefs.contains(_key_3)) {
                            _collectionLockAccessUserCrossRefs.put(_key_3, mutableListOf<LockAccessUserCrossRef>())
                        }
                    }
                    // Rewinds the statement so the second loop steps the same result set again
                    // from its first row; without it the second pass would see no rows and the
                    // result would be empty.
                    _stmt.reset()
                    // These four loaders run between the two passes and receive maps that already
                    // hold every device id as a key; the second pass uses whatever values they
                    // leave in the maps.
                    owner.loadCfa3100Devices(_connection, _collectionCfa3100)
                    owner.loadLockBridgeCrossRefs(_connection, _collectionBridgeCrossRefs)
                    owner.loadObteLioEntities(_connection, _collectionConnectedBridges)
                    owner.loadLockAccessUserCrossRefs(_connection, _collectionLockAccessUserCrossRefs)
                    // The element type allows null, but only non-null DeviceWithCfa3100 objects
                    // are added below.
                    val _result: MutableList<DeviceWithCfa3100?> = mutableListOf<DeviceWithCfa3100?>()
                    while (_stmt.step()) {
                        val _tmpId: LockId
                        // A NULL id is not tolerated: error throws an IllegalStateException, which
                        // ends the whole query after the finally block closes the statement.
                        if ((_stmt.isNull(_columnIndexOfId))) { error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.") } else {
                            _tmpId = LockId(_stmt.getText(_columnIndexOfId))
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBatteryLevel: Int
                        // The stored integer is read as a Long and narrowed to Int, keeping only
                        // its low 32 bits.
                        _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
                        val _tmpCreatedAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfCreatedAt))) { _tmpCreatedAt = null } else {
                            // Timestamps are stored as epoch milliseconds; a stored 1500 becomes
                            // an Instant one and a half seconds after the epoch, and a NULL column
                            // stays null instead of becoming the epoch.
                            _tmpCreatedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfCreatedAt))
                        }
                        val _tmpDisconnectedAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfDisconnectedAt))) { _tmpDisconnectedAt = null } else {
                            _tmpDisconnectedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfDisconnectedAt))
                        }
                        val _tmpLowBatteryNotifiedAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfLowBatteryNotifiedAt))) { _tmpLowBatteryNotifiedAt = null } else {
                            _tmpLowBatteryNotifiedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLowBatteryNotifiedAt))
                        }
                        val _tmpFirmwareVersion: String?
                        if ((_stmt.isNull(_columnIndexOfFirmwareVersion))) { _tmpFirmwareVersion = null } else {
                            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpFirmwareCheckedAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfFirmwareCheckedAt))) { _tmpFirmwareCheckedAt = null } else {
                            _tmpFirmwareCheckedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfFirmwareCheckedAt))
                        }
                        val _tmpLastAppSyncAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfLastAppSyncAt))) { _tmpLastAppSyncAt = null } else {
                            _tmpLastAppSyncAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLastAppSyncAt))
                        }
                        val _tmpLogsReadAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfLogsReadAt))) { _tmpLogsReadAt = null } else {
                            _tmpLogsReadAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLogsReadAt))
                        }
                        // Booleans are stored as integers and any nonzero value counts as true, so
                        // a stored 2 gives true and only 0 gives false.
                        val _tmpIsChargingBackend: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsChargingBackend).toInt()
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
                        // The threshold is stored as a double and narrowed to Float, which can
                        // drop precision beyond about seven significant digits.
                        _tmpKeylessThreshold = _stmt.getDouble(_columnIndexOfKeylessThreshold).toFloat()
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        _tmpOnboardingCompleted = _tmp_3 != 0
                        val _tmpLockStatusRawBackend: String?
                        if ((_stmt.isNull(_columnIndexOfLockStatusRawBackend))) { _tmpLockStatusRawBackend = null } else {
                            _tmpLockStatusRawBackend = _stmt.getText(_columnIndexOfLockStatusRawBackend)
                        }
                        val _tmpHasQrCode: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_4 != 0
                        val _tmpLockStateTimestampBackend: Instant?
                        if ((_stmt.isNull(_columnIndexOfLockStateTimestampBackend))) { _tmpLockStateTimestampBackend = null } else {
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
                        if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfAccuracy) && _stmt.isNull(_columnIndexOfAddress)) {
                            _tmpLocation = null
                        } else {
                            val _tmpLatitude: Double
                            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                            val _tmpLongitude: Double
                            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                            val _tmpAccuracy: Int
                            _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
                            val _tmpAddress: String
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                            _tmpLocation = XLLocation(_tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpAddress)
                        }
                        val _tmpXlId: Byte
                        // toByte keeps only the low eight bits of the stored number, so 300
                        // becomes 44 and 200 becomes -56.
                        _tmpXlId = _stmt.getLong(_columnIndexOfXlId).toByte()
                        val _tmpXlName: String
                        _tmpXlName = _stmt.getText(_columnIndexOfXlName)
                        val _tmpXlAesKey: ByteArray
                        // The key and secret blobs are read without a NULL check, unlike the
                        // nullable columns above.
                        _tmpXlAesKey = _stmt.getBlob(_columnIndexOfAesKey)
                        val _tmpXlSecret: ByteArray
                        _tmpXlSecret = _stmt.getBlob(_columnIndexOfSecret)
                        val _tmpXlLevel: Byte?
                        if ((_stmt.isNull(_columnIndexOfLevel))) { _tmpXlLevel = null } else {
                            _tmpXlLevel = _stmt.getLong(_columnIndexOfLevel).toByte()
                        }
                        val _tmpLevel: XLUserLevel
                        if (_tmpXlLevel == null) { error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.") } else {
                            // A NULL level throws, while a byte that fromByte does not recognise
                            // falls back to XLUserLevel.User instead of failing.
                            _tmpLevel = XLUserLevel.fromByte(_tmpXlLevel) ?: XLUserLevel.User
                        }
                        val _tmpXlFlags: Short?
                        if ((_stmt.isNull(_columnIndexOfFlags))) { _tmpXlFlags = null } else {
                            // toShort keeps the low sixteen bits, so a stored 70000 becomes 4464.
                            _tmpXlFlags = _stmt.getLong(_columnIndexOfFlags).toShort()
                        }
                        val _tmpFlags: XLUserFlags
                        if (_tmpXlFlags == null) { error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.") } else {
                            // A NULL flags column throws; any other value is wrapped as
                            // XLUserFlags without further checks.
                            _tmpFlags = XLUserFlags(_tmpXlFlags)
                        }
                        val _tmpXlCounter: Int
                        _tmpXlCounter = _stmt.getLong(_columnIndexOfCounter).toInt()
                        val _tmpXlSerial: String
                        _tmpXlSerial = _stmt.getText(_columnIndexOfSerial)
                        val _tmpXl: LockUser
                        // The LockUser is assembled from the xl_ columns and passed to
                        // DeviceEntity as its xlUser.
                        _tmpXl = LockUser(id = _tmpXlId, name = _tmpXlName, aesKey = _tmpXlAesKey, secret = _tmpXlSecret, level = _tmpLevel, flags = _tmpFlags, counter = _tmpXlCounter, serial = _tmpXlSerial)
                        val _tmpDevice: DeviceEntity
                        _tmpDevice = DeviceEntity(id = _tmpId, name = _tmpName, location = _tmpLocation, batteryLevel = _tmpBatteryLevel, createdAt = _tmpCreatedAt, disconnectedAt = _tmpDisconnectedAt, lowBatteryNotifiedAt = _tmpLowBatteryNotifiedAt, firmwareVersion = _tmpFirmwareVersion, firmwareCheckedAt = _tmpFirmwareCheckedAt, lastAppSyncAt = _tmpLastAppSyncAt, logsReadAt = _tmpLogsReadAt, isChargingBackend = _tmpIsChargingBackend, isAlarmingBackend = _tmpIsAlarmingBackend, keyless = _tmpKeyless, keylessThreshold = _tmpKeylessThreshold, xlUser = _tmpXl, onboardingCompleted = _tmpOnboardingCompleted, lockStatusRawBackend = _tmpLockStatusRawBackend, hasQrCode = _tmpHasQrCode, lockStateTimestampBackend = _tmpLockStateTimestampBackend, sheetPullAnimationAcknowledged = _tmpSheetPullAnimationAcknowledged, hasRemoteAccess = _tmpHasRemoteAccess, isBridgeTwoStepEnabled = _tmpIsBridgeTwoStepEnabled)
                        val _tmpCfa3100: Cfa3100DeviceEntity
                        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                        // The Cfa3100 relation is mandatory: if the owner's loader left the
                        // placeholder for this id at null, the query fails here with an
                        // IllegalStateException.
                        _tmpCfa3100 = _collectionCfa3100.get(_tmpKey) ?: error("Relationship item 'cfa3100' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                        val _tmpBridges: MutableList<LockBridgeCrossRef>
                        val _key_4: String = _stmt.getText(_columnIndexOfId)
                        // getValue would throw for a missing key, but the first pass created a
                        // list for every id, so each lookup returns a list that may be empty.
                        _tmpBridges = _collectionBridgeCrossRefs.getValue(_key_4)
                        val _tmpConnectedBridges: MutableList<ObteLioEntity>
                        val _key_5: String = _stmt.getText(_columnIndexOfId)
                        _tmpConnectedBridges = _collectionConnectedBridges.getValue(_key_5)
                        val _tmpSharedWith: MutableList<LockAccessUserCrossRef>
                        val _key_6: String = _stmt.getText(_columnIndexOfId)
                        _tmpSharedWith = _collectionLockAccessUserCrossRefs.getValue(_key_6)
                        // Each row yields one DeviceWithCfa3100 holding the same list objects that
                        // are stored in the maps, so rows with the same id share their relation
                        // lists.
                        _result += DeviceWithCfa3100(_tmpDevice, _tmpCfa3100, _tmpBridges, _tmpConnectedBridges, _tmpSharedWith)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on a normal return and also when
                    // any of the error calls above throws.
                    _stmt.close()
                }
            }
            else -> {
                // This branch loads no relations, so it needs only one pass and no reset.
                val _sql: String = "SELECT * FROM Cfa3100DeviceEntity"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    // Column positions are again looked up once by name; a missing column throws
                    // before any row is read.
                    val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
                    val _columnIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
                    val _columnIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lockTimeSyncedAt")
                    val _columnIndexOfDrivewayConfiguration: Int = getColumnIndexOrThrow(_stmt, "drivewayConfiguration")
                    val _columnIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt, "aliasName")
                    val _columnIndexOfDoorLatchHoldingTime: Int = getColumnIndexOrThrow(_stmt, "doorLatchHoldingTime")
                    val _columnIndexOfDoorLatchTorque: Int = getColumnIndexOrThrow(_stmt, "doorLatchTorque")
                    val _columnIndexOfDrivingSpeed: Int = getColumnIndexOrThrow(_stmt, "drivingSpeed")
                    val _columnIndexOfSignal: Int = getColumnIndexOrThrow(_stmt, "signal")
                    val _columnIndexOfKeyPanelConfiguration: Int = getColumnIndexOrThrow(_stmt, "keyPanelConfiguration")
                    val _columnIndexOfAutoLockTime: Int = getColumnIndexOrThrow(_stmt, "autoLockTime")
                    val _result: MutableList<Cfa3100DeviceEntity> = mutableListOf<Cfa3100DeviceEntity>()
                    while (_stmt.step()) {
                        val _tmpId: LockId
                        if ((_stmt.isNull(_columnIndexOfId))) { error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.") } else {
                            _tmpId = LockId(_stmt.getText(_columnIndexOfId))
                        }
                        val _tmpCrc: Int?
                        if ((_stmt.isNull(_columnIndexOfCrc))) { _tmpCrc = null } else {
                            // The crc stays null when the column is NULL; otherwise the Long is
                            // narrowed to Int.
                            _tmpCrc = _stmt.getLong(_columnIndexOfCrc).toInt()
                        }
                        val _tmpLockTime: Instant?
                        if ((_stmt.isNull(_columnIndexOfLockTime))) { _tmpLockTime = null } else {
                            // Lock times use the same epoch millisecond storage as the device
                            // timestamps.
                            _tmpLockTime = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLockTime))
                        }
                        val _tmpLockTimeSyncedAt: Instant?
                        if ((_stmt.isNull(_columnIndexOfLockTimeSyncedAt))) { _tmpLockTimeSyncedAt = null } else {
                            _tmpLockTimeSyncedAt = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLockTimeSyncedAt))
                        }
                        val _tmpDrivewayConfiguration: DrivewayConfiguration?
                        val _tmp_1: String?
                        if ((_stmt.isNull(_columnIndexOfDrivewayConfiguration))) { _tmp_1 = null } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDrivewayConfiguration)
                        }
                        // Stored names map onto the enum; unknown names fall back to Automatic
                        _tmpDrivewayConfiguration = when (_tmp_1) {
                            // A NULL column gives a null configuration; only non-null text reaches
                            // the name cases, where the fallback in the else branch applies.
                            null -> null
                            "Single" -> DrivewayConfiguration.MultiPointLocking
                            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
                            "DefaultDouble" -> DrivewayConfiguration.Automatic
                            else -> DrivewayConfiguration.Automatic
                        }
                        val _tmpAliasName: String?
                        if ((_stmt.isNull(_columnIndexOfAliasName))) { _tmpAliasName = null } else {
                            _tmpAliasName = _stmt.getText(_columnIndexOfAliasName)
                        }
                        val _tmpDoorLatchHoldingTime: Int?
                        if ((_stmt.isNull(_columnIndexOfDoorLatchHoldingTime))) { _tmpDoorLatchHoldingTime = null } else {
                            // The holding time is kept as a plain nullable Int with no unit
                            // conversion in this code.
                            _tmpDoorLatchHoldingTime = _stmt.getLong(_columnIndexOfDoorLatchHoldingTime).toInt()
                        }
                        val _tmpDoorLatchTorque: DoorLatchTorque?
                        if ((_stmt.isNull(_columnIndexOfDoorLatchTorque))) { _tmpDoorLatchTorque = null } else {
                            // Torque, speed, signal and key panel values are stored as text and
                            // turned into protocol types by converters on the owner, which are
                            // only called for non-null text.
                            _tmpDoorLatchTorque = owner.stringToDoorLatchTorque(_stmt.getText(_columnIndexOfDoorLatchTorque))
                        }
                        val _tmpDrivingSpeed: DrivingSpeed?
                        if ((_stmt.isNull(_columnIndexOfDrivingSpeed))) { _tmpDrivingSpeed = null } else {
                            _tmpDrivingSpeed = owner.stringToDrivingSpeed(_stmt.getText(_columnIndexOfDrivingSpeed))
                        }
                        val _tmpSignal: AcousticSignal?
                        if ((_stmt.isNull(_columnIndexOfSignal))) { _tmpSignal = null } else {
                            _tmpSignal = owner.stringToAcousticSignal(_stmt.getText(_columnIndexOfSignal))
                        }
                        val _tmpKeyPanelConfiguration: KeyPanelConfiguration?
                        if ((_stmt.isNull(_columnIndexOfKeyPanelConfiguration))) { _tmpKeyPanelConfiguration = null } else {
                            _tmpKeyPanelConfiguration = owner.stringToKeyPanelConfiguration(_stmt.getText(_columnIndexOfKeyPanelConfiguration))
                        }
                        val _tmpAutoLockTime: AutoLockTime?
                        val _tmp_2: ByteArray?
                        if ((_stmt.isNull(_columnIndexOfAutoLockTime))) { _tmp_2 = null } else {
                            // The auto lock time is stored as a blob rather than as text, unlike
                            // the other protocol settings.
                            _tmp_2 = _stmt.getBlob(_columnIndexOfAutoLockTime)
                        }
                        // A non-null blob is wrapped whole into AutoLockTime, and a NULL column
                        // stays null.
                        _tmpAutoLockTime = if (_tmp_2 == null) null else AutoLockTime(_tmp_2)
                        // Each row adds one entity holding all twelve columns; rows come back in
                        // the order the statement returns them.
                        _result += Cfa3100DeviceEntity(id = _tmpId, crc = _tmpCrc, lockTime = _tmpLockTime, lockTimeSyncedAt = _tmpLockTimeSyncedAt, drivewayConfiguration = _tmpDrivewayConfiguration, aliasName = _tmpAliasName, doorLatchHoldingTime = _tmpDoorLatchHoldingTime, doorLatchTorque = _tmpDoorLatchTorque, drivingSpeed = _tmpDrivingSpeed, signal = _tmpSignal, keyPanelConfiguration = _tmpKeyPanelConfiguration, autoLockTime = _tmpAutoLockTime)
                    }
                    // The list is returned before the finally block closes the statement, and it
                    // is empty when the table has no rows.
                    return _result
                } finally {
                    // The statement is closed here on both normal return and failure, so the
                    // connection is not left with an open statement.
                    _stmt.close()
                }
            }
        }
    }
}
