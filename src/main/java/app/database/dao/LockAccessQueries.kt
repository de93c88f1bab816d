/*
 * Runs one SQLite statement on a given connection and turns its rows into entities, with the
 * statement chosen by queryType when invoke is called. Each instance fixes its inputs when it is
 * built: userId is bound as a parameter, and __connectionAndHint holds either a LockId or a
 * scanner serial, which the chosen branch casts back to the type it needs. Every branch follows
 * the same steps: prepare the statement, bind its parameters, step through the rows, build
 * entities, and close the statement in a finally block. The result is returned as Any?. It can be
 * a list, a map, a single entity or null, or Unit for writes, so callers must cast it to the shape
 * their queryType produces.
 */
package app.database.dao

import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

// Runs one of several lock access queries, chosen by queryType.
class LockAccessQueries : (SQLiteConnection) -> Any? {
    /**
     * Picks the branch in invoke. Values 0 to 8 run lock queries that need a LockId. The value 9,
     * and any value not listed, falls through to the scanner update in the else branch.
     */
    val queryType: Int
    /**
     * Bound as the second SQL parameter in every lock query. In the scanner update it is bound
     * first, as the new security level. It is widened with toLong, so a byte of -1 is stored as
     * -1, not 255.
     */
    val userId: Byte
    /**
     * Holds a LockId from the second constructor or a serial String from the first. Each branch
     * casts it to the type it expects, so a queryType that does not match the constructor ends in
     * a ClassCastException when invoke runs.
     */
    val __connectionAndHint: Any?

    // Security level update of the finger scanner with the given serial.
    constructor(userId: Byte, serial: String) {
        // Fixed at 9, which no numbered branch matches. Instances built with this constructor
        // therefore always run the else branch, where the serial below is cast back to String.
        this.queryType = 9
        this.userId = userId
        __connectionAndHint = serial
    }

    /**
     * queryType must be between 0 and 8 here. Any other value reaches the else branch, where
     * casting the stored LockId to String throws.
     */
    constructor(lockId: LockId, userIdOnLock: Byte, queryType: Int) {
        this.queryType = queryType
        userId = userIdOnLock
        __connectionAndHint = lockId
    }

