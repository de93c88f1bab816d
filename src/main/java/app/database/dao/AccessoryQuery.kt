/*
 * Reads accessory data on a given SQLite connection and turns the rows into model objects. For
 * kind 0 it reads every AccessoryEntity row twice. The first pass collects each id into three key
 * maps, and the DAO's keypad, device and QR-code relation fetches are then given those maps. The
 * second pass builds an AccessoryAndKeypad for each row from the row's columns plus whatever each
 * map holds for its id. Any other kind maps every KeypadEntity row to a KeypadEntity list, and
 * both branches close their statement in a finally block.
 */
package app.database.dao

import app.database.model.AccessoryAndKeypad
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Query block run on a connection: kind 0 loads all accessories with their relations,
 * any other kind loads all keypads.
 */
class AccessoryQuery(val dao: AccessoryDaoImpl, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the untyped argument to SQLiteConnection, so null or any other object
     * makes that cast throw before a statement is prepared.
     */
    override fun invoke(connection: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val _connection: SQLiteConnection = connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM AccessoryEntity")
                try {
                    // Column positions are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if a name is absent from the SELECT * result,
                    // so a renamed column fails here instead of reading the wrong field.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
                    val _columnIndexOfUserIdCommunication: Int = getColumnIndexOrThrow(_stmt, "userIdCommunication")
                    val _columnIndexOfAesKeyCommunication: Int = getColumnIndexOrThrow(_stmt, "aesKeyCommunication")
                    val _columnIndexOfSecretHashCommunication: Int = getColumnIndexOrThrow(_stmt, "secretHashCommunication")
                    val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
                    val _columnIndexOfLowBatteryLimit: Int = getColumnIndexOrThrow(_stmt, "lowBatteryLimit")
                    val _columnIndexOfRuntimeMinutes: Int = getColumnIndexOrThrow(_stmt, "runtimeMinutes")
                    val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
                    val _columnIndexOfFirmwareCheckedAt: Int = getColumnIndexOrThrow(_stmt, "firmwareCheckedAt")
                    val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
                    val _columnIndexOfHasFirmwareUpdate: Int = getColumnIndexOrThrow(_stmt, "hasFirmwareUpdate")
                    val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(_stmt, "hasQrCode")
                    val _columnIndexOfUserLevel: Int = getColumnIndexOrThrow(_stmt, "userLevel")
                    // All three maps are keyed by the accessory id text. The keypad map starts
                    // every key with null and the other two start every key with an empty list,
                    // and all three are complete before the relation fetches receive them.
                    val _collectionKeypad: ArrayMap<String, KeypadEntity?> = ArrayMap<String, KeypadEntity?>()
                    val _collectionDevices: ArrayMap<String, MutableList<Any?>> = ArrayMap<String, MutableList<Any?>>()
                    val _collectionQrCodes: ArrayMap<String, MutableList<Any?>> = ArrayMap<String, MutableList<Any?>>()
                    // First pass: only the id column is read, so that every accessory id is
                    // registered before the relation queries run.
                    while (_stmt.step()) {
                        val _key: String = _stmt.getText(_columnIndexOfId)
                        // put overwrites, so an id that repeats still leaves a single null entry.
                        _collectionKeypad.put(_key, null)
                        val _key_1: String = _stmt.getText(_columnIndexOfId)
                        // The containsKey check keeps a list that already exists, so rows that
                        // repeat an id end up holding the same list object.
                        if (!_collectionDevices.containsKey(_key_1)) {
                            _collectionDevices.put(_key_1, ArrayList<Any?>())
                        }
                        val _key_2: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionQrCodes.containsKey(_key_2)) {
                            _collectionQrCodes.put(_key_2, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the prepared statement, so the second loop steps through the
                    // same rows again from the first one.
                    _stmt.reset()
                    // The fetches run between the two passes. Each map already holds every id when
                    // it is passed in, and the second pass reads whatever the fetches left there.
                    this@AccessoryQuery.dao.fetchKeypadRelation(_connection, _collectionKeypad)
                    this@AccessoryQuery.dao.fetchDeviceRelation(_connection, _collectionDevices)
                    this@AccessoryQuery.dao.fetchQrCodeRelation(_connection, _collectionQrCodes)
                    val _result: MutableList<AccessoryAndKeypad> = ArrayList<AccessoryAndKeypad>()
                    // The second pass builds one AccessoryAndKeypad per row, keeping row
                    // order.
                    while (_stmt.step()) {
                        val _entity: AccessoryEntity
                        val _tmpid: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpid = null
                        } else {
                            _tmpid = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp: AccessoryId?
                        if (_tmpid == null) {
                            _tmp = null
                        } else {
                            val _result_1: AccessoryId
                            _result_1 = AccessoryId(_tmpid)
                            _tmp = _result_1
                        }
                        if (_tmp == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        }
                        val _tmpSerial: String
                        _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpCrc: Int?
                        if (_stmt.isNull(_columnIndexOfCrc)) {
                            _tmpCrc = null
                        } else {
                            // The column is read as a Long, and toInt keeps only its low 32 bits.
                            _tmpCrc = _stmt.getLong(_columnIndexOfCrc).toInt()
                        }
                        val _tmpUserIdCommunication: Byte
                        // Only the low 8 bits survive the conversion to a signed byte: a stored
                        // 200 becomes -56, and a stored 300 becomes 44.
                        _tmpUserIdCommunication = _stmt.getLong(_columnIndexOfUserIdCommunication).toInt().toByte()
                        val _tmpAesKeyCommunication: ByteArray
                        _tmpAesKeyCommunication = _stmt.getBlob(_columnIndexOfAesKeyCommunication)
                        val _tmpSecretHashCommunication: ByteArray
                        _tmpSecretHashCommunication = _stmt.getBlob(_columnIndexOfSecretHashCommunication)
                        val _tmpBattery: Int?
                        if (_stmt.isNull(_columnIndexOfBattery)) {
                            _tmpBattery = null
                        } else {
                            // Battery, low battery limit and runtime stay null when their columns
                            // are NULL, so a missing reading stays distinct from a stored 0.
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
                        val _tmpFirmware: String?
                        if (_stmt.isNull(_columnIndexOfFirmware)) {
                            _tmpFirmware = null
                        } else {
                            _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                        }
                        val _tmpFirmwareCheckedAt: Instant?
                        if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
                            _tmpFirmwareCheckedAt = null
                        } else {
                            val _result_2: Instant
                            // The column holds milliseconds since the epoch, so a stored 1500
                            // becomes an Instant 1.5 seconds after it.
                            _result_2 = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfFirmwareCheckedAt))
                            _tmpFirmwareCheckedAt = _result_2
                        }
                        val _tmpLastUpdated: Instant?
                        if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                            _tmpLastUpdated = null
                        } else {
                            val _result_3: Instant
                            _result_3 = Instant.ofEpochMilli(_stmt.getLong(_columnIndexOfLastUpdated))
                            _tmpLastUpdated = _result_3
                        }
                        val _tmpHasFirmwareUpdate: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfHasFirmwareUpdate).toInt()
                        // Any nonzero stored value counts as true: 2 reads as true, and only 0
                        // reads as false.
                        _tmpHasFirmwareUpdate = _tmp_1 != 0
                        val _tmpHasQrCode: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_2 != 0
                        val _tmpUserLevel: XLUserLevel?
                        val _tmp_3: Byte?
                        if (_stmt.isNull(_columnIndexOfUserLevel)) {
                            _tmp_3 = null
                        } else {
                            // The level is cut to a signed byte in the same way as the user id, so
                            // only its low 8 bits reach XLUserLevel.fromByte.
                            _tmp_3 = _stmt.getLong(_columnIndexOfUserLevel).toInt().toByte()
                        }
                        if (_tmp_3 == null) {
                            _tmpUserLevel = null
                        } else {
                            val _tmp_4: XLUserLevel?
                            _tmp_4 = XLUserLevel.fromByte(_tmp_3)
                            // Unknown stored levels fall back to a plain user
                            if (_tmp_4 == null) {
                                _tmpUserLevel = XLUserLevel.User
                            } else {
                                _tmpUserLevel = _tmp_4
                            }
                        }
                        // Unknown codes have already been replaced, so only a NULL userLevel
                        // column reaches this error.
                        if (_tmpUserLevel == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _entity = AccessoryEntity(_tmp, _tmpSerial, _tmpName, _tmpCrc, _tmpUserIdCommunication, _tmpAesKeyCommunication, _tmpSecretHashCommunication, _tmpBattery, _tmpLowBatteryLimit, _tmpRuntimeMinutes, _tmpFirmware, _tmpFirmwareCheckedAt, _tmpLastUpdated, _tmpHasFirmwareUpdate, _tmpHasQrCode, _tmpUserLevel)
                        var _item_1: KeypadEntity?
                        val _tmpKey: String
                        // The id text is read again for each lookup. The maps match keys by string
                        // equality, so it finds the entries added in the first pass.
                        _tmpKey = _stmt.getText(_columnIndexOfId)
                        // get returns null when the keypad value for this id is still null, and
                        // the accessory is then built without a keypad.
                        _item_1 = _collectionKeypad.get(_tmpKey)
                        var _item: MutableList<Any?>
                        val _tmpKey_1: String
                        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                        // getValue throws when a key is missing, but the first pass added an entry
                        // for every id read, so each row finds its list.
                        _item = _collectionDevices.getValue(_tmpKey_1)
                        var _item_2: MutableList<Any?>
                        val _tmpKey_2: String
                        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
                        _item_2 = _collectionQrCodes.getValue(_tmpKey_2)
                        // The device and QR-code lists come straight from the maps, so rows that
                        // share an id get the same list objects.
                        _result.add(AccessoryAndKeypad(_entity, _item_1, _item as List<Any>, _item_2 as List<Any>))
                    }
                    // The list is the value of the try expression, and it is returned after
                    // finally has closed the statement.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _connection: SQLiteConnection = connection as SQLiteConnection
                // Keypad branch: a single pass with no relations, one KeypadEntity per row in row
                // order. An empty table gives an empty list.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM KeypadEntity")
                val _result: MutableList<KeypadEntity> = ArrayList<KeypadEntity>()
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                    val _columnIndexOfAcousticSignal: Int = getColumnIndexOrThrow(_stmt, "acousticSignal")
                    val _columnIndexOfDisplayLightTime: Int = getColumnIndexOrThrow(_stmt, "displayLightTime")
                    val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                    while (_stmt.step()) {
                        val _entity_1: KeypadEntity
                        val _tmpid_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpid_1 = null
                        } else {
                            _tmpid_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp_6: AccessoryId?
                        if (_tmpid_1 == null) {
                            _tmp_6 = null
                        } else {
                            val _result_4: AccessoryId
                            _result_4 = AccessoryId(_tmpid_1)
                            _tmp_6 = _result_4
                        }
                        // As in the accessory branch, a NULL id throws and stops the read, and the
                        // statement is still closed.
                        if (_tmp_6 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        }
                        val _tmpSerial_1: String
                        _tmpSerial_1 = _stmt.getText(_columnIndexOfSerial)
                        val _tmpAcousticSignal: KeypadAcousticSignal?
                        if (_stmt.isNull(_columnIndexOfAcousticSignal)) {
                            _tmpAcousticSignal = null
                        } else {
                            val _tmp_7: String
                            _tmp_7 = _stmt.getText(_columnIndexOfAcousticSignal)
                            _tmpAcousticSignal = AccessoryDaoImpl.userStatusFromString(_tmp_7)
                        }
                        val _tmpDisplayLightTime: Int?
                        if (_stmt.isNull(_columnIndexOfDisplayLightTime)) {
                            _tmpDisplayLightTime = null
                        } else {
                            _tmpDisplayLightTime = _stmt.getLong(_columnIndexOfDisplayLightTime).toInt()
                        }
                        val _tmpLanguage: DisplayLanguage?
                        if (_stmt.isNull(_columnIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            val _tmp_8: String
                            _tmp_8 = _stmt.getText(_columnIndexOfLanguage)
                            _tmpLanguage = AccessoryDaoImpl.displayLanguageFromString(_tmp_8)
                        }
                        _entity_1 = KeypadEntity(_tmp_6, _tmpSerial_1, _tmpAcousticSignal, _tmpDisplayLightTime, _tmpLanguage)
                        _result.add(_entity_1)
                    }
                } finally {
                    _stmt.close()
                }
                // The list is returned only after the loop completes, so a thrown error leaves the
                // caller no partial list.
                _result
            }
        }
    }
}
