/*
 * Runs one of eleven SQL statements scoped to a single lock id, choosing the statement by an
 * integer kind fixed at construction. The instance is a one-argument function: a caller passes it
 * a connection and gets back a list, one row object or null, or Unit for a delete. Each branch
 * prepares its statement and binds the lock id's text to the first placeholder. It then steps
 * through the rows, mapping each column into an entity or DTO field, and closes the statement in a
 * finally block. The per-row rules are the same in every branch: a required NULL column throws
 * through error, integer columns are narrowed from Long, and millisecond columns become Instant
 * values.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.LogId
import com.bravenex.ralsarix.core.database.entity.OperationDataEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.convert.EnumConverters
import java.time.Instant

// Runs one of the queries scoped to a single lock, chosen by queryKind.
class LockQueryCallable(
    val queryKind: Int,
    val lockId: LockId,
) : (Any?) -> Any? {
    /**
     * The argument c must be an SQLiteConnection, or the cast throws ClassCastException before any SQL runs.
     * queryKind 0 to 9 pick the branches below, and any other value falls through to the
     * SpliceDeviceEntity lookup. The return shape depends on the branch: a list for 0, 1, 2, 4 and
     * 5, Unit for the deletes 3, 7 and 9, and one entity or null for 6, 8 and the fallback.
     */
    override fun invoke(c: Any?): Any? {
        // Every branch returns from inside its try block, so the finally that closes the statement
        // runs only after the result is fully built. An IllegalStateException from error, or a
        // failure from getColumnIndexOrThrow, also passes through that close before it reaches the
        // caller, so the statement is released on both paths.
        when (queryKind) {
            0 -> {
                val _connection = c as SQLiteConnection
                // Joins bridges to this lock through the cross-reference table and keeps only
                // bridges whose userLevel is below 4: a level of 3 is returned and a level of 4 is
                // dropped. Only the two aliased columns are selected, which is why the loop reads
                // them by fixed positions 0 and 1 rather than by name.
                val _sql: String = "SELECT bridge.id as bridgeId, bridge.name as bridgeName FROM ObteLioEntity bridge JOIN LockBridgeCrossRef crossRef ON crossRef.bridgeId = bridge.id  JOIN DeviceEntity device ON device.id = crossRef.lockId WHERE device.id = ? AND bridge.userLevel < 4"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Placeholders are numbered from 1, so the single lock-id parameter is bound
                    // at index 1 in this branch and in every other branch.
                    var _argIndex: Int = 1
                    val _tmpUUID: LockId = lockId
                    val _tmp: String? = _tmpUUID.value
                    // When the lock id's value is null, NULL is bound instead of text. SQL
                    // equality with NULL is never true, so device.id = ? then matches no row and
                    // the list comes back empty. Every later branch binds the same way, so a null
                    // value gives an empty list, a null entity, or a delete that removes nothing.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Starts empty and is returned as is when no row matches; it is never null.
                    val _result: MutableList<BasicBridgeDto> = mutableListOf<BasicBridgeDto>()
                    while (_stmt.step()) {
                        val _item: BasicBridgeDto
                        val _tmpBridgeId: BridgeId
                        val _tmp_1: String?
                        if (_stmt.isNull(0)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(0)
                        }
                        val _tmp_2: String? = _tmp_1
                        // A NULL bridge id aborts the whole query with IllegalStateException from
                        // error, so the caller never sees a partial list built from the rows read
                        // before it.
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        } else {
                            _tmpBridgeId = BridgeId(value = _tmp_2)
                        }
                        val _tmpBridgeName: String
                        // Position 1 is bridgeName because the SELECT lists bridgeId first. The
                        // name is read straight into a non-null String with no isNull check.
                        _tmpBridgeName = _stmt.getText(1)
                        // One DTO per joined row; a bridge linked to this lock through two
                        // cross-reference rows would appear twice.
                        _item = BasicBridgeDto(
                                    id = _tmpBridgeId,
                                    name = _tmpBridgeName,
                                )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement whether the loop
                    // finished, returned, or threw.
                    _stmt.close()
                }
            }
            1 -> {
                val _connection_1 = c as SQLiteConnection
                // Returns full bridge rows for this lock with no userLevel filter, unlike kind 0,
                // so bridges of every level appear.
                val _sql_1: String = "SELECT bridge.* FROM ObteLioEntity bridge JOIN LockBridgeCrossRef crossRef ON crossRef.bridgeId = bridge.id JOIN DeviceEntity device ON device.id = crossRef.lockId WHERE device.id = ?"
                val _stmt_1: SQLiteStatement = _connection_1.prepare(_sql_1)
                try {
                    var _argIndex_1: Int = 1
                    val _tmpUUID_1: LockId = lockId
                    val _tmp_3: String? = _tmpUUID_1.value
                    if (_tmp_3 == null) {
                        _stmt_1.bindNull(_argIndex_1)
                    } else {
                        _stmt_1.bindText(_argIndex_1, _tmp_3)
                    }
                    // Column positions are looked up by name once, before any step, and reused for
                    // every row, so the physical column order of the bridge table does not matter.
                    // A missing column makes getColumnIndexOrThrow throw before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt_1, "name")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt_1, "serial")
                    val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt_1, "macAddress")
                    val _columnIndexOfLastSyncAt: Int = getColumnIndexOrThrow(_stmt_1, "lastSyncAt")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt_1, "userId")
                    val _columnIndexOfUserAes: Int = getColumnIndexOrThrow(_stmt_1, "userAes")
                    val _columnIndexOfUserSecret: Int = getColumnIndexOrThrow(_stmt_1, "userSecret")
                    val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt_1, "ssid")
                    val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt_1, "firmwareVersion")
                    val _columnIndexOfOnboardingCompleted: Int = getColumnIndexOrThrow(_stmt_1, "onboardingCompleted")
                    val _columnIndexOfUserLevel: Int = getColumnIndexOrThrow(_stmt_1, "userLevel")
                    val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(_stmt_1, "hasQrCode")
                    // Filled in cursor order; there is no ORDER BY, so the order of the bridges is
                    // not fixed by this query.
                    val _result_1: MutableList<ObteLioEntity> = mutableListOf<ObteLioEntity>()
                    while (_stmt_1.step()) {
                        val _item_1: ObteLioEntity
                        val _tmpId: BridgeId
                        val _tmp_4: String?
                        if (_stmt_1.isNull(_columnIndexOfId)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt_1.getText(_columnIndexOfId)
                        }
                        val _tmp_5: String? = _tmp_4
                        // The id is the only bridge column whose NULL is treated as fatal before
                        // the constructor runs; macAddress, ssid, firmwareVersion and lastSyncAt
                        // keep NULL as null.
                        if (_tmp_5 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        } else {
                            _tmpId = BridgeId(value = _tmp_5)
                        }
                        val _tmpName: String
                        _tmpName = _stmt_1.getText(_columnIndexOfName)
                        val _tmpSerial: String
                        _tmpSerial = _stmt_1.getText(_columnIndexOfSerial)
                        val _tmpMacAddress: String?
                        if (_stmt_1.isNull(_columnIndexOfMacAddress)) {
                            _tmpMacAddress = null
                        } else {
                            _tmpMacAddress = _stmt_1.getText(_columnIndexOfMacAddress)
                        }
                        val _tmpLastSyncAt: Instant?
                        val _tmp_6: Long?
                        if (_stmt_1.isNull(_columnIndexOfLastSyncAt)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt_1.getLong(_columnIndexOfLastSyncAt)
                        }
                        val _tmp_7: Long? = _tmp_6
                        // lastSyncAt is stored as epoch milliseconds: a stored 1500 becomes an
                        // Instant 1.5 seconds after the epoch, and NULL stays null instead of
                        // failing.
                        _tmpLastSyncAt = _tmp_7?.let { Instant.ofEpochMilli(it) }
                        val _tmpUserId: Byte
                        val _tmp_8: Int
                        // userId passes from Long through Int to Byte, which keeps only the low 8
                        // bits as a signed byte: 100 stays 100, 200 becomes -56, and 300 becomes
                        // 44.
                        _tmp_8 = _stmt_1.getLong(_columnIndexOfUserId).toInt()
                        _tmpUserId = _tmp_8.toByte()
                        val _tmpUserAes: ByteArray
                        // Both key blobs are read with getBlob and no isNull check, unlike the
                        // text columns above that are guarded.
                        _tmpUserAes = _stmt_1.getBlob(_columnIndexOfUserAes)
                        val _tmpUserSecret: ByteArray
                        _tmpUserSecret = _stmt_1.getBlob(_columnIndexOfUserSecret)
                        val _tmpSsid: String?
                        if (_stmt_1.isNull(_columnIndexOfSsid)) {
                            _tmpSsid = null
                        } else {
                            _tmpSsid = _stmt_1.getText(_columnIndexOfSsid)
                        }
                        val _tmpFirmwareVersion: String?
                        if (_stmt_1.isNull(_columnIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null
                        } else {
                            _tmpFirmwareVersion = _stmt_1.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt_1.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        // Any non-zero integer counts as true: 0 gives false, while 1 or 5 give
                        // true. The same rule is used for hasQrCode below.
                        _tmpOnboardingCompleted = _tmp_9 != 0
                        val _tmpUserLevel: XLUserLevel
                        val _tmp_10: Byte?
                        if (_stmt_1.isNull(_columnIndexOfUserLevel)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt_1.getLong(_columnIndexOfUserLevel).toInt().toByte()
                        }
                        val _tmp_11: Byte? = _tmp_10
                        // A NULL userLevel column aborts the read with IllegalStateException. A
                        // non-NULL byte for which XLUserLevel.fromByte returns null is replaced by
                        // XLUserLevel.User rather than failing, so odd stored levels still load.
                        if (_tmp_11 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        } else {
                            _tmpUserLevel =
                                    XLUserLevel.fromByte(value = _tmp_11) ?: XLUserLevel.User
                        }
                        val _tmpHasQrCode: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _stmt_1.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_12 != 0
                        // The entity is built only after every column has been decoded, so any
                        // throwing column leaves the result list unchanged.
                        _item_1 =
                                ObteLioEntity(
                                                        id = _tmpId,
                                                        name = _tmpName,
                                                        serial = _tmpSerial,
                                                        macAddress = _tmpMacAddress,
                                                        lastSyncAt = _tmpLastSyncAt,
                                                        userId = _tmpUserId,
                                                        userAes = _tmpUserAes,
                                                        userSecret = _tmpUserSecret,
                                                        ssid = _tmpSsid,
                                                        firmwareVersion = _tmpFirmwareVersion,
                                                        onboardingCompleted = _tmpOnboardingCompleted,
                                                        userLevel = _tmpUserLevel,
                                                        hasQrCode = _tmpHasQrCode,
                                                    )
                        _result_1.add(_item_1)
                    }
                    return _result_1
                } finally {
                    _stmt_1.close()
                }
            }
            2 -> {
                val _connection_2 = c as SQLiteConnection
                // Lists every cross-reference row for this lock, one per linked bridge, in no
                // defined order.
                val _sql_2: String = "SELECT * FROM LockBridgeCrossRef WHERE lockId =?"
                val _stmt_2: SQLiteStatement = _connection_2.prepare(_sql_2)
                try {
                    var _argIndex_2: Int = 1
                    val _tmpUUID_2: LockId = lockId
                    val _tmp_13: String? = _tmpUUID_2.value
                    if (_tmp_13 == null) {
                        _stmt_2.bindNull(_argIndex_2)
                    } else {
                        _stmt_2.bindText(_argIndex_2, _tmp_13)
                    }
                    // All three column positions are resolved before stepping; a renamed or
                    // missing column throws here, before the first row is read.
                    val _columnIndexOfLockId: Int = getColumnIndexOrThrow(_stmt_2, "lockId")
                    val _columnIndexOfBridgeId: Int = getColumnIndexOrThrow(_stmt_2,
                            "bridgeId")
                    val _columnIndexOfBridgeUserOnLockId: Int = getColumnIndexOrThrow(_stmt_2,
                            "bridgeUserOnLockId")
                    val _result_2: MutableList<LockBridgeCrossRef> = mutableListOf<LockBridgeCrossRef>()
                    while (_stmt_2.step()) {
                        val _item_2: LockBridgeCrossRef
                        val _tmpLockId: LockId
                        val _tmp_14: String?
                        if (_stmt_2.isNull(_columnIndexOfLockId)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _stmt_2.getText(_columnIndexOfLockId)
                        }
                        val _tmp_15: String? = _tmp_14
                        // Both key columns are required: a NULL in either lockId or bridgeId
                        // throws and discards the whole list.
                        if (_tmp_15 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        } else {
                            _tmpLockId = LockId(value = _tmp_15)
                        }
                        val _tmpBridgeId: BridgeId
                        val _tmp_16: String?
                        if (_stmt_2.isNull(_columnIndexOfBridgeId)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = _stmt_2.getText(_columnIndexOfBridgeId)
                        }
                        val _tmp_17: String? = _tmp_16
                        if (_tmp_17 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        } else {
                            _tmpBridgeId = BridgeId(value = _tmp_17)
                        }
                        val _tmpBridgeUserOnLockId: Byte
                        val _tmp_18: Int
                        // bridgeUserOnLockId is read with no NULL check and narrowed from Long to
                        // Byte. Only the low 8 bits survive, so 255 becomes -1.
                        _tmp_18 = _stmt_2.getLong(_columnIndexOfBridgeUserOnLockId).toInt()
                        _tmpBridgeUserOnLockId = _tmp_18.toByte()
                        _item_2 = LockBridgeCrossRef(
                                    lockId = _tmpLockId,
                                    bridgeId = _tmpBridgeId,
                                    bridgeUserOnLockId = _tmpBridgeUserOnLockId,
                                )
                        _result_2.add(_item_2)
                    }
                    return _result_2
                } finally {
                    _stmt_2.close()
                }
            }
            3 -> {
                val _connection_3 = c as SQLiteConnection
                // Removes every camera cross-reference linked to this lock; the number of rows it
                // removes can be zero or more.
                val _sql_3: String = "DELETE FROM LockCameraCrossRef WHERE lockId =?"
                val _stmt_3: SQLiteStatement = _connection_3.prepare(_sql_3)
                try {
                    var _argIndex_3: Int = 1
                    val _tmpUUID_3: LockId = lockId
                    val _tmp_19: String? = _tmpUUID_3.value
                    if (_tmp_19 == null) {
                        _stmt_3.bindNull(_argIndex_3)
                    } else {
                        _stmt_3.bindText(_argIndex_3, _tmp_19)
                    }
                    // A single step runs the delete. The affected row count is never read, so
                    // removing no rows and removing several both return Unit, and the caller
                    // cannot tell them apart.
                    _stmt_3.step()
                    return Unit
                } finally {
                    _stmt_3.close()
                }
            }
            4 -> {
                val _connection_4 = c as SQLiteConnection
                // Selects every log row whose deviceId equals the lock id, with no ordering or
                // limit, so the list can grow with the log table.
                val _sql_4: String = "SELECT * FROM LogEntity WHERE deviceId =?"
                val _stmt_4: SQLiteStatement = _connection_4.prepare(_sql_4)
                try {
                    var _argIndex_4: Int = 1
                    val _tmpUUID_4: LockId = lockId
                    val _tmp_20: String? = _tmpUUID_4.value
                    if (_tmp_20 == null) {
                        _stmt_4.bindNull(_argIndex_4)
                    } else {
                        _stmt_4.bindText(_argIndex_4, _tmp_20)
                    }
                    // Resolved once per call, and the same set of names as the limited query in
                    // kind 5; both branches decode rows identically.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_4, "id")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt_4, "deviceId")
                    val _columnIndexOfUserFirstName: Int = getColumnIndexOrThrow(_stmt_4,
                            "userFirstName")
                    val _columnIndexOfUserLastName: Int = getColumnIndexOrThrow(_stmt_4,
                            "userLastName")
                    val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt_4, "action")
                    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt_4, "timestamp")
                    val _result_3: MutableList<LogEntity> = mutableListOf<LogEntity>()
                    while (_stmt_4.step()) {
                        val _item_3: LogEntity
                        val _tmpId_1: LogId
                        val _tmp_21: String?
                        if (_stmt_4.isNull(_columnIndexOfId)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _stmt_4.getText(_columnIndexOfId)
                        }
                        val _tmp_22: String? = _tmp_21
                        // The log id is required; one NULL id anywhere in the result aborts the
                        // whole list with IllegalStateException.
                        if (_tmp_22 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.LogId', but it was NULL.")
                        } else {
                            _tmpId_1 = LogId(id = _tmp_22)
                        }
                        val _tmpDeviceId: BridgeId
                        val _tmp_23: String?
                        if (_stmt_4.isNull(_columnIndexOfDeviceId)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = _stmt_4.getText(_columnIndexOfDeviceId)
                        }
                        val _tmp_24: String? = _tmp_23
                        if (_tmp_24 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        } else {
                            _tmpDeviceId = BridgeId(value = _tmp_24)
                        }
                        val _tmpUserFirstName: String?
                        if (_stmt_4.isNull(_columnIndexOfUserFirstName)) {
                            _tmpUserFirstName = null
                        } else {
                            _tmpUserFirstName = _stmt_4.getText(_columnIndexOfUserFirstName)
                        }
                        val _tmpUserLastName: String?
                        if (_stmt_4.isNull(_columnIndexOfUserLastName)) {
                            _tmpUserLastName = null
                        } else {
                            _tmpUserLastName = _stmt_4.getText(_columnIndexOfUserLastName)
                        }
                        val _tmpAction: String
                        // action is read into a non-null String with no isNull check; the two
                        // user-name columns above keep NULL as null.
                        _tmpAction = _stmt_4.getText(_columnIndexOfAction)
                        val _tmpTimestamp: Instant
                        val _tmp_25: Long?
                        if (_stmt_4.isNull(_columnIndexOfTimestamp)) {
                            _tmp_25 = null
                        } else {
                            _tmp_25 = _stmt_4.getLong(_columnIndexOfTimestamp)
                        }
                        val _tmp_26: Long? = _tmp_25
                        // Unlike lastSyncAt elsewhere, timestamp is required. A NULL value throws,
                        // and a stored value is epoch milliseconds, so 60000 becomes one minute
                        // after the epoch.
                        if (_tmp_26 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpTimestamp = Instant.ofEpochMilli(_tmp_26)
                        }
                        _item_3 = LogEntity(
                                    id = _tmpId_1,
                                    deviceId = _tmpDeviceId,
                                    userFirstName = _tmpUserFirstName,
                                    userLastName = _tmpUserLastName,
                                    action = _tmpAction,
                                    timestamp = _tmpTimestamp,
                                )
                        _result_3.add(_item_3)
                    }
                    return _result_3
                } finally {
                    _stmt_4.close()
                }
            }
            5 -> {
                val _connection_5 = c as SQLiteConnection
                // Same filter as kind 4, but newest first by timestamp and capped by a second
                // placeholder, so the statement has two parameters to bind.
                val _sql_5: String = "SELECT * FROM LogEntity WHERE deviceId =? ORDER BY timestamp DESC LIMIT ?"
                val _stmt_5: SQLiteStatement = _connection_5.prepare(_sql_5)
                try {
                    var _argIndex_5: Int = 1
                    val _tmpUUID_5: LockId = lockId
                    val _tmp_27: String? = _tmpUUID_5.value
                    if (_tmp_27 == null) {
                        _stmt_5.bindNull(_argIndex_5)
                    } else {
                        _stmt_5.bindText(_argIndex_5, _tmp_27)
                    }
                    // The LIMIT placeholder takes the fixed count 5, so at most the five newest
                    // rows come back; with only three matching rows the list holds three. Rows
                    // sharing one timestamp have no defined relative order.
                    _argIndex_5 = 2
                    val _tmpCount: Int = 5
                    _stmt_5.bindLong(_argIndex_5, _tmpCount.toLong())
                    // Column lookup comes after both bindings; the parameters and the result
                    // columns are independent, so this order matches kind 4's decoding.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_5, "id")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt_5, "deviceId")
                    val _columnIndexOfUserFirstName: Int = getColumnIndexOrThrow(_stmt_5,
                            "userFirstName")
                    val _columnIndexOfUserLastName: Int = getColumnIndexOrThrow(_stmt_5,
                            "userLastName")
                    val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt_5, "action")
                    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt_5, "timestamp")
                    val _result_4: MutableList<LogEntity> = mutableListOf<LogEntity>()
                    while (_stmt_5.step()) {
                        val _item_4: LogEntity
                        val _tmpId_2: LogId
                        val _tmp_28: String?
                        if (_stmt_5.isNull(_columnIndexOfId)) {
                            _tmp_28 = null
                        } else {
                            _tmp_28 = _stmt_5.getText(_columnIndexOfId)
                        }
                        val _tmp_29: String? = _tmp_28
                        if (_tmp_29 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.LogId', but it was NULL.")
                        } else {
                            _tmpId_2 = LogId(id = _tmp_29)
                        }
                        val _tmpDeviceId: BridgeId
                        val _tmp_30: String?
                        if (_stmt_5.isNull(_columnIndexOfDeviceId)) {
                            _tmp_30 = null
                        } else {
                            _tmp_30 = _stmt_5.getText(_columnIndexOfDeviceId)
                        }
                        val _tmp_31: String? = _tmp_30
                        if (_tmp_31 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        } else {
                            _tmpDeviceId = BridgeId(value = _tmp_31)
                        }
                        val _tmpUserFirstName: String?
                        if (_stmt_5.isNull(_columnIndexOfUserFirstName)) {
                            _tmpUserFirstName = null
                        } else {
                            _tmpUserFirstName = _stmt_5.getText(_columnIndexOfUserFirstName)
                        }
                        val _tmpUserLastName: String?
                        if (_stmt_5.isNull(_columnIndexOfUserLastName)) {
                            _tmpUserLastName = null
                        } else {
                            _tmpUserLastName = _stmt_5.getText(_columnIndexOfUserLastName)
                        }
                        val _tmpAction: String
                        _tmpAction = _stmt_5.getText(_columnIndexOfAction)
                        val _tmpTimestamp: Instant
                        val _tmp_32: Long?
                        if (_stmt_5.isNull(_columnIndexOfTimestamp)) {
                            _tmp_32 = null
                        } else {
                            _tmp_32 = _stmt_5.getLong(_columnIndexOfTimestamp)
                        }
                        val _tmp_33: Long? = _tmp_32
                        if (_tmp_33 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpTimestamp = Instant.ofEpochMilli(_tmp_33)
                        }
                        _item_4 = LogEntity(
                                    id = _tmpId_2,
                                    deviceId = _tmpDeviceId,
                                    userFirstName = _tmpUserFirstName,
                                    userLastName = _tmpUserLastName,
                                    action = _tmpAction,
                                    timestamp = _tmpTimestamp,
                                )
                        _result_4.add(_item_4)
                    }
                    return _result_4
                } finally {
                    _stmt_5.close()
                }
            }
            6 -> {
                val _connection_6 = c as SQLiteConnection
                // Looks up the operation-data row whose primary id equals the lock id; the
                // trailing space in the SQL text has no effect.
                val _sql_6: String = "SELECT * FROM OperationDataEntity WHERE id = ? "
                val _stmt_6: SQLiteStatement = _connection_6.prepare(_sql_6)
                try {
                    var _argIndex_6: Int = 1
                    val _tmpUUID_6: LockId = lockId
                    val _tmp_34: String? = _tmpUUID_6.value
                    if (_tmp_34 == null) {
                        _stmt_6.bindNull(_argIndex_6)
                    } else {
                        _stmt_6.bindText(_argIndex_6, _tmp_34)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_6, "id")
                    val _columnIndexOfOpened: Int = getColumnIndexOrThrow(_stmt_6, "opened")
                    val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt_6, "unlocked")
                    val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt_6, "locked")
                    // Only one step is taken. The first matching row, if any, becomes the entity
                    // and any further rows are ignored; no row at all gives null.
                    val _result_5: OperationDataEntity?
                    if (_stmt_6.step()) {
                        val _tmpId_3: LockId
                        val _tmp_35: String?
                        if (_stmt_6.isNull(_columnIndexOfId)) {
                            _tmp_35 = null
                        } else {
                            _tmp_35 = _stmt_6.getText(_columnIndexOfId)
                        }
                        val _tmp_36: String? = _tmp_35
                        if (_tmp_36 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        } else {
                            _tmpId_3 = LockId(value = _tmp_36)
                        }
                        val _tmpOpened: Int?
                        val _tmp_37: Int?
                        if (_stmt_6.isNull(_columnIndexOfOpened)) {
                            _tmp_37 = null
                        } else {
                            // The three counters keep NULL as null rather than 0, and non-NULL
                            // values are narrowed from Long to Int.
                            _tmp_37 = _stmt_6.getLong(_columnIndexOfOpened).toInt()
                        }
                        _tmpOpened = _tmp_37
                        val _tmpUnlocked: Int?
                        val _tmp_38: Int?
                        if (_stmt_6.isNull(_columnIndexOfUnlocked)) {
                            _tmp_38 = null
                        } else {
                            _tmp_38 = _stmt_6.getLong(_columnIndexOfUnlocked).toInt()
                        }
                        _tmpUnlocked = _tmp_38
                        val _tmpLocked: Int?
                        val _tmp_39: Int?
                        if (_stmt_6.isNull(_columnIndexOfLocked)) {
                            _tmp_39 = null
                        } else {
                            _tmp_39 = _stmt_6.getLong(_columnIndexOfLocked).toInt()
                        }
                        _tmpLocked = _tmp_39
                        _result_5 = OperationDataEntity(
                                        id = _tmpId_3,
                                        opened = _tmpOpened,
                                        unlocked = _tmpUnlocked,
                                        locked = _tmpLocked,
                                    )
                    } else {
                        _result_5 = null
                    }
                    return _result_5
                } finally {
                    _stmt_6.close()
                }
            }
            7 -> {
                val _connection_7 = c as SQLiteConnection
                // Deletes the SmartX device row keyed by this lock id and returns Unit whether or
                // not a row existed.
                val _sql_7: String = "DELETE FROM SmartXDeviceEntity WHERE id =?"
                val _stmt_7: SQLiteStatement = _connection_7.prepare(_sql_7)
                try {
                    var _argIndex_7: Int = 1
                    val _tmpUUID_7: LockId = lockId
                    val _tmp_40: String? = _tmpUUID_7.value
                    if (_tmp_40 == null) {
                        _stmt_7.bindNull(_argIndex_7)
                    } else {
                        _stmt_7.bindText(_argIndex_7, _tmp_40)
                    }
                    // The step result is ignored; a delete produces no rows, and the call exists
                    // only to execute it.
                    _stmt_7.step()
                    return Unit
                } finally {
                    _stmt_7.close()
                }
            }
            8 -> {
                val _connection_8 = c as SQLiteConnection
                // Reads at most one SmartX row for this lock; the double space after SELECT has no
                // effect on the query.
                val _sql_8: String = "SELECT  * FROM SmartXDeviceEntity WHERE id =?"
                val _stmt_8: SQLiteStatement = _connection_8.prepare(_sql_8)
                try {
                    var _argIndex_8: Int = 1
                    val _tmpUUID_8: LockId = lockId
                    val _tmp_41: String? = _tmpUUID_8.value
                    if (_tmp_41 == null) {
                        _stmt_8.bindNull(_argIndex_8)
                    } else {
                        _stmt_8.bindText(_argIndex_8, _tmp_41)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_8, "id")
                    val _columnIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt_8,
                            "lockTimeSyncedAt")
                    val _columnIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt_8, "lockTime")
                    val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt_8, "crc")
                    val _columnIndexOfPreAlarmVolume: Int = getColumnIndexOrThrow(_stmt_8,
                            "preAlarmVolume")
                    val _columnIndexOfSoundVolume: Int = getColumnIndexOrThrow(_stmt_8, "soundVolume")
                    val _columnIndexOfPreAlarmDelayMs: Int = getColumnIndexOrThrow(_stmt_8,
                            "preAlarmDelayMs")
                    val _columnIndexOfAlarmEnabled: Int = getColumnIndexOrThrow(_stmt_8,
                            "alarmEnabled")
                    val _columnIndexOfMonitoringModeBackend: Int = getColumnIndexOrThrow(_stmt_8,
                            "monitoringModeBackend")
                    // Stays null when no row matches; it is assigned only on the success path of
                    // the row decoding.
                    val _result_6: SmartXDeviceEntity?
                    if (_stmt_8.step()) {
                        val _tmpId_4: LockId
                        val _tmp_42: String?
                        if (_stmt_8.isNull(_columnIndexOfId)) {
                            _tmp_42 = null
                        } else {
                            _tmp_42 = _stmt_8.getText(_columnIndexOfId)
                        }
                        val _tmp_43: String? = _tmp_42
                        if (_tmp_43 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        } else {
                            _tmpId_4 = LockId(value = _tmp_43)
                        }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_44: Long?
                        if (_stmt_8.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_44 = null
                        } else {
                            _tmp_44 = _stmt_8.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        val _tmp_45: Long? = _tmp_44
                        // Both lockTimeSyncedAt and lockTime are epoch milliseconds that stay null
                        // when NULL, so a device with no sync yet still loads.
                        _tmpLockTimeSyncedAt = _tmp_45?.let { Instant.ofEpochMilli(it) }
                        val _tmpLockTime: Instant?
                        val _tmp_46: Long?
                        if (_stmt_8.isNull(_columnIndexOfLockTime)) {
                            _tmp_46 = null
                        } else {
                            _tmp_46 = _stmt_8.getLong(_columnIndexOfLockTime)
                        }
                        val _tmp_47: Long? = _tmp_46
                        _tmpLockTime = _tmp_47?.let { Instant.ofEpochMilli(it) }
                        val _tmpCrc: Int?
                        val _tmp_48: Int?
                        if (_stmt_8.isNull(_columnIndexOfCrc)) {
                            _tmp_48 = null
                        } else {
                            // crc and the volume and delay columns are all nullable Ints narrowed
                            // from Long; a NULL is never replaced by 0.
                            _tmp_48 = _stmt_8.getLong(_columnIndexOfCrc).toInt()
                        }
                        _tmpCrc = _tmp_48
                        val _tmpPreAlarmVolume: Int?
                        val _tmp_49: Int?
                        if (_stmt_8.isNull(_columnIndexOfPreAlarmVolume)) {
                            _tmp_49 = null
                        } else {
                            _tmp_49 = _stmt_8.getLong(_columnIndexOfPreAlarmVolume).toInt()
                        }
                        _tmpPreAlarmVolume = _tmp_49
                        val _tmpSoundVolume: Int?
                        val _tmp_50: Int?
                        if (_stmt_8.isNull(_columnIndexOfSoundVolume)) {
                            _tmp_50 = null
                        } else {
                            _tmp_50 = _stmt_8.getLong(_columnIndexOfSoundVolume).toInt()
                        }
                        _tmpSoundVolume = _tmp_50
                        val _tmpPreAlarmDelayMs: Int?
                        val _tmp_51: Int?
                        if (_stmt_8.isNull(_columnIndexOfPreAlarmDelayMs)) {
                            _tmp_51 = null
                        } else {
                            _tmp_51 = _stmt_8.getLong(_columnIndexOfPreAlarmDelayMs).toInt()
                        }
                        _tmpPreAlarmDelayMs = _tmp_51
                        val _tmpAlarmEnabled: Boolean?
                        val _tmp_52: Int?
                        if (_stmt_8.isNull(_columnIndexOfAlarmEnabled)) {
                            _tmp_52 = null
                        } else {
                            _tmp_52 = _stmt_8.getLong(_columnIndexOfAlarmEnabled).toInt()
                        }
                        // alarmEnabled keeps three states: NULL stays null, 0 becomes false, and
                        // any other value, such as 1 or 2, becomes true.
                        _tmpAlarmEnabled = _tmp_52?.let { it != 0 }
                        val _tmpMonitoringMode: MonitoringMode?
                        val _tmp_53: Byte?
                        if (_stmt_8.isNull(_columnIndexOfMonitoringModeBackend)) {
                            _tmp_53 = null
                        } else {
                            _tmp_53 = _stmt_8.getLong(_columnIndexOfMonitoringModeBackend).toInt().toByte()
                        }
                        // Unknown byte values fall back to None; a NULL column stays null.
                        _tmpMonitoringMode = _tmp_53?.let { modeAsByte ->
                            MonitoringMode.entries.firstOrNull { it.value == modeAsByte } ?: MonitoringMode.None
                        }
                        // Because the let above leaves a NULL column as null, a row whose
                        // monitoringModeBackend is NULL reaches error and throws instead of
                        // returning. Only non-NULL bytes, known or unknown, produce an entity.
                        if (_tmpMonitoringMode == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL.")
                        } else {
                            _result_6 = SmartXDeviceEntity(
                                        id = _tmpId_4,
                                        lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                                        lockTime = _tmpLockTime,
                                        crc = _tmpCrc,
                                        preAlarmVolume = _tmpPreAlarmVolume,
                                        soundVolume = _tmpSoundVolume,
                                        preAlarmDelayMs = _tmpPreAlarmDelayMs,
                                        alarmEnabled = _tmpAlarmEnabled,
                                        monitoringModeBackend = _tmpMonitoringMode,
                                    )
                        }
                    } else {
                        _result_6 = null
                    }
                    return _result_6
                } finally {
                    _stmt_8.close()
                }
            }
            9 -> {
                val _connection_9 = c as SQLiteConnection
                // Deletes the Splice device row keyed by this lock id; as with the other deletes,
                // the row count is never read.
                val _sql_9: String = "DELETE FROM SpliceDeviceEntity WHERE id =?"
                val _stmt_9: SQLiteStatement = _connection_9.prepare(_sql_9)
                try {
                    var _argIndex_9: Int = 1
                    val _tmpUUID_9: LockId = lockId
                    val _tmp_54: String? = _tmpUUID_9.value
                    if (_tmp_54 == null) {
                        _stmt_9.bindNull(_argIndex_9)
                    } else {
                        _stmt_9.bindText(_argIndex_9, _tmp_54)
                    }
                    _stmt_9.step()
                    return Unit
                } finally {
                    _stmt_9.close()
                }
            }
            else -> {
                val _connection_10 = c as SQLiteConnection
                // Reached by any queryKind outside 0 to 9, for example 10 or -1, so an unexpected
                // kind silently performs this lookup.
                val _sql_10: String = "SELECT  * FROM SpliceDeviceEntity WHERE id =?"
                val _stmt_10: SQLiteStatement = _connection_10.prepare(_sql_10)
                try {
                    var _argIndex_10: Int = 1
                    val _tmpUUID_10: LockId = lockId
                    val _tmp_55: String? = _tmpUUID_10.value
                    if (_tmp_55 == null) {
                        _stmt_10.bindNull(_argIndex_10)
                    } else {
                        _stmt_10.bindText(_argIndex_10, _tmp_55)
                    }
                    // All six column positions are fixed before the single step; a missing column
                    // throws even when no row would match.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_10, "id")
                    val _columnIndexOfGsmLevel: Int = getColumnIndexOrThrow(_stmt_10, "gsmLevel")
                    val _columnIndexOfLastSyncAt: Int = getColumnIndexOrThrow(_stmt_10,
                            "lastSyncAt")
                    val _columnIndexOfTrackingMode: Int = getColumnIndexOrThrow(_stmt_10,
                            "trackingMode")
                    val _columnIndexOfTariff: Int = getColumnIndexOrThrow(_stmt_10, "tariff")
                    val _columnIndexOfMonitoringModeBackend: Int = getColumnIndexOrThrow(_stmt_10,
                            "monitoringModeBackend")
                    val _result_7: SpliceDeviceEntity?
                    if (_stmt_10.step()) {
                        val _tmpId_5: LockId
                        val _tmp_56: String?
                        if (_stmt_10.isNull(_columnIndexOfId)) {
                            _tmp_56 = null
                        } else {
                            _tmp_56 = _stmt_10.getText(_columnIndexOfId)
                        }
                        val _tmp_57: String? = _tmp_56
                        if (_tmp_57 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        } else {
                            _tmpId_5 = LockId(value = _tmp_57)
                        }
                        val _tmpGsmLevel: Int
                        val _tmp_58: Int
                        // gsmLevel is read with no isNull check and narrowed to Int. Values beyond
                        // Int range wrap, so 4294967297 becomes 1.
                        _tmp_58 = _stmt_10.getLong(_columnIndexOfGsmLevel).toInt()
                        _tmpGsmLevel = _tmp_58
                        val _tmpLastSyncAt: Instant?
                        val _tmp_59: Long?
                        if (_stmt_10.isNull(_columnIndexOfLastSyncAt)) {
                            _tmp_59 = null
                        } else {
                            _tmp_59 = _stmt_10.getLong(_columnIndexOfLastSyncAt)
                        }
                        val _tmp_60: Long? = _tmp_59
                        _tmpLastSyncAt = _tmp_60?.let { Instant.ofEpochMilli(it) }
                        val _tmpTrackingMode: XLTrackingMode?
                        val _tmp_61: Byte?
                        if (_stmt_10.isNull(_columnIndexOfTrackingMode)) {
                            _tmp_61 = null
                        } else {
                            _tmp_61 = _stmt_10.getLong(_columnIndexOfTrackingMode).toInt().toByte()
                        }
                        // The nullable code, which is null for a NULL column, is handed to
                        // EnumConverters.findTrackingModeByCode and its result is stored as is.
                        // trackingMode is nullable, so no error check follows here.
                        _tmpTrackingMode = EnumConverters.findTrackingModeByCode(_tmp_61)
                        val _tmpTariff: Tariff
                        val _tmp_62: String?
                        if (_stmt_10.isNull(_columnIndexOfTariff)) {
                            _tmp_62 = null
                        } else {
                            _tmp_62 = _stmt_10.getText(_columnIndexOfTariff)
                        }
                        val _tmp_63: String? = _tmp_62
                        // The tariff text is matched exactly and case-sensitively. "Basic" and
                        // "Professional" map to their Tariff values, any other non-NULL text such
                        // as "professional" or "Premium" falls back to Tariff.Basic, and NULL
                        // throws.
                        when (_tmp_63) {
                            null -> {
                                error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.Tariff', but it was NULL.")
                            }
                            "Basic" -> {
                                _tmpTariff = Tariff.Basic
                            }
                            "Professional" -> {
                                _tmpTariff = Tariff.Professional
                            }
                            else -> {
                                _tmpTariff = Tariff.Basic
                            }
                        }
                        val _tmpMonitoringMode: MonitoringMode?
                        val _tmp_64: Byte?
                        if (_stmt_10.isNull(_columnIndexOfMonitoringModeBackend)) {
                            _tmp_64 = null
                        } else {
                            _tmp_64 = _stmt_10.getLong(_columnIndexOfMonitoringModeBackend).toInt().toByte()
                        }
                        // The monitoring code goes through EnumConverters.findValueByCode rather
                        // than the inline entries match used for SmartX rows. Whenever that
                        // converter returns null, error throws and no entity is returned.
                        _tmpMonitoringMode = EnumConverters.findValueByCode(_tmp_64)
                        if (_tmpMonitoringMode == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL.")
                        } else {
                            _result_7 = SpliceDeviceEntity(
                                        id = _tmpId_5,
                                        gsmLevel = _tmpGsmLevel,
                                        lastSyncAt = _tmpLastSyncAt,
                                        trackingMode = _tmpTrackingMode,
                                        tariff = _tmpTariff,
                                        monitoringModeBackend = _tmpMonitoringMode,
                                    )
                        }
                    } else {
                        // No matching row gives null, which is also the result when the lock id's
                        // value was null.
                        _result_7 = null
                    }
                    return _result_7
                } finally {
                    _stmt_10.close()
                }
            }
        }
    }
}
