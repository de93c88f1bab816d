/*
 * Runs one SQL statement against a SQLite connection, chosen by selector, with the single
 * accessory id as its only bound value, and maps any result rows into entity objects. The invoke
 * method dispatches on selector. Each branch prepares a statement, binds the id, looks up result
 * column positions by name, steps through the rows, builds entities, and closes the statement in a
 * finally block. Selectors 7 and 9 through 13 delegate to private helpers that follow the same
 * prepare, bind, step and close order. The return type is Any?, so each caller must know which
 * shape its selector yields. The only state is the two constructor values, which are fixed for the
 * life of an instance.
 */
package app.database.dao

import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Runs one of several accessory queries on a connection; [selector] chooses the query.
 */
class AccessoryQuery2(
    val accessoryId: AccessoryId?,
    val selector: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Result shape by selector: 0 and 1 give AccessoryEntity?; 2, 3, 6, 10 and 12 give Unit; 4
     * gives List<ButtonConfigEntity>; 5 gives LinkedHashMap<LockNameSerialDeviceUserId,
     * MutableList<ButtonConfigEntity>>; 7 gives FingerScannerEntity?; 8 gives
     * HandTransmitterEntity?; 9 gives List<KeypadPinMappingEntity>; 11 and 13 give
     * List<LockAccessoryCrossRef>; every other value gives SmartXHandTransmitterEntity?. A caller
     * that casts the Any? result to the wrong type fails at the cast, not here.
     */
    override fun invoke(_connection: SQLiteConnection): Any? = when (selector) {
        // Selector 0 loads at most one AccessoryEntity whose id equals accessoryId. Only the first
        // row is read, even if more rows match, and the branch yields null when no row matches.
        0 -> {
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT accessory.* FROM AccessoryEntity accessory WHERE accessory.id =?")
            // The try/finally closes the statement even when getColumnIndexOrThrow or one of the
            // error calls below throws, so no failing path leaves the prepared statement open.
            try {
                // A null accessoryId binds SQL NULL, and under SQL rules "id = NULL" is never
                // true, so a null id returns no row and this branch yields null rather than
                // throwing.
                if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
                // Column positions are looked up by name once, before any row is stepped.
                // getColumnIndexOrThrow throws if the result has no column of that name, so
                // renaming a column in AccessoryEntity breaks this branch at run time.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
                val _columnIndexOfUserIdCommunication: Int = getColumnIndexOrThrow(_stmt,
                    "userIdCommunication")
                val _columnIndexOfAesKeyCommunication: Int = getColumnIndexOrThrow(_stmt,
                    "aesKeyCommunication")
                val _columnIndexOfSecretHashCommunication: Int = getColumnIndexOrThrow(_stmt,
                    "secretHashCommunication")
                val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
                val _columnIndexOfLowBatteryLimit: Int = getColumnIndexOrThrow(_stmt, "lowBatteryLimit")
                val _columnIndexOfRuntimeMinutes: Int = getColumnIndexOrThrow(_stmt, "runtimeMinutes")
                val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
                val _columnIndexOfFirmwareCheckedAt: Int = getColumnIndexOrThrow(_stmt, "firmwareCheckedAt")
                val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
                val _columnIndexOfHasFirmwareUpdate: Int = getColumnIndexOrThrow(_stmt,
                    "hasFirmwareUpdate")
                val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(_stmt, "hasQrCode")
                val _columnIndexOfUserLevel: Int = getColumnIndexOrThrow(_stmt, "userLevel")
                // _result is set exactly once on each path. It gets a built entity when step finds
                // a row and null when it does not.
                val _result: AccessoryEntity?
                if (_stmt.step()) {
                    // The id is read as nullable text first so that a NULL can be told apart from
                    // a value. A NULL id then stops the read with an IllegalStateException from
                    // error instead of building an entity.
                    val _tmpId: AccessoryId
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfId)
                    }
                    if (_tmp != null) {
                        _tmpId = AccessoryId(_tmp)
                    } else {
                        _tmpId = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    // Serial and name are read without a null check, so both columns are expected
                    // to hold text in every row.
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    // crc stays null when the column is NULL. Otherwise the stored 64-bit value is
                    // cut to its low 32 bits by toInt, so a value within Int range passes through
                    // unchanged.
                    val _tmpCrc: Int?
                    if (_stmt.isNull(_columnIndexOfCrc)) {
                        _tmpCrc = null
                    } else {
                        _tmpCrc = _stmt.getLong(_columnIndexOfCrc).toInt()
                    }
                    // userIdCommunication is narrowed to a Byte that keeps only the low 8 bits. A
                    // stored 200 reads back as -56 and 255 as -1, while 0 to 127 are unchanged.
                    val _tmpUserIdCommunication: Byte
                    _tmpUserIdCommunication = _stmt.getLong(_columnIndexOfUserIdCommunication).toInt()
                        .toByte()
                    // Both blobs are read as ByteArray without a null check, so these columns are
                    // expected to be filled in every row.
                    val _tmpAesKeyCommunication: ByteArray
                    _tmpAesKeyCommunication = _stmt.getBlob(_columnIndexOfAesKeyCommunication)
                    val _tmpSecretHashCommunication: ByteArray
                    _tmpSecretHashCommunication =
                        _stmt.getBlob(_columnIndexOfSecretHashCommunication)
                    // Battery, lowBatteryLimit and runtimeMinutes each keep NULL as null instead
                    // of turning it into 0, so a caller can tell "unknown" from a real zero
                    // reading.
                    val _tmpBattery: Int?
                    if (_stmt.isNull(_columnIndexOfBattery)) {
                        _tmpBattery = null
                    } else {
                        _tmpBattery = _stmt.getLong(_columnIndexOfBattery).toInt()
                    }
                    val _tmpLowBatteryLimit: Int?
                    if (_stmt.isNull(_columnIndexOfLowBatteryLimit)) {
                        _tmpLowBatteryLimit = null
                    } else {
                        _tmpLowBatteryLimit = _stmt.getLong(_columnIndexOfLowBatteryLimit).toInt()
                    }
                    val _tmpRuntimeMinutes: Int?
                    if (_stmt.isNull(_columnIndexOfRuntimeMinutes)) {
                        _tmpRuntimeMinutes = null
                    } else {
                        _tmpRuntimeMinutes = _stmt.getLong(_columnIndexOfRuntimeMinutes).toInt()
                    }
                    // firmware is optional text; NULL stays null.
                    val _tmpFirmware: String?
                    if (_stmt.isNull(_columnIndexOfFirmware)) {
                        _tmpFirmware = null
                    } else {
                        _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                    }
                    // firmwareCheckedAt is stored as epoch milliseconds. A stored 1500 becomes an
                    // Instant 1.5 seconds after the epoch, and NULL stays null through the
                    // safe-call let.
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfFirmwareCheckedAt)
                    }
                    val _tmpFirmwareCheckedAt: Instant?
                    _tmpFirmwareCheckedAt = _tmp_1?.let { Instant.ofEpochMilli(it) }
                    // lastUpdated uses the same epoch-millisecond decoding as firmwareCheckedAt.
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLastUpdated)
                    }
                    val _tmpLastUpdated: Instant?
                    _tmpLastUpdated = _tmp_2?.let { Instant.ofEpochMilli(it) }
                    // Booleans are stored as integers, and any nonzero value counts as true. A
                    // stored 2 reads as true and 0 reads as false.
                    val _tmpHasFirmwareUpdate: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasFirmwareUpdate).toInt()
                    _tmpHasFirmwareUpdate = _tmp_3 != 0
                    val _tmpHasQrCode: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                    _tmpHasQrCode = _tmp_4 != 0
                    // The stored level is narrowed to a Byte before lookup. A stored 257 therefore
                    // reaches fromByte as 1, and its low 8 bits alone decide the level.
                    val _tmpUserLevel: XLUserLevel
                    val _tmp_5: Byte?
                    if (_stmt.isNull(_columnIndexOfUserLevel)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUserLevel).toInt().toByte()
                    }
                    val _tmp_6: XLUserLevel?
                    _tmp_6 = if (_tmp_5 != null) {
                        // A stored byte that XLUserLevel.fromByte maps to null falls back
                        // to XLUserLevel.User. Only a NULL column reaches the error below.
                        XLUserLevel.fromByte(_tmp_5) ?: XLUserLevel.User
                    } else {
                        null
                    }
                    _tmpUserLevel = _tmp_6
                        ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    // Arguments are passed by position, so their order must match the
                    // AccessoryEntity constructor. Swapping two same-typed parameters there, such
                    // as battery and lowBatteryLimit, would compile and silently mix the values.
                    _result =
                        AccessoryEntity(_tmpId, _tmpSerial, _tmpName, _tmpCrc, _tmpUserIdCommunication,
                            _tmpAesKeyCommunication, _tmpSecretHashCommunication, _tmpBattery,
                            _tmpLowBatteryLimit, _tmpRuntimeMinutes, _tmpFirmware,
                            _tmpFirmwareCheckedAt, _tmpLastUpdated, _tmpHasFirmwareUpdate,
                            _tmpHasQrCode, _tmpUserLevel)
                } else {
                    _result = null
                }
                // The try block's last expression is the branch result. The finally block only
                // closes the statement and does not change what is returned.
                _result
            } finally {
                _stmt.close()
            }
        }

        // Selector 1 runs the same SQL and the same mapping as selector 0, using its own statement
        // and locals. An edit to one branch's mapping does not reach the other, so both must be
        // kept in step.
        1 -> {
            val _stmt_1: SQLiteStatement =
                _connection.prepare("SELECT accessory.* FROM AccessoryEntity accessory WHERE accessory.id =?")
            try {
                // As in selector 0, a null id binds NULL, matches no row and yields null.
                if (accessoryId == null) _stmt_1.bindNull(1) else _stmt_1.bindText(1,
                    accessoryId.value)
                val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
                val _columnIndexOfSerial_1: Int = getColumnIndexOrThrow(_stmt_1, "serial")
                val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt_1, "name")
                val _columnIndexOfCrc_1: Int = getColumnIndexOrThrow(_stmt_1, "crc")
                val _columnIndexOfUserIdCommunication_1: Int = getColumnIndexOrThrow(_stmt_1,
                    "userIdCommunication")
                val _columnIndexOfAesKeyCommunication_1: Int = getColumnIndexOrThrow(_stmt_1,
                    "aesKeyCommunication")
                val _columnIndexOfSecretHashCommunication_1: Int = getColumnIndexOrThrow(_stmt_1,
                    "secretHashCommunication")
                val _columnIndexOfBattery_1: Int = getColumnIndexOrThrow(_stmt_1, "battery")
                val _columnIndexOfLowBatteryLimit_1: Int = getColumnIndexOrThrow(_stmt_1, "lowBatteryLimit")
                val _columnIndexOfRuntimeMinutes_1: Int = getColumnIndexOrThrow(_stmt_1, "runtimeMinutes")
                val _columnIndexOfFirmware_1: Int = getColumnIndexOrThrow(_stmt_1, "firmware")
                val _columnIndexOfFirmwareCheckedAt_1: Int = getColumnIndexOrThrow(_stmt_1,
                    "firmwareCheckedAt")
                val _columnIndexOfLastUpdated_1: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdated")
                val _columnIndexOfHasFirmwareUpdate_1: Int = getColumnIndexOrThrow(_stmt_1,
                    "hasFirmwareUpdate")
                val _columnIndexOfHasQrCode_1: Int = getColumnIndexOrThrow(_stmt_1, "hasQrCode")
                val _columnIndexOfUserLevel_1: Int = getColumnIndexOrThrow(_stmt_1, "userLevel")
                // Null when no row matches; only the first matching row is read.
                val _result_1: AccessoryEntity?
                if (_stmt_1.step()) {
                    val _tmpId_1: AccessoryId
                    val _tmp_7: String?
                    if (_stmt_1.isNull(_columnIndexOfId_1)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt_1.getText(_columnIndexOfId_1)
                    }
                    if (_tmp_7 != null) {
                        _tmpId_1 = AccessoryId(_tmp_7)
                    } else {
                        _tmpId_1 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    val _tmpSerial_1: String
                    _tmpSerial_1 = _stmt_1.getText(_columnIndexOfSerial_1)
                    val _tmpName_1: String
                    _tmpName_1 = _stmt_1.getText(_columnIndexOfName_1)
                    val _tmpCrc_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfCrc_1)) {
                        _tmpCrc_1 = null
                    } else {
                        _tmpCrc_1 = _stmt_1.getLong(_columnIndexOfCrc_1).toInt()
                    }
                    val _tmpUserIdCommunication_1: Byte
                    _tmpUserIdCommunication_1 =
                        _stmt_1.getLong(_columnIndexOfUserIdCommunication_1).toInt().toByte()
                    val _tmpAesKeyCommunication_1: ByteArray
                    _tmpAesKeyCommunication_1 =
                        _stmt_1.getBlob(_columnIndexOfAesKeyCommunication_1)
                    val _tmpSecretHashCommunication_1: ByteArray
                    _tmpSecretHashCommunication_1 =
                        _stmt_1.getBlob(_columnIndexOfSecretHashCommunication_1)
                    val _tmpBattery_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfBattery_1)) {
                        _tmpBattery_1 = null
                    } else {
                        _tmpBattery_1 = _stmt_1.getLong(_columnIndexOfBattery_1).toInt()
                    }
                    val _tmpLowBatteryLimit_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfLowBatteryLimit_1)) {
                        _tmpLowBatteryLimit_1 = null
                    } else {
                        _tmpLowBatteryLimit_1 = _stmt_1.getLong(_columnIndexOfLowBatteryLimit_1).toInt()
                    }
                    val _tmpRuntimeMinutes_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfRuntimeMinutes_1)) {
                        _tmpRuntimeMinutes_1 = null
                    } else {
                        _tmpRuntimeMinutes_1 = _stmt_1.getLong(_columnIndexOfRuntimeMinutes_1).toInt()
                    }
                    val _tmpFirmware_1: String?
                    if (_stmt_1.isNull(_columnIndexOfFirmware_1)) {
                        _tmpFirmware_1 = null
                    } else {
                        _tmpFirmware_1 = _stmt_1.getText(_columnIndexOfFirmware_1)
                    }
                    val _tmp_8: Long?
                    if (_stmt_1.isNull(_columnIndexOfFirmwareCheckedAt_1)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt_1.getLong(_columnIndexOfFirmwareCheckedAt_1)
                    }
                    val _tmpFirmwareCheckedAt_1: Instant?
                    _tmpFirmwareCheckedAt_1 = _tmp_8?.let { Instant.ofEpochMilli(it) }
                    val _tmp_9: Long?
                    if (_stmt_1.isNull(_columnIndexOfLastUpdated_1)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt_1.getLong(_columnIndexOfLastUpdated_1)
                    }
                    val _tmpLastUpdated_1: Instant?
                    _tmpLastUpdated_1 = _tmp_9?.let { Instant.ofEpochMilli(it) }
                    val _tmpHasFirmwareUpdate_1: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt_1.getLong(_columnIndexOfHasFirmwareUpdate_1).toInt()
                    _tmpHasFirmwareUpdate_1 = _tmp_10 != 0
                    val _tmpHasQrCode_1: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt_1.getLong(_columnIndexOfHasQrCode_1).toInt()
                    _tmpHasQrCode_1 = _tmp_11 != 0
                    val _tmpUserLevel_1: XLUserLevel
                    val _tmp_12: Byte?
                    if (_stmt_1.isNull(_columnIndexOfUserLevel_1)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt_1.getLong(_columnIndexOfUserLevel_1).toInt().toByte()
                    }
                    val _tmp_13: XLUserLevel?
                    _tmp_13 = if (_tmp_12 != null) {
                        XLUserLevel.fromByte(_tmp_12) ?: XLUserLevel.User
                    } else {
                        null
                    }
                    _tmpUserLevel_1 = _tmp_13
                        ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    // Same positional argument order as selector 0; it must match the
                    // AccessoryEntity constructor.
                    _result_1 =
                        AccessoryEntity(_tmpId_1, _tmpSerial_1, _tmpName_1, _tmpCrc_1,
                            _tmpUserIdCommunication_1, _tmpAesKeyCommunication_1,
                            _tmpSecretHashCommunication_1, _tmpBattery_1, _tmpLowBatteryLimit_1,
                            _tmpRuntimeMinutes_1, _tmpFirmware_1, _tmpFirmwareCheckedAt_1,
                            _tmpLastUpdated_1, _tmpHasFirmwareUpdate_1, _tmpHasQrCode_1,
                            _tmpUserLevel_1)
                } else {
                    _result_1 = null
                }
                _result_1
            } finally {
                _stmt_1.close()
            }
        }

        // Selector 2 sets hasQrCode on the accessory's row. The value bound is always the literal
        // 1, so this branch can only set the flag, and selectors 0 and 1 then read it back as
        // true.
        2 -> {
            val _stmt_2: SQLiteStatement =
                _connection.prepare("UPDATE AccessoryEntity SET hasQrCode =? WHERE id = ?")
            try {
                // _argIndex walks the two placeholders in SQL order: 1 is the flag value and 2 is
                // the id in the WHERE clause.
                var _argIndex: Int = 1
                _stmt_2.bindLong(_argIndex, 1L)
                _argIndex = 2
                // A null id binds NULL, so the WHERE clause matches nothing and no row changes; no
                // error is raised.
                if (accessoryId == null) _stmt_2.bindNull(_argIndex) else _stmt_2.bindText(_argIndex,
                    accessoryId.value)
                // A single step runs the UPDATE. Its Boolean result is discarded, so the branch
                // does not report how many rows changed.
                _stmt_2.step()
            } finally {
                _stmt_2.close()
            }
            // Unit is returned explicitly so the Any? result is Unit rather than the Boolean from
            // step.
            Unit
        }

        // Selector 3 deletes the accessory row. This statement names only AccessoryEntity;
        // selectors 6, 10 and 12 issue the separate deletes for ButtonConfigEntity,
        // KeypadPinMappingEntity and LockAccessoryCrossRef rows.
        3 -> {
            val _stmt_3: SQLiteStatement =
                _connection.prepare("DELETE FROM AccessoryEntity WHERE id =?")
            try {
                if (accessoryId == null) _stmt_3.bindNull(1) else _stmt_3.bindText(1,
                    accessoryId.value)
                // Deleting zero rows, for an unknown or null id, is not an error; the step just
                // finishes.
                _stmt_3.step()
            } finally {
                _stmt_3.close()
            }
            Unit
        }

        // Selector 4 returns every ButtonConfigEntity whose accessoryId matches. There is no ORDER
        // BY, so the list follows whatever order SQLite yields, and it is empty when nothing
        // matches or the id is null.
        4 -> {
            val _stmt_4: SQLiteStatement =
                _connection.prepare("SELECT * FROM ButtonConfigEntity config WHERE config.accessoryId =?")
            try {
                if (accessoryId == null) _stmt_4.bindNull(1) else _stmt_4.bindText(1,
                    accessoryId.value)
                val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_4, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt_4, "userId")
                val _columnIndexOfButtonBitmaskRaw: Int = getColumnIndexOrThrow(_stmt_4, "buttonBitmaskRaw")
                val _columnIndexOfClickPatternRaw: Int = getColumnIndexOrThrow(_stmt_4, "clickPatternRaw")
                val _columnIndexOfActionRaw: Int = getColumnIndexOrThrow(_stmt_4, "actionRaw")
                val _columnIndexOfAccessoryId: Int = getColumnIndexOrThrow(_stmt_4, "accessoryId")
                // The list starts empty and is returned as is when no row matches.
                val _result_2: MutableList<ButtonConfigEntity> = mutableListOf<ButtonConfigEntity>()
                // step returns true once for each row and false when rows run out, which ends the
                // loop.
                while (_stmt_4.step()) {
                    val _item: ButtonConfigEntity
                    val _tmpId_2: String
                    // The config id is read as text with no null check.
                    _tmpId_2 = _stmt_4.getText(_columnIndexOfId_2)
                    val _tmpUserId: Byte
                    // userId and the three raw fields are each cut to their low 8 bits. A stored
                    // bitmask of 128 reads as -128, but its bit pattern is unchanged.
                    _tmpUserId = _stmt_4.getLong(_columnIndexOfUserId).toInt().toByte()
                    val _tmpButtonBitmaskRaw: Byte
                    _tmpButtonBitmaskRaw =
                        _stmt_4.getLong(_columnIndexOfButtonBitmaskRaw).toInt().toByte()
                    val _tmpClickPatternRaw: Byte
                    _tmpClickPatternRaw =
                        _stmt_4.getLong(_columnIndexOfClickPatternRaw).toInt().toByte()
                    val _tmpActionRaw: Byte
                    _tmpActionRaw = _stmt_4.getLong(_columnIndexOfActionRaw).toInt().toByte()
                    // A NULL accessoryId in a config row throws through error instead of producing
                    // an entry.
                    val _tmpAccessoryId: AccessoryId
                    val _tmp_14: String?
                    if (_stmt_4.isNull(_columnIndexOfAccessoryId)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt_4.getText(_columnIndexOfAccessoryId)
                    }
                    if (_tmp_14 != null) {
                        _tmpAccessoryId = AccessoryId(_tmp_14)
                    } else {
                        _tmpAccessoryId = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    // Arguments are positional and must follow the ButtonConfigEntity constructor
                    // order; the four Byte values are especially easy to swap unnoticed.
                    _item =
                        ButtonConfigEntity(_tmpId_2, _tmpUserId, _tmpButtonBitmaskRaw,
                            _tmpClickPatternRaw, _tmpActionRaw, _tmpAccessoryId)
                    _result_2.add(_item)
                }
                _result_2
            } finally {
                _stmt_4.close()
            }
        }

        // Selector 5 groups button configs by lock. Each result row pairs a config with a lock
        // that has a cross-ref to the same accessory and to the same user id on that accessory.
        5 -> {
            // The column list is config.* followed by device.id, device.name, the serial alias and
            // crossRef.deviceUserIdOnAccessory. The alias renames xl_serial so the resolver can
            // find it as "serial". Inner joins drop configs with no matching cross-ref or device,
            // and a config matching two locks appears under both.
            val _stmt_5: SQLiteStatement =
                _connection.prepare("SELECT config.*, device.id, device.name, device.xl_serial as serial ,crossRef.deviceUserIdOnAccessory FROM ButtonConfigEntity config JOIN LockAccessoryCrossRef crossRef ON crossRef.accessoryId = config.accessoryId AND crossRef.deviceUserIdOnAccessory = config.userId JOIN DeviceEntity device ON device.id = crossRef.lockId WHERE config.accessoryId =?")
            try {
                if (accessoryId == null) _stmt_5.bindNull(1) else _stmt_5.bindText(1,
                    accessoryId.value)
                // The result has two "id" columns and two "deviceUserIdOnAccessory" columns.
                // AmbiguousColumnResolver gives each name group its own positions: index 0 is the
                // lock group (id, name, serial, deviceUserIdOnAccessory) and index 1 is the config
                // group. The order of names in each inner array fixes the second index used below,
                // so _columnIndices[1][5] is the config's accessoryId.
                val _columnIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt_5.getColumnNames(),
                    arrayOf(arrayOf("id", "name", "serial", "deviceUserIdOnAccessory"),
                        arrayOf("id", "userId", "buttonBitmaskRaw", "clickPatternRaw", "actionRaw",
                            "accessoryId")))
                // LinkedHashMap keeps locks in the order their first row arrives. Each value is a
                // mutable list that fills as the rows stream in.
                val _result_3:
                        LinkedHashMap<LockNameSerialDeviceUserId, MutableList<ButtonConfigEntity>> =
                    linkedMapOf<LockNameSerialDeviceUserId, MutableList<ButtonConfigEntity>>()
                while (_stmt_5.step()) {
                    // A key is built from the lock columns of every row, including rows whose lock
                    // has already been seen.
                    var _item_1: LockNameSerialDeviceUserId
                    // A NULL lock id throws through error, just as a NULL accessory id does.
                    val _tmp_15: LockId
                    val _tmp_16: String?
                    if (_stmt_5.isNull(_columnIndices[0][0])) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = _stmt_5.getText(_columnIndices[0][0])
                    }
                    if (_tmp_16 != null) {
                        _tmp_15 = LockId(_tmp_16)
                    } else {
                        _tmp_15 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    }
                    val _tmp_17: String
                    // Lock name and serial are read as text with no null check.
                    _tmp_17 = _stmt_5.getText(_columnIndices[0][1])
                    val _tmp_18: String
                    _tmp_18 = _stmt_5.getText(_columnIndices[0][2])
                    val _tmp_19: Byte
                    // The user id on the accessory is cut to its low 8 bits, so a stored 255 reads
                    // as -1.
                    _tmp_19 = _stmt_5.getLong(_columnIndices[0][3]).toInt().toByte()
                    // Named arguments are used here, so the order of the constructor parameters
                    // does not matter for this call.
                    _item_1 = LockNameSerialDeviceUserId(name = _tmp_17, id = _tmp_15, deviceUserIdOnAccessory = _tmp_19, serial = _tmp_18)
                    // Rows whose keys compare equal share one list. How equality is decided rests
                    // with the equals and hashCode of LockNameSerialDeviceUserId.
                    val _key: LockNameSerialDeviceUserId = _item_1
                    val _tmpGroup: MutableList<ButtonConfigEntity>
                    // On the first row for a key, an empty list is created and stored; later rows
                    // for that key reuse the same list object.
                    if (_result_3.containsKey(_key)) {
                        _tmpGroup = _result_3.getValue(_key)
                    } else {
                        _tmpGroup = mutableListOf<ButtonConfigEntity>()
                        _result_3[_key] = _tmpGroup
                    }
                    // A config is built only if at least one of its six columns is non-NULL.
                    // Because the key was inserted above, a lock whose config columns are all NULL
                    // still appears in the map with an empty list.
                    if (!(_stmt_5.isNull(_columnIndices[1][0]) && _stmt_5.isNull(_columnIndices[1][1])
                                && _stmt_5.isNull(_columnIndices[1][2])
                                && _stmt_5.isNull(_columnIndices[1][3])
                                && _stmt_5.isNull(_columnIndices[1][4])
                                && _stmt_5.isNull(_columnIndices[1][5]))
                    ) {
                        val _item_2: ButtonConfigEntity
                        val _tmpId_3: String
                        // Once past the all-NULL check, the id and the four byte fields are read
                        // without individual null checks.
                        _tmpId_3 = _stmt_5.getText(_columnIndices[1][0])
                        val _tmpUserId_1: Byte
                        _tmpUserId_1 = _stmt_5.getLong(_columnIndices[1][1]).toInt().toByte()
                        val _tmpButtonBitmaskRaw_1: Byte
                        _tmpButtonBitmaskRaw_1 =
                            _stmt_5.getLong(_columnIndices[1][2]).toInt().toByte()
                        val _tmpClickPatternRaw_1: Byte
                        _tmpClickPatternRaw_1 =
                            _stmt_5.getLong(_columnIndices[1][3]).toInt().toByte()
                        val _tmpActionRaw_1: Byte
                        _tmpActionRaw_1 = _stmt_5.getLong(_columnIndices[1][4]).toInt().toByte()
                        val _tmpAccessoryId_1: AccessoryId
                        val _tmp_20: String?
                        if (_stmt_5.isNull(_columnIndices[1][5])) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _stmt_5.getText(_columnIndices[1][5])
                        }
                        // A row with other config columns present but a NULL accessoryId throws
                        // through error.
                        if (_tmp_20 != null) {
                            _tmpAccessoryId_1 = AccessoryId(_tmp_20)
                        } else {
                            _tmpAccessoryId_1 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        }
                        _item_2 =
                            ButtonConfigEntity(_tmpId_3, _tmpUserId_1, _tmpButtonBitmaskRaw_1,
                                _tmpClickPatternRaw_1, _tmpActionRaw_1, _tmpAccessoryId_1)
                        // Configs are appended to their lock's list in row order.
                        _tmpGroup.add(_item_2)
                    }
                }
                // The map is empty when no row matches or the id is null.
                _result_3
            } finally {
                _stmt_5.close()
            }
        }

        // Selector 6 deletes every ButtonConfigEntity row for the accessory. A null id deletes
        // nothing.
        6 -> {
            val _stmt_6: SQLiteStatement =
                _connection.prepare("DELETE FROM ButtonConfigEntity WHERE accessoryId =?")
            try {
                if (accessoryId == null) _stmt_6.bindNull(1) else _stmt_6.bindText(1,
                    accessoryId.value)
                _stmt_6.step()
            } finally {
                _stmt_6.close()
            }
            Unit
        }

        // Selector 7 returns FingerScannerEntity?.
        7 -> loadFingerScanner(_connection)

        // Selector 8 loads at most one HandTransmitterEntity by id, or null when no row matches.
        8 -> {
            val _stmt_7: SQLiteStatement =
                _connection.prepare("SELECT * FROM HandTransmitterEntity WHERE id =?")
            try {
                if (accessoryId == null) _stmt_7.bindNull(1) else _stmt_7.bindText(1,
                    accessoryId.value)
                val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt_7, "id")
                val _columnIndexOfSerial_2: Int = getColumnIndexOrThrow(_stmt_7, "serial")
                val _result_4: HandTransmitterEntity?
                if (_stmt_7.step()) {
                    val _tmpId_4: AccessoryId
                    val _tmp_21: String?
                    if (_stmt_7.isNull(_columnIndexOfId_3)) {
                        _tmp_21 = null
                    } else {
                        _tmp_21 = _stmt_7.getText(_columnIndexOfId_3)
                    }
                    if (_tmp_21 != null) {
                        _tmpId_4 = AccessoryId(_tmp_21)
                    } else {
                        _tmpId_4 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    // Serial is read as text with no null check.
                    val _tmpSerial_2: String
                    _tmpSerial_2 = _stmt_7.getText(_columnIndexOfSerial_2)
                    // Both arguments are positional: the id first, then the serial.
                    _result_4 = HandTransmitterEntity(_tmpId_4, _tmpSerial_2)
                } else {
                    _result_4 = null
                }
                _result_4
            } finally {
                _stmt_7.close()
            }
        }

        // Selector 9 returns every keypad PIN mapping for the accessory.
        9 -> loadKeypadPinMappings(_connection)

        // Selector 10 deletes those mappings and returns Unit.
        10 -> deleteKeypadPinMappings(_connection)

        // Selector 11 returns cross-refs only for locks that still exist in DeviceEntity.
        11 -> loadLockCrossRefsForAccessory(_connection)

        // Selector 12 deletes every cross-ref for the accessory.
        12 -> deleteLockCrossRefs(_connection)

        // Selector 13 returns cross-refs without the DeviceEntity filter, and it throws when
        // accessoryId is null.
        13 -> loadLockCrossRefs(_connection)

        else -> {
            // Every selector not listed above falls through to here, including negative values and
            // values above 13. This branch loads at most one SmartXHandTransmitterEntity by id.
            val _stmt_8: SQLiteStatement =
                _connection.prepare("SELECT * FROM SmartXHandTransmitterEntity WHERE id =?")
            try {
                if (accessoryId == null) _stmt_8.bindNull(1) else _stmt_8.bindText(1,
                    accessoryId.value)
                val _columnIndexOfId_4: Int = getColumnIndexOrThrow(_stmt_8, "id")
                val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt_8, "mode")
                val _result_5: SmartXHandTransmitterEntity?
                if (_stmt_8.step()) {
                    val _tmpId_5: AccessoryId
                    val _tmp_22: String?
                    if (_stmt_8.isNull(_columnIndexOfId_4)) {
                        _tmp_22 = null
                    } else {
                        _tmp_22 = _stmt_8.getText(_columnIndexOfId_4)
                    }
                    if (_tmp_22 != null) {
                        _tmpId_5 = AccessoryId(_tmp_22)
                    } else {
                        _tmpId_5 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    // mode stays null when the column is NULL; otherwise it is cut to 32 bits by
                    // toInt.
                    val _tmpMode: Int?
                    if (_stmt_8.isNull(_columnIndexOfMode)) {
                        _tmpMode = null
                    } else {
                        _tmpMode = _stmt_8.getLong(_columnIndexOfMode).toInt()
                    }
                    // Returns null when no row matches the id.
                    _result_5 = SmartXHandTransmitterEntity(_tmpId_5, _tmpMode)
                } else {
                    _result_5 = null
                }
                _result_5
            } finally {
                _stmt_8.close()
            }
        }
    }

    /**
     * Reads at most one FingerScannerEntity by id, following the same bind, step and close order
     * as invoke's inline branches, and returns null when no row matches.
     */
    private fun loadFingerScanner(_connection: SQLiteConnection): FingerScannerEntity? {
        val _sql: String = "SELECT * FROM FingerScannerEntity WHERE id =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
            val _columnIndexOfId_5: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSerial_3: Int = getColumnIndexOrThrow(_stmt, "serial")
            val _columnIndexOfSecurityLevel: Int = getColumnIndexOrThrow(_stmt, "securityLevel")
            val _result: FingerScannerEntity?
            if (_stmt.step()) {
                val _tmpId_6: AccessoryId
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfId_5)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfId_5)
                }
                if (_tmp != null) {
                    _tmpId_6 = AccessoryId(_tmp)
                } else {
                    _tmpId_6 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                }
                val _tmpSerial_3: String
                _tmpSerial_3 = _stmt.getText(_columnIndexOfSerial_3)
                val _tmpSecurityLevel: Byte
                // securityLevel keeps its low 8 bits, so a stored 300 reads as 44.
                _tmpSecurityLevel = _stmt.getLong(_columnIndexOfSecurityLevel).toInt().toByte()
                _result = FingerScannerEntity(_tmpId_6, _tmpSerial_3, _tmpSecurityLevel)
            } else {
                _result = null
            }
            // Returning from inside try still runs the finally block, so the statement is closed
            // after the result is taken.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns every KeypadPinMappingEntity whose accessoryId matches, in SQLite's order, and an
     * empty list for no match or a null id.
     */
    private fun loadKeypadPinMappings(_connection: SQLiteConnection): List<KeypadPinMappingEntity> {
        val _sql: String = "SELECT * FROM KeypadPinMappingEntity mapping WHERE mapping.accessoryId =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
            val _columnIndexOfId_6: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccessoryId_1: Int = getColumnIndexOrThrow(_stmt, "accessoryId")
            val _columnIndexOfDeviceUserIdOnAccessory: Int = getColumnIndexOrThrow(_stmt,
                "deviceUserIdOnAccessory")
            val _columnIndexOfUserIdOnLock: Int = getColumnIndexOrThrow(_stmt, "userIdOnLock")
            val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
            val _result: MutableList<KeypadPinMappingEntity> =
                mutableListOf<KeypadPinMappingEntity>()
            while (_stmt.step()) {
                val _item: KeypadPinMappingEntity
                val _tmpId_7: String
                // The mapping id is read as text with no null check.
                _tmpId_7 = _stmt.getText(_columnIndexOfId_6)
                val _tmpAccessoryId_2: AccessoryId
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfAccessoryId_1)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfAccessoryId_1)
                }
                if (_tmp != null) {
                    _tmpAccessoryId_2 = AccessoryId(_tmp)
                } else {
                    _tmpAccessoryId_2 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                }
                // Both user ids are cut to their low 8 bits, so 128 reads as -128.
                val _tmpDeviceUserIdOnAccessory: Byte
                _tmpDeviceUserIdOnAccessory =
                    _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory).toInt().toByte()
                val _tmpUserIdOnLock: Byte
                _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfUserIdOnLock).toInt().toByte()
                val _tmpPin: String
                // The pin is read as text with no null check.
                _tmpPin = _stmt.getText(_columnIndexOfPin)
                // Positional arguments must follow the KeypadPinMappingEntity constructor; the two
                // Byte ids next to each other are easy to swap.
                _item =
                    KeypadPinMappingEntity(_tmpId_7, _tmpAccessoryId_2, _tmpDeviceUserIdOnAccessory,
                        _tmpUserIdOnLock, _tmpPin)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes all keypad PIN mappings for the accessory. A null id binds NULL and so deletes
     * nothing.
     */
    private fun deleteKeypadPinMappings(_connection: SQLiteConnection): Unit {
        val _sql: String = "DELETE FROM KeypadPinMappingEntity WHERE accessoryId =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns cross-refs for the accessory whose lockId is present in DeviceEntity. The IN
     * subquery leaves out rows that point at a device id no longer in that table, which selector
     * 13 would still return.
     */
    private fun loadLockCrossRefsForAccessory(_connection: SQLiteConnection):
            List<LockAccessoryCrossRef> {
        val _sql: String =
            "SELECT * FROM LockAccessoryCrossRef WHERE accessoryId =? AND LockAccessoryCrossRef.lockId in (SELECT id FROM DeviceEntity)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
            // Positions are looked up by name, so the order of columns in LockAccessoryCrossRef
            // does not affect the reads below.
            val _columnIndexOfAccessoryId_3: Int = getColumnIndexOrThrow(_stmt, "accessoryId")
            val _columnIndexOfLockId: Int = getColumnIndexOrThrow(_stmt, "lockId")
            val _columnIndexOfDeviceUserIdOnLock: Int = getColumnIndexOrThrow(_stmt, "deviceUserIdOnLock")
            val _columnIndexOfDeviceUserIdOnAccessory_1: Int = getColumnIndexOrThrow(_stmt,
                "deviceUserIdOnAccessory")
            val _result: MutableList<LockAccessoryCrossRef> = mutableListOf<LockAccessoryCrossRef>()
            while (_stmt.step()) {
                val _item: LockAccessoryCrossRef
                val _tmpAccessoryId_3: AccessoryId
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfAccessoryId_3)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfAccessoryId_3)
                }
                if (_tmp != null) {
                    _tmpAccessoryId_3 = AccessoryId(_tmp)
                } else {
                    _tmpAccessoryId_3 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                }
                // A NULL lockId throws through error instead of producing an entry.
                val _tmpLockId: LockId
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfLockId)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfLockId)
                }
                if (_tmp_1 != null) {
                    _tmpLockId = LockId(_tmp_1)
                } else {
                    _tmpLockId = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                }
                // Both user ids keep only their low 8 bits; for example, 255 reads as -1.
                val _tmpDeviceUserIdOnLock: Byte
                _tmpDeviceUserIdOnLock = _stmt.getLong(_columnIndexOfDeviceUserIdOnLock).toInt().toByte()
                val _tmpDeviceUserIdOnAccessory: Byte
                _tmpDeviceUserIdOnAccessory =
                    _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory_1).toInt().toByte()
                // Positional order must match LockAccessoryCrossRef: accessory id, lock id, user
                // id on lock, then user id on accessory.
                _item =
                    LockAccessoryCrossRef(_tmpAccessoryId_3, _tmpLockId, _tmpDeviceUserIdOnLock,
                        _tmpDeviceUserIdOnAccessory)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes every LockAccessoryCrossRef row for the accessory. A null id deletes nothing.
     */
    private fun deleteLockCrossRefs(_connection: SQLiteConnection): Unit {
        val _sql: String = "DELETE FROM LockAccessoryCrossRef WHERE accessoryId =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            if (accessoryId == null) _stmt.bindNull(1) else _stmt.bindText(1, accessoryId.value)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Unlike every other branch, a null accessoryId here throws NullPointerException from !!
     * before any row is read, instead of binding NULL and returning an empty result.
     */
    private fun loadLockCrossRefs(_connection: SQLiteConnection): List<LockAccessoryCrossRef> {
        val _sql: String = "SELECT * FROM LockAccessoryCrossRef WHERE accessoryId =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // This query requires an accessory id.
            val _argValue: String? = accessoryId!!.value
            if (_argValue == null) _stmt.bindNull(1) else _stmt.bindText(1, _argValue)
            // Column lookups happen after binding and before the first step, the same order used
            // by every other branch.
            val _columnIndexOfAccessoryId_4: Int = getColumnIndexOrThrow(_stmt, "accessoryId")
            val _columnIndexOfLockId_1: Int = getColumnIndexOrThrow(_stmt, "lockId")
            val _columnIndexOfDeviceUserIdOnLock_1: Int = getColumnIndexOrThrow(_stmt, "deviceUserIdOnLock")
            val _columnIndexOfDeviceUserIdOnAccessory_2: Int = getColumnIndexOrThrow(_stmt,
                "deviceUserIdOnAccessory")
            // The list is empty when the accessory has no cross-refs.
            val _result: MutableList<LockAccessoryCrossRef> = mutableListOf<LockAccessoryCrossRef>()
            while (_stmt.step()) {
                val _item: LockAccessoryCrossRef
                val _tmpAccessoryId_4: AccessoryId
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfAccessoryId_4)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfAccessoryId_4)
                }
                if (_tmp != null) {
                    _tmpAccessoryId_4 = AccessoryId(_tmp)
                } else {
                    _tmpAccessoryId_4 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                }
                // A NULL lockId throws through error.
                val _tmpLockId_1: LockId
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfLockId_1)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfLockId_1)
                }
                if (_tmp_1 != null) {
                    _tmpLockId_1 = LockId(_tmp_1)
                } else {
                    _tmpLockId_1 = error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                }
                // Both user ids are narrowed to Byte, keeping their low 8 bits.
                val _tmpDeviceUserIdOnLock_1: Byte
                _tmpDeviceUserIdOnLock_1 =
                    _stmt.getLong(_columnIndexOfDeviceUserIdOnLock_1).toInt().toByte()
                val _tmpDeviceUserIdOnAccessory_2: Byte
                _tmpDeviceUserIdOnAccessory_2 =
                    _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory_2).toInt().toByte()
                // Same positional order as the list built by selector 11.
                _item =
                    LockAccessoryCrossRef(_tmpAccessoryId_4, _tmpLockId_1, _tmpDeviceUserIdOnLock_1,
                        _tmpDeviceUserIdOnAccessory_2)
                _result.add(_item)
            }
            // The finally block still closes the statement after this return.
            return _result
        } finally {
            _stmt.close()
        }
    }

    companion object {
        /** The query with its selector named otherObjectType, as AccessoryDao names it. */
        operator fun invoke(accessoryId: AccessoryId?, otherObjectType: Int): AccessoryQuery2 =
            AccessoryQuery2(accessoryId, otherObjectType)
    }
}
