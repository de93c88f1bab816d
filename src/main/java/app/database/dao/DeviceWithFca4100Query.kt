/*
 * Reads device and Fca4100 rows and turns them into model objects, running one of two reads chosen
 * by kind whenever the object is invoked with an open connection. With kind 0 it joins
 * DeviceEntity to Fca4100DeviceEntity and walks the result twice. Between the two passes the dao
 * fills four id-keyed maps with the Fca4100 entity, bridge cross-references, bridges and
 * access-user cross-references. The second pass then builds one DeviceWithFca4100 per joined row.
 * Any other kind reads every Fca4100DeviceEntity row on its own. Each branch closes its prepared
 * statement in a finally block and returns a MutableList typed as Any?, so the caller must cast it
 * according to the kind it chose.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.model.DeviceWithFca4100
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * kind selects the branch: 0 yields MutableList<DeviceWithFca4100>, every other value yields
 * MutableList<Fca4100DeviceEntity>. Each invocation prepares and closes its own statement, so the
 * same instance can be invoked repeatedly and runs the query afresh each time.
 */
class DeviceWithFca4100Query(
    val dao: LockDaoImpl,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Works synchronously on the given connection and opens no transaction itself. In kind 0 the
     * main select and the four loader calls all use this same connection.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val dao = dao
                // The join is inner, so a device without a matching Fca4100DeviceEntity row is
                // left out of the result, and so is a Fca4100 row without a device. Both tables
                // contribute an id column, but the ON clause makes them equal, so it does not
                // matter which of the two the id lookup below resolves to.
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT device.*, fca.* FROM DeviceEntity device JOIN Fca4100DeviceEntity fca ON device.id = fca.id")
                try {
                    // getColumnIndexOrThrow throws when the name is absent from the result, so
                    // renaming or dropping any of these columns fails here before any row is read.
                    // Each index is looked up once and reused for every row in both passes.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBatteryLevel: Int =
                        getColumnIndexOrThrow(_stmt, "batteryLevel")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfDisconnectedAt: Int =
                        getColumnIndexOrThrow(_stmt, "disconnectedAt")
                    val _columnIndexOfLowBatteryNotifiedAt: Int =
                        getColumnIndexOrThrow(_stmt, "lowBatteryNotifiedAt")
                    val _columnIndexOfFirmwareVersion: Int =
                        getColumnIndexOrThrow(_stmt, "firmwareVersion")
                    val _columnIndexOfFirmwareCheckedAt: Int =
                        getColumnIndexOrThrow(_stmt, "firmwareCheckedAt")
                    val _columnIndexOfLastAppSyncAt: Int =
                        getColumnIndexOrThrow(_stmt, "lastAppSyncAt")
                    val _columnIndexOfLogsReadAt: Int = getColumnIndexOrThrow(_stmt, "logsReadAt")
                    val _columnIndexOfIsChargingBackend: Int =
                        getColumnIndexOrThrow(_stmt, "isChargingBackend")
                    val _columnIndexOfIsAlarmingBackend: Int =
                        getColumnIndexOrThrow(_stmt, "isAlarmingBackend")
                    val _columnIndexOfKeyless: Int = getColumnIndexOrThrow(_stmt, "keyless")
                    val _columnIndexOfKeylessThreshold: Int =
                        getColumnIndexOrThrow(_stmt, "keylessThreshold")
                    val _columnIndexOfOnboardingCompleted: Int =
                        getColumnIndexOrThrow(_stmt, "onboardingCompleted")
                    val _columnIndexOfLockStatusRawBackend: Int =
                        getColumnIndexOrThrow(_stmt, "lockStatusRawBackend")
                    val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(_stmt, "hasQrCode")
                    val _columnIndexOfLockStateTimestampBackend: Int =
                        getColumnIndexOrThrow(_stmt, "lockStateTimestampBackend")
                    val _columnIndexOfSheetPullAnimationAcknowledged: Int =
                        getColumnIndexOrThrow(_stmt, "sheetPullAnimationAcknowledged")
                    val _columnIndexOfHasRemoteAccess: Int =
                        getColumnIndexOrThrow(_stmt, "hasRemoteAccess")
                    val _columnIndexOfIsBridgeTwoStepEnabled: Int =
                        getColumnIndexOrThrow(_stmt, "isBridgeTwoStepEnabled")
                    // The four location_ columns are the flattened parts of the embedded
                    // XLLocation. They are tested together further down to decide whether the
                    // location is null.
                    val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "location_lat")
                    val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "location_lon")
                    val _columnIndexOfAccuracy: Int =
                        getColumnIndexOrThrow(_stmt, "location_accuracy")
                    val _columnIndexOfAddress: Int =
                        getColumnIndexOrThrow(_stmt, "location_address")
                    // The xl_ columns hold the embedded LockUser fields. None of the columns
                    // coming from fca.* are read by index, because the Fca4100 entity is taken
                    // from the loader map instead.
                    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "xl_id")
                    val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "xl_name")
                    val _columnIndexOfAesKey: Int = getColumnIndexOrThrow(_stmt, "xl_aesKey")
                    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "xl_secret")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "xl_level")
                    val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "xl_flags")
                    val _columnIndexOfCounter: Int = getColumnIndexOrThrow(_stmt, "xl_counter")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "xl_serial")
                    // Every map is keyed by the device id as text. _collectionFca4100 holds one
                    // entity slot per device and starts with null values. The three list maps
                    // start with an empty list per device, and that list is the object handed to
                    // the matching dao loader.
                    val _collectionFca4100: ArrayMap<String,
                        Fca4100DeviceEntity?> = ArrayMap<String, Fca4100DeviceEntity?>()
                    val _collectionLockBridgeCrossRef:
                        ArrayMap<String, MutableList<LockBridgeCrossRef>> =
                        ArrayMap<String, MutableList<LockBridgeCrossRef>>()
                    val _collectionConnectedBridges:
                        ArrayMap<String, MutableList<ObteLioEntity>> =
                        ArrayMap<String, MutableList<ObteLioEntity>>()
                    val _collectionAccessUser:
                        ArrayMap<String, MutableList<LockAccessUserCrossRef>> =
                        ArrayMap<String, MutableList<LockAccessUserCrossRef>>()
                    // First pass: collect the keys of every row so the relations can be fetched in bulk
                    while (_stmt.step()) {
                        // For Fca4100 the id is put unconditionally, which just overwrites null
                        // with null on a repeated id. The list maps check containsKey first, so a
                        // repeated id keeps the list already created.
                        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                        _collectionFca4100.put(_tmpKey, null)
                        val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionLockBridgeCrossRef.containsKey(_tmpKey_2)) {
                            _collectionLockBridgeCrossRef.put(_tmpKey_2, mutableListOf())
                        }
                        val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionConnectedBridges.containsKey(_tmpKey_4)) {
                            _collectionConnectedBridges.put(_tmpKey_4, mutableListOf())
                        }
                        val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionAccessUser.containsKey(_tmpKey_6)) {
                            _collectionAccessUser.put(_tmpKey_6, mutableListOf())
                        }
                    }
                    // reset rewinds the statement so the second loop starts again from the first
                    // row. Without it the next step() would return false at once, and the result
                    // would be empty even though the maps were filled.
                    _stmt.reset()
                    dao.loadFca4100Devices(connection, _collectionFca4100)
                    // The casts only widen the map value type to nullable to match the loader
                    // parameters. The objects passed are the same maps that are read in the second
                    // pass below.
                    dao.loadLockBridgeCrossRefs(connection, _collectionLockBridgeCrossRef.let { it as ArrayMap<String, MutableList<LockBridgeCrossRef>?> })
                    dao.loadWifiBridges(connection, _collectionConnectedBridges.let { it as ArrayMap<String, MutableList<ObteLioEntity>?> })
                    dao.loadAccessUserCrossRefs(connection, _collectionAccessUser.let { it as ArrayMap<String, MutableList<LockAccessUserCrossRef>?> })
                    // The result keeps the statement's row order. An empty join gives an empty
                    // list, not null.
                    val _result: MutableList<DeviceWithFca4100> = mutableListOf()
                    while (_stmt.step()) {
                        val _tmpDevice: DeviceEntity
                        val _tmpId: LockId
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp_1: LockId? = _tmp?.let { LockId(value = it) }
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId = _tmp_1
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBatteryLevel: Int
                        // batteryLevel is read as a 64-bit integer and narrowed with toInt, which
                        // keeps the low 32 bits.
                        _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
                        val _tmpCreatedAt: Instant?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        _tmpCreatedAt = _tmp_2?.let { Instant.ofEpochMilli(it) }
                        val _tmpDisconnectedAt: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfDisconnectedAt)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfDisconnectedAt)
                        }
                        _tmpDisconnectedAt = _tmp_3?.let { Instant.ofEpochMilli(it) }
                        val _tmpLowBatteryNotifiedAt: Instant?
                        val _tmp_4: Long?
                        if (_stmt.isNull(_columnIndexOfLowBatteryNotifiedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfLowBatteryNotifiedAt)
                        }
                        _tmpLowBatteryNotifiedAt = _tmp_4?.let {
                            Instant.ofEpochMilli(it)
                        }
                        // Nullable text columns are checked with isNull before getText, so NULL
                        // becomes null instead of being read as text.
                        val _tmpFirmwareVersion: String?
                        if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null
                        } else {
                            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpFirmwareCheckedAt: Instant?
                        val _tmp_5: Long?
                        if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getLong(_columnIndexOfFirmwareCheckedAt)
                        }
                        _tmpFirmwareCheckedAt = _tmp_5?.let {
                            Instant.ofEpochMilli(it)
                        }
                        val _tmpLastAppSyncAt: Instant?
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfLastAppSyncAt)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfLastAppSyncAt)
                        }
                        _tmpLastAppSyncAt = _tmp_6?.let { Instant.ofEpochMilli(it) }
                        val _tmpLogsReadAt: Instant?
                        val _tmp_7: Long?
                        if (_stmt.isNull(_columnIndexOfLogsReadAt)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfLogsReadAt)
                        }
                        _tmpLogsReadAt = _tmp_7?.let { Instant.ofEpochMilli(it) }
                        val _tmpIsChargingBackend: Boolean
                        val _tmp_8: Int
                        // Booleans are stored as integers: 0 reads as false and any other value as
                        // true, so 1 and 2 both give true.
                        _tmp_8 = _stmt.getLong(_columnIndexOfIsChargingBackend).toInt()
                        _tmpIsChargingBackend = _tmp_8 != 0
                        val _tmpIsAlarmingBackend: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfIsAlarmingBackend).toInt()
                        _tmpIsAlarmingBackend = _tmp_9 != 0
                        val _tmpKeyless: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfKeyless).toInt()
                        _tmpKeyless = _tmp_10 != 0
                        val _tmpKeylessThreshold: Float
                        // The stored double is narrowed to Float, so a value such as 0.1 comes
                        // back as the nearest float, about 0.100000001.
                        _tmpKeylessThreshold = _stmt.getDouble(_columnIndexOfKeylessThreshold)
                            .toFloat()
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        _tmpOnboardingCompleted = _tmp_11 != 0
                        val _tmpLockStatusRawBackend: String?
                        if (_stmt.isNull(_columnIndexOfLockStatusRawBackend)) {
                            _tmpLockStatusRawBackend = null
                        } else {
                            _tmpLockStatusRawBackend = _stmt.getText(_columnIndexOfLockStatusRawBackend)
                        }
                        val _tmpHasQrCode: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_12 != 0
                        val _tmpLockStateTimestampBackend: Instant?
                        val _tmp_13: Long?
                        if (_stmt.isNull(_columnIndexOfLockStateTimestampBackend)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt.getLong(_columnIndexOfLockStateTimestampBackend)
                        }
                        _tmpLockStateTimestampBackend = _tmp_13?.let {
                            Instant.ofEpochMilli(it)
                        }
                        val _tmpSheetPullAnimationAcknowledged: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _stmt.getLong(_columnIndexOfSheetPullAnimationAcknowledged).toInt()
                        _tmpSheetPullAnimationAcknowledged = _tmp_14 != 0
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        _tmpHasRemoteAccess = _tmp_15 != 0
                        val _tmpIsBridgeTwoStepEnabled: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _stmt.getLong(_columnIndexOfIsBridgeTwoStepEnabled).toInt()
                        _tmpIsBridgeTwoStepEnabled = _tmp_16 != 0
                        // The location is null only when all four location columns are NULL. If
                        // any one of them holds a value, an XLLocation is built from all four, so
                        // a partly filled location still produces an object.
                        val _tmpLocation: XLLocation?
                        if (_stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLon) &&
                            _stmt.isNull(_columnIndexOfAccuracy) &&
                            _stmt.isNull(_columnIndexOfAddress)
                        ) {
                            _tmpLocation = null
                        } else {
                            val _tmpLat: Double
                            // Inside this branch each part is read without its own null check. A
                            // location that has only an address therefore gets lat, lon and
                            // accuracy from whatever getDouble and getLong return for a NULL
                            // column.
                            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                            val _tmpLon: Double
                            _tmpLon = _stmt.getDouble(_columnIndexOfLon)
                            val _tmpAccuracy: Int
                            _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
                            val _tmpAddress: String?
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                            _tmpLocation = XLLocation(
                                lat = _tmpLat,
                                lon = _tmpLon,
                                accuracy = _tmpAccuracy,
                                address = _tmpAddress,
                            )
                        }
                        val _tmpId_1: Byte
                        // The lock user id is narrowed to a Byte by keeping the low 8 bits. A
                        // stored 300 becomes 44, and 200 becomes -56.
                        _tmpId_1 = _stmt.getLong(_columnIndexOfId_1).toInt().toByte()
                        val _tmpName_1: String
                        _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        val _tmpAesKey: ByteArray
                        _tmpAesKey = _stmt.getBlob(_columnIndexOfAesKey)
                        val _tmpSecret: ByteArray
                        _tmpSecret = _stmt.getBlob(_columnIndexOfSecret)
                        val _tmpLevel: XLUserLevel
                        val _tmp_17: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmp_17 = null
                        } else {
                            // The level is narrowed to a Byte the same way as the user id before
                            // the lookup.
                            _tmp_17 = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmp_18: XLUserLevel?
                        if (_tmp_17 == null) {
                            _tmp_18 = null
                        } else {
                            // Unknown level bytes fall back to a plain user
                            _tmp_18 = XLUserLevel.fromByte(value = _tmp_17) ?: XLUserLevel.User
                        }
                        // This error can fire only when the level column is NULL. A non-null byte
                        // always resolves to a level, because of the User fallback above.
                        if (_tmp_18 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpLevel = _tmp_18
                        val _tmpFlags: XLUserFlags
                        val _tmp_19: Short?
                        if (_stmt.isNull(_columnIndexOfFlags)) {
                            _tmp_19 = null
                        } else {
                            // Flags keep the low 16 bits as a Short before being wrapped in
                            // XLUserFlags, so a stored 70000 becomes 4464. As with the level, only
                            // a NULL column reaches the error below.
                            _tmp_19 = _stmt.getLong(_columnIndexOfFlags).toInt().toShort()
                        }
                        val _tmp_20: XLUserFlags?
                        if (_tmp_19 == null) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = XLUserFlags(flags = _tmp_19)
                        }
                        if (_tmp_20 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
                        }
                        _tmpFlags = _tmp_20
                        val _tmpCounter: Int
                        // counter is narrowed to Int with toInt, which keeps the low 32 bits of
                        // the stored value.
                        _tmpCounter = _stmt.getLong(_columnIndexOfCounter).toInt()
                        val _tmpSerial: String
                        _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                        // DeviceEntity is built only from the device columns plus the embedded
                        // location and LockUser. None of the Fca4100 columns from the join are
                        // used here.
                        _tmpDevice = DeviceEntity(
                            id = _tmpId,
                            name = _tmpName,
                            location = _tmpLocation,
                            batteryLevel = _tmpBatteryLevel,
                            createdAt = _tmpCreatedAt,
                            disconnectedAt = _tmpDisconnectedAt,
                            lowBatteryNotifiedAt = _tmpLowBatteryNotifiedAt,
                            firmwareVersion = _tmpFirmwareVersion,
                            firmwareCheckedAt = _tmpFirmwareCheckedAt,
                            lastAppSyncAt = _tmpLastAppSyncAt,
                            logsReadAt = _tmpLogsReadAt,
                            isChargingBackend = _tmpIsChargingBackend,
                            isAlarmingBackend = _tmpIsAlarmingBackend,
                            keyless = _tmpKeyless,
                            keylessThreshold = _tmpKeylessThreshold,
                            xlUser = LockUser(
                                id = _tmpId_1,
                                name = _tmpName_1,
                                aesKey = _tmpAesKey,
                                secret = _tmpSecret,
                                level = _tmpLevel,
                                flags = _tmpFlags,
                                counter = _tmpCounter,
                                serial = _tmpSerial,
                            ),
                            onboardingCompleted = _tmpOnboardingCompleted,
                            lockStatusRawBackend = _tmpLockStatusRawBackend,
                            hasQrCode = _tmpHasQrCode,
                            lockStateTimestampBackend = _tmpLockStateTimestampBackend,
                            sheetPullAnimationAcknowledged = _tmpSheetPullAnimationAcknowledged,
                            hasRemoteAccess = _tmpHasRemoteAccess,
                            isBridgeTwoStepEnabled = _tmpIsBridgeTwoStepEnabled,
                        )
                        // The Fca4100 entity comes from the loader map, not from the joined
                        // columns. If the loader left the entry at its initial null, the whole
                        // read fails with an error instead of skipping the row.
                        val _tmpFca4100 = _collectionFca4100.get(_stmt.getText(_columnIndexOfId))
                        if (_tmpFca4100 == null) {
                            error("Relationship item 'fca4100' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                        }
                        // getValue finds every key here, because the first pass created a list for
                        // each id the statement returns. It would throw NoSuchElementException
                        // only if the ids differed between the two passes.
                        val _tmpLockBridgeCrossRef = _collectionLockBridgeCrossRef.getValue(_stmt.getText(_columnIndexOfId))
                        val _tmpConnectedBridges = _collectionConnectedBridges.getValue(_stmt.getText(_columnIndexOfId))
                        val _tmpAccessUser = _collectionAccessUser.getValue(_stmt.getText(_columnIndexOfId))
                        // Rows with the same id share the same list objects, since they read the
                        // same map entry.
                        val _item = DeviceWithFca4100(
                            device = _tmpDevice,
                            fca4100 = _tmpFca4100,
                            bridgeCrossRef = _tmpLockBridgeCrossRef,
                            connectedBridges = _tmpConnectedBridges,
                            lockAccessUserCrossRef = _tmpAccessUser,
                        )
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller gets the list.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                val dao = dao
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT * FROM Fca4100DeviceEntity")
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    // The crc column fills the entity's crc field. NULL stays null, and a stored
                    // value is narrowed to Int.
                    val _columnIndexOfRawValue: Int = getColumnIndexOrThrow(_stmt, "crc")
                    val _columnIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
                    val _columnIndexOfLockTimeSyncedAt: Int =
                        getColumnIndexOrThrow(_stmt, "lockTimeSyncedAt")
                    val _columnIndexOfDrivewayConfiguration: Int =
                        getColumnIndexOrThrow(_stmt, "drivewayConfiguration")
                    val _columnIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt, "aliasName")
                    val _columnIndexOfDrivingSpeed: Int =
                        getColumnIndexOrThrow(_stmt, "drivingSpeed")
                    val _columnIndexOfMagnetInstalled: Int =
                        getColumnIndexOrThrow(_stmt, "magnetInstalled")
                    val _result: MutableList<Fca4100DeviceEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Fca4100DeviceEntity
                        val _tmpId: LockId
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp_1: LockId? = _tmp?.let { LockId(value = it) }
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId = _tmp_1
                        val _tmpRawValue: Int?
                        if (_stmt.isNull(_columnIndexOfRawValue)) {
                            _tmpRawValue = null
                        } else {
                            _tmpRawValue = _stmt.getLong(_columnIndexOfRawValue).toInt()
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        _tmpLockTime = _tmp_2?.let { Instant.ofEpochMilli(it) }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        _tmpLockTimeSyncedAt = _tmp_3?.let { Instant.ofEpochMilli(it) }
                        val _tmpDrivewayConfiguration: DrivewayConfiguration?
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfDrivewayConfiguration)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfDrivewayConfiguration)
                        }
                        // Only these stored values map to a specific configuration; all others become Automatic
                        _tmpDrivewayConfiguration = _tmp_4?.let {
                            // Trace: NULL yields null without entering the when. "Maximum" yields
                            // TravelFromTiltPosition. A lower-case "single" does not match,
                            // because the comparison is exact, so it becomes Automatic.
                            when (it) {
                                "Single" -> DrivewayConfiguration.MultiPointLocking
                                "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
                                "DefaultDouble" -> DrivewayConfiguration.Automatic
                                else -> DrivewayConfiguration.Automatic
                            }
                        }
                        val _tmpAliasName: String?
                        if (_stmt.isNull(_columnIndexOfAliasName)) {
                            _tmpAliasName = null
                        } else {
                            _tmpAliasName = _stmt.getText(_columnIndexOfAliasName)
                        }
                        val _tmpDrivingSpeed: DrivingSpeed?
                        if (_stmt.isNull(_columnIndexOfDrivingSpeed)) {
                            _tmpDrivingSpeed = null
                        } else {
                            val _tmp_5: String = _stmt.getText(_columnIndexOfDrivingSpeed)
                            // stringToDrivingSpeed is called for any non-NULL text, including an
                            // empty string. Only a NULL column skips the conversion.
                            _tmpDrivingSpeed = dao.stringToDrivingSpeed(_tmp_5)
                        }
                        val _tmpMagnetInstalled: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfMagnetInstalled)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfMagnetInstalled).toInt()
                        }
                        // magnetInstalled keeps three states: NULL stays null, 0 is false and any
                        // other integer is true.
                        _tmpMagnetInstalled = _tmp_6?.let { it != 0 }
                        _item = Fca4100DeviceEntity(
                            id = _tmpId,
                            crc = _tmpRawValue,
                            lockTime = _tmpLockTime,
                            lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                            drivewayConfiguration = _tmpDrivewayConfiguration,
                            aliasName = _tmpAliasName,
                            drivingSpeed = _tmpDrivingSpeed,
                            magnetInstalled = _tmpMagnetInstalled,
                        )
                        _result.add(_item)
                    }
                    // The finally block closes the statement both on this normal return and when
                    // error() throws while a row is mapped.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