    /**
     * Each branch prepares and closes its own statement and changes no field. The same instance
     * can therefore be invoked again, on the same or another connection, and runs the same query
     * with the same inputs.
     */
    override fun invoke(_connection: SQLiteConnection): Any? = when (queryType) {

        // Fingerprint Action
        0 -> {
            val lockId = __connectionAndHint as LockId?
            val _stmtSql =
                "SELECT * FROM FingerprintActionEntity fingerprintAction " +
                        "JOIN FingerprintEntity fingerprint ON fingerprint.id = fingerprintAction.fingerprintId AND fingerprint.deviceId = fingerprintAction.deviceId " +
                        "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = fingerprintAction.userIdOnDevice " +
                        "WHERE crossRef.lockId =? AND fingerprintAction.userIdOnDevice =?"
            // Both joins only filter. An action is returned only if its fingerprint row exists for
            // the same id and deviceId, and if a cross-reference row links its userIdOnDevice, as
            // userIdOnLock, to the requested lock.
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId?.value
                // A null value is bound as SQL NULL. Because "=" compared with NULL is never true,
                // the query then matches no rows and returns an empty list.
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                // Parameter 2 filters fingerprintAction.userIdOnDevice. The byte is widened, so
                // user 5 is bound as 5.
                _stmt.bindLong(2, userId.toLong())
                // Column indices are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if the result has no such column, which stops the
                // query before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDeviceId = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfFingerprintId = getColumnIndexOrThrow(_stmt, "fingerprintId")
                val _columnIndexOfUserIdOnDevice = getColumnIndexOrThrow(_stmt, "userIdOnDevice")
                val _columnIndexOfActionRaw = getColumnIndexOrThrow(_stmt, "actionRaw")
                val _result = mutableListOf<FingerprintActionEntity>()
                // step moves to the next row and returns false after the last one. An empty result
                // leaves the list empty rather than null.
                while (_stmt.step()) {
                    val _item: FingerprintActionEntity
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpDeviceId: String
                    val _tmp_1 = _stmt.getText(_columnIndexOfDeviceId)

                    _tmpDeviceId = _tmp_1
                    val _tmpFingerprintId: String
                    val _tmp_2 = _stmt.getText(_columnIndexOfFingerprintId)

                    _tmpFingerprintId = _tmp_2
                    val _tmpUserIdOnDevice: Byte
                    // Integer columns are read as Long and narrowed with toByte, which keeps only
                    // the low 8 bits. A stored 300 becomes 44, and 200 becomes -56.
                    val _tmp_3 = _stmt.getLong(_columnIndexOfUserIdOnDevice).toByte()

                    _tmpUserIdOnDevice = _tmp_3
                    val _tmpActionRaw: Byte

                    // actionRaw goes through the same low-8-bit narrowing and is stored in the
                    // entity as that byte, without further conversion here.
                    _tmpActionRaw = _stmt.getLong(_columnIndexOfActionRaw).toByte()

                    _item = FingerprintActionEntity(
                        id = _tmpId,
                        deviceId = _tmpDeviceId,
                        fingerprintId = _tmpFingerprintId,
                        userIdOnDevice = _tmpUserIdOnDevice,
                        actionRaw = _tmpActionRaw
                    )
                    // Rows are added in the order SQLite returns them. The query has no ORDER BY,
                    // so that order is not guaranteed. If the joins match an action more than
                    // once, the action is added once per match.
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs both on success and when binding, reading or building an entity throws, so
                // the statement is released in every case.
                _stmt.close()
            }
        }

        // Uses the filters of case 0 and adds a join to AccessoryEntity on the action's deviceId.
        // Actions whose device has no accessory row drop out, and the remaining actions are
        // grouped under their accessory.
        1 -> {
            // This is a non-null cast, unlike the one in case 0, so a null hint throws here before
            // any statement is prepared.
            val lockId = __connectionAndHint as LockId
            val _stmtSql =
                "SELECT * FROM FingerprintActionEntity fingerprintAction " +
                        "JOIN FingerprintEntity fingerprint ON fingerprint.id = fingerprintAction.fingerprintId AND fingerprint.deviceId = fingerprintAction.deviceId " +
                        "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = fingerprintAction.userIdOnDevice " +
                        "JOIN AccessoryEntity accessory ON accessory.id = fingerprintAction.deviceId " +
                        "WHERE crossRef.lockId =? AND fingerprintAction.userIdOnDevice =?"
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                // Maps each accessory to the actions read for it. Rows are matched to an existing
                // key with containsKey, so two rows share one list only when their AccessoryEntity
                // values are equal under that class's equals.
                val _result = mutableMapOf<AccessoryEntity, MutableList<FingerprintActionEntity>>()
                val _columnNames = _stmt.getColumnNames()
                // SELECT * across joined tables produces repeated column names such as id. The
                // resolver returns one array of result-column indices per name group.
                // _columnIndexMapping[0] belongs to the accessory and [1] to the fingerprint
                // action, each in the order its names are listed below. Reordering a list
                // therefore means changing every read that uses its indices.
                val _columnIndexMapping = AmbiguousColumnResolver.resolve(
                    _columnNames,
                    arrayOf(
                        arrayOf(
                            "id",
                            "name",
                            "serial",
                            "crc",
                            "userIdCommunication",
                            "aesKeyCommunication",
                            "secretHashCommunication",
                            "battery",
                            "lowBatteryLimit",
                            "runtimeMinutes",
                            "firmware",
                            "firmwareCheckedAt",
                            "lastUpdated",
                            "hasFirmwareUpdate",
                            "hasQrCode",
                            "userLevel",
                        ),
                        arrayOf(
                            "id",
                            "deviceId",
                            "fingerprintId",
                            "userIdOnDevice",
                            "actionRaw",
                        )
                    )
                )
                // Each row first rebuilds the full accessory. The row's action is then either
                // added to that accessory's existing list or used to start a new entry.
                while (_stmt.step()) {
                    val _key: AccessoryEntity
                    val _item: FingerprintActionEntity?
                    val _tmpKey: AccessoryId
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexMapping[0][0])) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexMapping[0][0])
                    }
                    _tmpKey = _tmp?.let { AccessoryId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    val _tmpName: String
                    val _tmp_1 = _stmt.getText(_columnIndexMapping[0][1])

                    _tmpName = _tmp_1
                    val _tmpSerial: String
                    val _tmp_2 = _stmt.getText(_columnIndexMapping[0][2])

                    _tmpSerial = _tmp_2
                    val _tmpCrc: Int?
                    if (_stmt.isNull(_columnIndexMapping[0][3])) {
                        _tmpCrc = null
                    } else {
                        // Nullable integer columns stay null when stored as NULL. Otherwise they
                        // are narrowed with toInt, which keeps the low 32 bits.
                        _tmpCrc = _stmt.getLong(_columnIndexMapping[0][3]).toInt()
                    }
                    val _tmpUserIdCommunication: Byte
                    val _tmp_3 = _stmt.getLong(_columnIndexMapping[0][4]).toByte()

                    _tmpUserIdCommunication = _tmp_3
                    val _tmpAesKeyCommunication: ByteArray
                    // Both blobs are read straight into byte arrays. No isNull check is made
                    // first, unlike the nullable columns around them.
                    _tmpAesKeyCommunication = _stmt.getBlob(_columnIndexMapping[0][5])
                    val _tmpSecretHashCommunication: ByteArray
                    _tmpSecretHashCommunication = _stmt.getBlob(_columnIndexMapping[0][6])
                    val _tmpBattery: Int?
                    if (_stmt.isNull(_columnIndexMapping[0][7])) {
                        _tmpBattery = null
                    } else {
                        _tmpBattery = _stmt.getLong(_columnIndexMapping[0][7]).toInt()
                    }
                    val _tmpLowBatteryLimit: Int?
                    if (_stmt.isNull(_columnIndexMapping[0][8])) {
                        _tmpLowBatteryLimit = null
                    } else {
                        _tmpLowBatteryLimit = _stmt.getLong(_columnIndexMapping[0][8]).toInt()
                    }
                    val _tmpRuntimeMinutes: Int?
                    if (_stmt.isNull(_columnIndexMapping[0][9])) {
                        _tmpRuntimeMinutes = null
                    } else {
                        _tmpRuntimeMinutes = _stmt.getLong(_columnIndexMapping[0][9]).toInt()
                    }
                    val _tmpFirmware: String?
                    if (_stmt.isNull(_columnIndexMapping[0][10])) {
                        _tmpFirmware = null
                    } else {
                        _tmpFirmware = _stmt.getText(_columnIndexMapping[0][10])
                    }
                    val _tmpFirmwareCheckedAt: Instant?
                    val _tmp_4: java.time.Instant?
                    if (_stmt.isNull(_columnIndexMapping[0][11])) {
                        _tmp_4 = null
                    } else {
                        // Timestamps are stored as epoch milliseconds. A stored 1500 becomes an
                        // Instant 1.5 seconds after the epoch.
                        _tmp_4 = java.time.Instant.ofEpochMilli(_stmt.getLong(_columnIndexMapping[0][11]))
                    }
                    _tmpFirmwareCheckedAt = _tmp_4
                    val _tmpLastUpdated: Instant?
                    val _tmp_5: java.time.Instant?
                    if (_stmt.isNull(_columnIndexMapping[0][12])) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = java.time.Instant.ofEpochMilli(_stmt.getLong(_columnIndexMapping[0][12]))
                    }
                    _tmpLastUpdated = _tmp_5
                    val _tmpHasFirmwareUpdate: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexMapping[0][13]).toInt()
                    // Booleans are stored as integers. Any nonzero value, such as 2, reads as
                    // true, and only 0 reads as false.
                    _tmpHasFirmwareUpdate = _tmp_6 != 0
                    val _tmpHasQrCode: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexMapping[0][14]).toInt()
                    _tmpHasQrCode = _tmp_7 != 0
                    val _tmpUserLevel: XLUserLevel?
                    val _tmp_8: Byte?
                    if (_stmt.isNull(_columnIndexMapping[0][15])) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getLong(_columnIndexMapping[0][15]).toByte()
                    }
                    // A level byte that fromByte does not recognise falls back to
                    // XLUserLevel.User. A NULL column stays null, which makes the constructor call
                    // below throw through error.
                    if (_tmp_8 == null) {
                        _tmpUserLevel = null
                    } else {
                        _tmpUserLevel = XLUserLevel.fromByte(_tmp_8) ?: run {
                            XLUserLevel.User
                        }
                    }
                    _key = AccessoryEntity(
                        id = _tmpKey,
                        name = _tmpName,
                        serial = _tmpSerial,
                        crc = _tmpCrc,
                        userIdCommunication = _tmpUserIdCommunication,
                        aesKeyCommunication = _tmpAesKeyCommunication,
                        secretHashCommunication = _tmpSecretHashCommunication,
                        battery = _tmpBattery,
                        lowBatteryLimit = _tmpLowBatteryLimit,
                        runtimeMinutes = _tmpRuntimeMinutes,
                        firmware = _tmpFirmware,
                        firmwareCheckedAt = _tmpFirmwareCheckedAt,
                        lastUpdated = _tmpLastUpdated,
                        hasFirmwareUpdate = _tmpHasFirmwareUpdate,
                        hasQrCode = _tmpHasQrCode,
                        userLevel = _tmpUserLevel ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    )
                    // The first row for an accessory creates its list, and later equal keys add to
                    // it. Both paths run the same all-NULL check on the action columns before
                    // building an action.
                    val _tmpKey_1 = _result.containsKey(_key)
                    if (_tmpKey_1) {
                        val _tmpRelation = _result.getValue(_key)
                        _item = _columnIndexMapping[1].run {
                            // A row without any fingerprint action columns adds nothing to the list
                            if (_stmt.isNull(this[0]) && _stmt.isNull(this[1]) && _stmt.isNull(this[2]) && _stmt.isNull(
                                    this[3]
                                ) && _stmt.isNull(this[4])
                            ) {
                                null
                            } else {
                                val _tmpId: String
                                val _tmp_9 = _stmt.getText(this[0])

                                _tmpId = _tmp_9
                                val _tmpDeviceId: String
                                val _tmp_10 = _stmt.getText(this[1])

                                _tmpDeviceId = _tmp_10
                                val _tmpFingerprintId: String
                                val _tmp_11 = _stmt.getText(this[2])

                                _tmpFingerprintId = _tmp_11
                                val _tmpUserIdOnDevice: Byte
                                val _tmp_12 = _stmt.getLong(this[3]).toByte()

                                _tmpUserIdOnDevice = _tmp_12
                                val _tmpActionRaw: Byte

                                _tmpActionRaw = _stmt.getLong(this[4]).toByte()

                                FingerprintActionEntity(
                                    id = _tmpId,
                                    deviceId = _tmpDeviceId,
                                    fingerprintId = _tmpFingerprintId,
                                    userIdOnDevice = _tmpUserIdOnDevice,
                                    actionRaw = _tmpActionRaw
                                )
                            }
                        }
                        if (_item != null) {
                            _tmpRelation.add(_item)
                        }
                    } else {
                        val _tmpRelation_1 = mutableListOf<FingerprintActionEntity>()
                        // The same all-NULL check runs for a new key. An accessory whose first row
                        // has no action columns still enters the map, with an empty list.
                        _item = _columnIndexMapping[1].run {
                            if (_stmt.isNull(this[0]) && _stmt.isNull(this[1]) && _stmt.isNull(this[2]) && _stmt.isNull(
                                    this[3]
                                ) && _stmt.isNull(this[4])
                            ) {
                                null
                            } else {
                                val _tmpId_1: String
                                val _tmp_14 = _stmt.getText(this[0])

                                _tmpId_1 = _tmp_14
                                val _tmpDeviceId_1: String
                                val _tmp_15 = _stmt.getText(this[1])

                                _tmpDeviceId_1 = _tmp_15
                                val _tmpFingerprintId_1: String
                                val _tmp_16 = _stmt.getText(this[2])

                                _tmpFingerprintId_1 = _tmp_16
                                val _tmpUserIdOnDevice_1: Byte
                                val _tmp_17 = _stmt.getLong(this[3]).toByte()

                                _tmpUserIdOnDevice_1 = _tmp_17
                                val _tmpActionRaw_1: Byte

                                _tmpActionRaw_1 = _stmt.getLong(this[4]).toByte()

                                FingerprintActionEntity(
                                    id = _tmpId_1,
                                    deviceId = _tmpDeviceId_1,
                                    fingerprintId = _tmpFingerprintId_1,
                                    userIdOnDevice = _tmpUserIdOnDevice_1,
                                    actionRaw = _tmpActionRaw_1
                                )
                            }
                        }
                        if (_item != null) {
                            _tmpRelation_1.add(_item)
                        }
                        // put runs only for the first row of a key. The containsKey check above
                        // keeps later rows from replacing a list that already holds actions.
                        _result.put(_key, _tmpRelation_1)
                    }
                }
                // mutableMapOf keeps insertion order, so accessories appear in the order of their
                // first row. An empty result gives an empty map, not null.
                _result
            } finally {
                _stmt.close()
            }
        }

        // Uses the same statement, bindings and row mapping as case 0. The only difference is that
        // the hint is cast to non-null LockId, so a null hint throws instead of returning an empty
        // list.
        2 -> {
            val lockId = __connectionAndHint as LockId
            val _stmtSql =
                "SELECT * FROM FingerprintActionEntity fingerprintAction " +
                        "JOIN FingerprintEntity fingerprint ON fingerprint.id = fingerprintAction.fingerprintId AND fingerprint.deviceId = fingerprintAction.deviceId " +
                        "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = fingerprintAction.userIdOnDevice " +
                        "WHERE crossRef.lockId =? AND fingerprintAction.userIdOnDevice =?"
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDeviceId = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfFingerprintId = getColumnIndexOrThrow(_stmt, "fingerprintId")
                val _columnIndexOfUserIdOnDevice = getColumnIndexOrThrow(_stmt, "userIdOnDevice")
                val _columnIndexOfActionRaw = getColumnIndexOrThrow(_stmt, "actionRaw")
                val _result = mutableListOf<FingerprintActionEntity>()
                while (_stmt.step()) {
                    val _item: FingerprintActionEntity
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpDeviceId: String
                    val _tmp_1 = _stmt.getText(_columnIndexOfDeviceId)

                    _tmpDeviceId = _tmp_1
                    val _tmpFingerprintId: String
                    val _tmp_2 = _stmt.getText(_columnIndexOfFingerprintId)

                    _tmpFingerprintId = _tmp_2
                    val _tmpUserIdOnDevice: Byte
                    val _tmp_3 = _stmt.getLong(_columnIndexOfUserIdOnDevice).toByte()

                    _tmpUserIdOnDevice = _tmp_3
                    val _tmpActionRaw: Byte

                    _tmpActionRaw = _stmt.getLong(_columnIndexOfActionRaw).toByte()

                    _item = FingerprintActionEntity(
                        id = _tmpId,
                        deviceId = _tmpDeviceId,
                        fingerprintId = _tmpFingerprintId,
                        userIdOnDevice = _tmpUserIdOnDevice,
                        actionRaw = _tmpActionRaw
                    )
                    // One entity is added per result row. If the joins match the same action
                    // several times, it appears that many times in the list.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Looks up the pin mapping for this lock and user. It returns the entity, or null when no
        // row matches.
        3 -> {
            val lockId = __connectionAndHint as LockId?
            val _stmtSql = "SELECT * FROM LanlaVelPinMappingEntity where lockId = ? AND userId =?"
            // The query has no LIMIT or ORDER BY, and step is called only once below. If several
            // rows match, only the first row SQLite returns is read and the rest are ignored.
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId?.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLockId = getColumnIndexOrThrow(_stmt, "lockId")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfPin = getColumnIndexOrThrow(_stmt, "pin")
                // Declared without a value and assigned in exactly one branch of the if below. The
                // result is therefore either the first row's entity or null, never a partly filled
                // object.
                val _result: LanlaVelPinMappingEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpLockId_1: LockId
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfLockId)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfLockId)
                    }
                    // The lockId column is required in the entity. A stored NULL ends the query
                    // through error instead of producing a null field.
                    _tmpLockId_1 = _tmp_1?.let { LockId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    val _tmpUserId: Byte
                    val _tmp_2 = _stmt.getLong(_columnIndexOfUserId).toByte()

                    _tmpUserId = _tmp_2
                    val _tmpPin: String
                    val _tmp_3 = _stmt.getText(_columnIndexOfPin)

                    _tmpPin = _tmp_3
                    _result = LanlaVelPinMappingEntity(
                        id = _tmpId,
                        lockId = _tmpLockId_1,
                        userId = _tmpUserId,
                        pin = _tmpPin
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Runs the same lookup and mapping as case 3, with the hint cast to non-null LockId. A
        // null hint throws here rather than being bound as SQL NULL.
        4 -> {
            val lockId = __connectionAndHint as LockId
            val _stmtSql = "SELECT * FROM LanlaVelPinMappingEntity where lockId = ? AND userId =?"
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLockId = getColumnIndexOrThrow(_stmt, "lockId")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfPin = getColumnIndexOrThrow(_stmt, "pin")
                val _result: LanlaVelPinMappingEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpLockId_1: LockId
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfLockId)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfLockId)
                    }
                    _tmpLockId_1 = _tmp_1?.let { LockId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    val _tmpUserId: Byte
                    val _tmp_2 = _stmt.getLong(_columnIndexOfUserId).toByte()

                    _tmpUserId = _tmp_2
                    val _tmpPin: String
                    val _tmp_3 = _stmt.getText(_columnIndexOfPin)

                    _tmpPin = _tmp_3
                    _result = LanlaVelPinMappingEntity(
                        id = _tmpId,
                        lockId = _tmpLockId_1,
                        userId = _tmpUserId,
                        pin = _tmpPin
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Deletes every pin mapping row for this lock and user. When no row matches, the statement
        // simply changes nothing and no error is raised.
        5 -> {
            val lockId = __connectionAndHint as LockId?
            val _stmtSql = "DELETE FROM LanlaVelPinMappingEntity where lockId = ? AND userId =?"
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId?.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                // One step executes the DELETE. Its Boolean result is ignored: a DELETE returns no
                // rows, so false is the expected value.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Returned after the statement is closed. The caller gets Unit, not the number of
            // deleted rows.
            Unit
        }

        // Keypad Pin Mapping
        6 -> {
            // Lists keypad pin mappings that a cross-reference ties to this lock. Both bound
            // parameters filter the cross-reference table, and the join then carries that filter
            // over to the mappings.
            val lockId = __connectionAndHint as LockId
            val _stmtSql =
                "SELECT * FROM KeypadPinMappingEntity mapping " +
                        "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = mapping.userIdOnLock " +
                        "WHERE crossRef.lockId =? AND crossRef.userIdOnLock =?"
            // Parameter 2 binds crossRef.userIdOnLock, and the join makes mapping.userIdOnLock
            // equal to it. Every returned mapping therefore belongs to this userId.
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAccessoryId = getColumnIndexOrThrow(_stmt, "accessoryId")
                val _columnIndexOfDeviceUserIdOnAccessory =
                    getColumnIndexOrThrow(_stmt, "deviceUserIdOnAccessory")
                val _columnIndexOfUserIdOnLock = getColumnIndexOrThrow(_stmt, "userIdOnLock")
                val _columnIndexOfPin = getColumnIndexOrThrow(_stmt, "pin")
                val _result = mutableListOf<KeypadPinMappingEntity>()
                while (_stmt.step()) {
                    val _item: KeypadPinMappingEntity
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpAccessoryId: AccessoryId
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfAccessoryId)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfAccessoryId)
                    }
                    // accessoryId is required in the entity. A stored NULL stops the query through
                    // error, after the statement has been created but before the finally block
                    // closes it.
                    _tmpAccessoryId = _tmp_1?.let { AccessoryId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    val _tmpDeviceUserIdOnAccessory: Byte
                    val _tmp_2 = _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory).toByte()

                    _tmpDeviceUserIdOnAccessory = _tmp_2
                    val _tmpUserIdOnLock: Byte
                    val _tmp_3 = _stmt.getLong(_columnIndexOfUserIdOnLock).toByte()

                    _tmpUserIdOnLock = _tmp_3
                    val _tmpPin: String
                    val _tmp_4 = _stmt.getText(_columnIndexOfPin)

                    _tmpPin = _tmp_4
                    _item = KeypadPinMappingEntity(
                        id = _tmpId,
                        accessoryId = _tmpAccessoryId,
                        deviceUserIdOnAccessory = _tmpDeviceUserIdOnAccessory,
                        userIdOnLock = _tmpUserIdOnLock,
                        pin = _tmpPin
                    )
                    _result.add(_item)
                }
                // Returns an empty list when nothing matches. The order is whatever SQLite
                // returns, since the query has no ORDER BY.
                _result
            } finally {
                _stmt.close()
            }
        }

        // Uses the same statement and mapping as case 6, except that the hint is cast as nullable.
        // A null LockId is then bound as SQL NULL and matches no rows.
        7 -> {
            val lockId = __connectionAndHint as LockId?
            val _stmtSql =
                "SELECT * FROM KeypadPinMappingEntity mapping " +
                        "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = mapping.userIdOnLock " +
                        "WHERE crossRef.lockId =? AND crossRef.userIdOnLock =?"
            val _stmt = _connection.prepare(_stmtSql)
            try {
                val _tmpLockId = lockId?.value
                if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
                _stmt.bindLong(2, userId.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAccessoryId = getColumnIndexOrThrow(_stmt, "accessoryId")
                val _columnIndexOfDeviceUserIdOnAccessory =
                    getColumnIndexOrThrow(_stmt, "deviceUserIdOnAccessory")
                val _columnIndexOfUserIdOnLock = getColumnIndexOrThrow(_stmt, "userIdOnLock")
                val _columnIndexOfPin = getColumnIndexOrThrow(_stmt, "pin")
                val _result = mutableListOf<KeypadPinMappingEntity>()
                while (_stmt.step()) {
                    val _item: KeypadPinMappingEntity
                    val _tmpId: String
                    val _tmp = _stmt.getText(_columnIndexOfId)

                    _tmpId = _tmp
                    val _tmpAccessoryId: AccessoryId
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfAccessoryId)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfAccessoryId)
                    }
                    _tmpAccessoryId = _tmp_1?.let { AccessoryId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    val _tmpDeviceUserIdOnAccessory: Byte
                    val _tmp_2 = _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory).toByte()

                    _tmpDeviceUserIdOnAccessory = _tmp_2
                    val _tmpUserIdOnLock: Byte
                    val _tmp_3 = _stmt.getLong(_columnIndexOfUserIdOnLock).toByte()

                    _tmpUserIdOnLock = _tmp_3
                    val _tmpPin: String
                    val _tmp_4 = _stmt.getText(_columnIndexOfPin)

                    _tmpPin = _tmp_4
                    _item = KeypadPinMappingEntity(
                        id = _tmpId,
                        accessoryId = _tmpAccessoryId,
                        deviceUserIdOnAccessory = _tmpDeviceUserIdOnAccessory,
                        userIdOnLock = _tmpUserIdOnLock,
                        pin = _tmpPin
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Delegates to loadKeypadPinAccessories. That method reads the same hint and userId and
        // returns a map from each mapping to its accessory.
        8 -> loadKeypadPinAccessories(_connection)

        // Finger scanner security level update; userId holds the new level here
        else -> {
            // Reached for queryType 9 and for any value not listed above. The cast requires the
            // serial String that only the first constructor stores.
            val serial = __connectionAndHint as String
            val _stmtSql = "UPDATE FingerScannerEntity SET securityLevel =? WHERE serial =?"
            // Parameter 1 is the new level, taken from userId, and parameter 2 is the serial.
            // Every scanner row with that serial is updated, and none is when the serial is
            // unknown.
            val _stmt = _connection.prepare(_stmtSql)
            try {
                _stmt.bindLong(1, userId.toLong())
                _stmt.bindText(2, serial)
                // step executes the UPDATE. Its result is ignored, so the number of changed rows
                // is not reported to the caller.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Like the delete branch, this returns Unit once the statement is closed.
            Unit
        }
    }

    /**
     * Returns each keypad pin mapping for this lock and user, paired with the accessory that its
     * accessoryId points to. The inner joins drop mappings that have no cross-reference or no
     * accessory row. Each row builds the mapping key first, then the accessory value. The whole
     * query stops through error if a required id or the user level is NULL, or if all accessory
     * columns are NULL. A mapping seen again keeps the first accessory read for it.
     */
    private fun loadKeypadPinAccessories(connection: SQLiteConnection): Map<KeypadPinMappingEntity, AccessoryEntity> {
        val lockId = __connectionAndHint as LockId
        val _stmtSql =
            "SELECT * FROM KeypadPinMappingEntity mapping JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = mapping.userIdOnLock JOIN AccessoryEntity accessory ON accessory.id = mapping.accessoryId WHERE crossRef.lockId =? AND crossRef.userIdOnLock =?"
        val _stmt = connection.prepare(_stmtSql)
        try {
            val _tmpLockId = lockId.value
            // The lock id fills parameter 1 and userId fills parameter 2, matching crossRef.lockId
            // and crossRef.userIdOnLock.
            if (_tmpLockId == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpLockId)
            _stmt.bindLong(2, userId.toLong())
            val _result = mutableMapOf<KeypadPinMappingEntity, AccessoryEntity>()
            val _columnNames = _stmt.getColumnNames()
            // Group 0 holds the mapping columns and group 1 the accessory columns. In this
            // accessory list, serial comes before name, so [1][1] is read as serial and [1][2] as
            // name. The order is not the same as the list in case 1, and each read follows its own
            // list.
            val _columnIndexMapping = AmbiguousColumnResolver.resolve(
                _columnNames,
                arrayOf(
                    arrayOf(
                        "id",
                        "accessoryId",
                        "deviceUserIdOnAccessory",
                        "userIdOnLock",
                        "pin",
                    ),
                    arrayOf(
                        "id", "serial", "name", "crc", "userIdCommunication",
                        "aesKeyCommunication", "secretHashCommunication", "battery", "lowBatteryLimit",
                        "runtimeMinutes", "firmware", "firmwareCheckedAt", "lastUpdated",
                        "hasFirmwareUpdate", "hasQrCode", "userLevel",
                    )
                )
            )
            while (_stmt.step()) {
                val _key: KeypadPinMappingEntity
                val _item: AccessoryEntity
                val _tmpKey: String
                // The mapping id becomes the key's id. It is read as text without an isNull check.
                val _tmp = _stmt.getText(_columnIndexMapping[0][0])

                _tmpKey = _tmp
                val _tmpAccessoryId: AccessoryId
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexMapping[0][1])) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexMapping[0][1])
                }
                _tmpAccessoryId = _tmp_1?.let { AccessoryId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                val _tmpDeviceUserIdOnAccessory: Byte
                val _tmp_2 = _stmt.getLong(_columnIndexMapping[0][2]).toByte()

                _tmpDeviceUserIdOnAccessory = _tmp_2
                val _tmpUserIdOnLock: Byte
                val _tmp_3 = _stmt.getLong(_columnIndexMapping[0][3]).toByte()

                _tmpUserIdOnLock = _tmp_3
                val _tmpPin: String
                val _tmp_4 = _stmt.getText(_columnIndexMapping[0][4])

                _tmpPin = _tmp_4
                _key = KeypadPinMappingEntity(
                    id = _tmpKey,
                    accessoryId = _tmpAccessoryId,
                    deviceUserIdOnAccessory = _tmpDeviceUserIdOnAccessory,
                    userIdOnLock = _tmpUserIdOnLock,
                    pin = _tmpPin
                )
                // The map's value type is non-null, so a row whose accessory columns are all NULL
                // stops the query through error instead of storing a missing value.
                val _tmpKey_1 = _columnIndexMapping[1].all { idx -> _stmt.isNull(idx) }
                if (_tmpKey_1) {
                    error("The column(s) of the map value object of type 'AccessoryEntity' are NULL but the map's value type argument expect it to be NON-NULL")
                }
                val _tmpId: AccessoryId
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexMapping[1][0])) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexMapping[1][0])
                }
                // A NULL accessory id, if only that column is NULL, still stops the query, because
                // AccessoryId is required.
                _tmpId = _tmp_5?.let { AccessoryId(it) } ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                val _tmpSerial: String
                val _tmp_6 = _stmt.getText(_columnIndexMapping[1][1])

                _tmpSerial = _tmp_6
                val _tmpName: String
                val _tmp_7 = _stmt.getText(_columnIndexMapping[1][2])

                _tmpName = _tmp_7
                val _tmpCrc: Int?
                if (_stmt.isNull(_columnIndexMapping[1][3])) {
                    _tmpCrc = null
                } else {
                    _tmpCrc = _stmt.getLong(_columnIndexMapping[1][3]).toInt()
                }
                val _tmpUserIdCommunication: Byte
                val _tmp_8 = _stmt.getLong(_columnIndexMapping[1][4]).toByte()

                _tmpUserIdCommunication = _tmp_8
                val _tmpAesKeyCommunication: ByteArray
                _tmpAesKeyCommunication = _stmt.getBlob(_columnIndexMapping[1][5])
                val _tmpSecretHashCommunication: ByteArray
                _tmpSecretHashCommunication = _stmt.getBlob(_columnIndexMapping[1][6])
                val _tmpBattery: Int?
                if (_stmt.isNull(_columnIndexMapping[1][7])) {
                    _tmpBattery = null
                } else {
                    _tmpBattery = _stmt.getLong(_columnIndexMapping[1][7]).toInt()
                }
                val _tmpLowBatteryLimit: Int?
                if (_stmt.isNull(_columnIndexMapping[1][8])) {
                    _tmpLowBatteryLimit = null
                } else {
                    _tmpLowBatteryLimit = _stmt.getLong(_columnIndexMapping[1][8]).toInt()
                }
                val _tmpRuntimeMinutes: Int?
                if (_stmt.isNull(_columnIndexMapping[1][9])) {
                    _tmpRuntimeMinutes = null
                } else {
                    _tmpRuntimeMinutes = _stmt.getLong(_columnIndexMapping[1][9]).toInt()
                }
                val _tmpFirmware: String?
                if (_stmt.isNull(_columnIndexMapping[1][10])) {
                    _tmpFirmware = null
                } else {
                    _tmpFirmware = _stmt.getText(_columnIndexMapping[1][10])
                }
                val _tmpFirmwareCheckedAt: Instant?
                val _tmp_9: java.time.Instant?
                if (_stmt.isNull(_columnIndexMapping[1][11])) {
                    _tmp_9 = null
                } else {
                    // Uses the same epoch-millisecond conversion as case 1. A stored 1500 becomes
                    // 1.5 seconds after the epoch.
                    _tmp_9 = java.time.Instant.ofEpochMilli(_stmt.getLong(_columnIndexMapping[1][11]))
                }
                _tmpFirmwareCheckedAt = _tmp_9
                val _tmpLastUpdated: Instant?
                val _tmp_10: java.time.Instant?
                if (_stmt.isNull(_columnIndexMapping[1][12])) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = java.time.Instant.ofEpochMilli(_stmt.getLong(_columnIndexMapping[1][12]))
                }
                _tmpLastUpdated = _tmp_10
                val _tmpHasFirmwareUpdate: Boolean
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexMapping[1][13]).toInt()
                // Any nonzero stored integer reads as true here as well, and only 0 reads as
                // false.
                _tmpHasFirmwareUpdate = _tmp_11 != 0
                val _tmpHasQrCode: Boolean
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexMapping[1][14]).toInt()
                _tmpHasQrCode = _tmp_12 != 0
                val _tmpUserLevel: XLUserLevel?
                val _tmp_13: Byte?
                if (_stmt.isNull(_columnIndexMapping[1][15])) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getLong(_columnIndexMapping[1][15]).toByte()
                }
                if (_tmp_13 == null) {
                    _tmpUserLevel = null
                } else {
                    // An unrecognised level byte falls back to XLUserLevel.User. A NULL level
                    // makes the constructor call below throw.
                    _tmpUserLevel = XLUserLevel.fromByte(_tmp_13) ?: run {
                        XLUserLevel.User
                    }
                }
                _item = AccessoryEntity(
                    id = _tmpId,
                    name = _tmpName,
                    serial = _tmpSerial,
                    crc = _tmpCrc,
                    userIdCommunication = _tmpUserIdCommunication,
                    aesKeyCommunication = _tmpAesKeyCommunication,
                    secretHashCommunication = _tmpSecretHashCommunication,
                    battery = _tmpBattery,
                    lowBatteryLimit = _tmpLowBatteryLimit,
                    runtimeMinutes = _tmpRuntimeMinutes,
                    firmware = _tmpFirmware,
                    firmwareCheckedAt = _tmpFirmwareCheckedAt,
                    lastUpdated = _tmpLastUpdated,
                    hasFirmwareUpdate = _tmpHasFirmwareUpdate,
                    hasQrCode = _tmpHasQrCode,
                    userLevel = _tmpUserLevel ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                )
                // If a mapping occurs in several rows, for example because the cross-reference
                // join matches more than once, only the first accessory read for it is kept.
                val _tmpKey_2 = _result.containsKey(_key)
                if (!_tmpKey_2) {
                    _result.put(_key, _item)
                }
            }
            // mutableMapOf keeps insertion order, so entries follow the row order of each
            // mapping's first occurrence. An empty result gives an empty map.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
