/*
 * Reads and writes lock device rows and their relations in a Room database. Each write wraps a
 * connection callback in Room's performSuspending as a non-read-only transaction. Each relation
 * loader takes an ArrayMap already keyed by lock id, fetches all matching rows with one IN query,
 * and fills the map in place; maps over 999 keys go to RoomRelations.applyInChunks through
 * TmpMapCallback. Enum columns are stored as text codes, timestamps as epoch milliseconds, and
 * booleans as integers where nonzero means true.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.collection2.ActionDispatchLambda
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import app.datasource.LockDataSource
import androidx.room.util.performSuspending
import app.database.RoomRelations
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders
import java.time.Instant

/**
 * Lock DAO: each write runs a connection lambda through RoomTransactions.runWithRetry, and each
 * load fills a ArrayMap keyed by lock id from one IN query.
 */
class LockDaoImpl(val database: RoomDatabase) : LockDataSource {
    /**
     * Built once per DAO and handed the DAO itself; insert() goes through insertionAdapter and
     * applyPartialUpdate() through updateAdapter.
     */
    val insertionAdapter = DeviceEntityInsert(this,0)
    val deletionAdapter = DeviceEntityInsert(this,1)
    val updateAdapter = PartialUpdateBinder(2, this)

    /**
     * Runs with read-only false and in-transaction true, so both instants are written in one
     * transaction.
     */
    override suspend fun updateLockTimes(
        id: LockId,
        lockTime: Instant,
        lockTimeSyncedAt: Instant,
    ) = performSuspending(database, false, true, LockTimeWriter(lockTimeSyncedAt, lockTime, id, 4))

    /**
     * Unlike the writes, this runs read-only and outside a transaction; the callback's result is
     * cast to Fca4100DeviceEntity?, so a null result passes through and any other type would throw
     * ClassCastException.
     */
    suspend fun removeLock(id: LockId) = performSuspending(database, true, false, Fca4100ByLockIdQuery(id, this, 0)) as Fca4100DeviceEntity?

    suspend fun updateDrivingSpeed(id: LockId, newSpeed: DrivingSpeed?) = performSuspending(database, false, true, ActionDispatchLambda(this, newSpeed, id, 12))

    /**
     * Variant 2 makes DrivewayConfigUpdate target the Fca4100DeviceEntity table.
     */
    suspend fun updateDrivewayConfiguration(id: LockId, configuration: DrivewayConfiguration?) = performSuspending(database, false, true, DrivewayConfigUpdate(configuration, id, 2))

    suspend fun updateMagnetInstalled(id: LockId, magnetInstalled: Boolean) = performSuspending(database, false, true, LockSettingWriter(magnetInstalled, id, 7))

    /**
     * Fills _map in place: each key that matches an id row gets its value replaced by the decoded
     * entity, keys without a row keep their old value, and no keys are ever added.
     */
    fun loadFca4100Devices(_connection: SQLiteConnection, _map: ArrayMap<String, Fca4100DeviceEntity?>) {
        val _keySet: Set<String> = _map.keys
        // With no keys there is nothing to bind, so the query with an empty IN list is never
        // built.
        if (_keySet.isEmpty()) {
            return
        }
        // SQLite's default limit on bound parameters is 999, so larger maps are split and each
        // chunk is loaded through TmpMapCallback with variant 0, this loader's relation.
        if (_map.size > 999) {
            RoomRelations.applyInChunks(_map, false, TmpMapCallback(this, _connection, 0))
            return
        }
        // Example: three keys give `... WHERE id IN (?,?,?)`, and the loop below binds them to
        // indexes 1 to 3 in key-set order.
        val _stmtSql: String = buildString {
            append("SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed`,`magnetInstalled` FROM `Fca4100DeviceEntity` WHERE `id` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this@buildString, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            val _tmpKey: String = _item
            _stmt.bindText(_argIndex, _tmpKey)
            _argIndex++
        }
        try {
            // If the id column can't be found, the method returns with the map unchanged; the
            // finally block still closes the statement.
            val _keyIndex: Int = getColumnIndex(_stmt, "id")
            if (_keyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_keyIndex)
                val _item_1: Fca4100DeviceEntity?
                if (_map.containsKey(_tmpKey_1)) {
                    _item_1 =
                        Fca4100DeviceEntity(
                            id = (if (_stmt.isNull(0)) null else _stmt.getText(0))?.let { LockId(
                                value = it) }
                                ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                            crc = if (_stmt.isNull(1)) {
                                null
                            } else {
                                // crc is read as a Long and narrowed to Int, keeping its low 32
                                // bits.
                                _stmt.getLong(1).toInt()
                            },
                            lockTime = if (_stmt.isNull(2)) {
                                null
                            } else {
                                // Stored as epoch milliseconds: 1500 becomes an Instant 1.5
                                // seconds after the epoch.
                                Instant.ofEpochMilli(_stmt.getLong(2))
                            },
                            lockTimeSyncedAt = if (_stmt.isNull(3)) {
                                null
                            } else {
                                Instant.ofEpochMilli(_stmt.getLong(3))
                            },
                            drivewayConfiguration = if (_stmt.isNull(4)) {
                                null
                            } else {
                                val result = _stmt.getText(4)
                                // Decodes DrivewayConfigUpdate's codes: any text other than
                                // "Maximum" or "Single", including "DefaultDouble", becomes
                                // Automatic.
                                when (result) {
                                    "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
                                    "Single" -> DrivewayConfiguration.MultiPointLocking
                                    null -> null
                                    else -> DrivewayConfiguration.Automatic
                                }
                            },
                            aliasName = if (_stmt.isNull(5)) {
                                null
                            } else {
                                _stmt.getText(5)
                            },
                            drivingSpeed = if (_stmt.isNull(6)) {
                                null
                            } else {
                                // Unknown text throws IllegalArgumentException, which leaves this
                                // method after finally closes the statement; rows already written
                                // to the map stay there.
                                stringToDrivingSpeed(_stmt.getText(6))
                            },
                            magnetInstalled = if (_stmt.isNull(7)) {
                                null
                            } else {
                                // Any nonzero integer means installed, so a stored 2 reads as
                                // true.
                                _stmt.getLong(7).toInt() != 0
                            },
                        )
                    _map[_tmpKey_1] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each cross-ref row to the list stored under its lockId, so a lock with three access
     * users gains three items. The lists must already be in the map; nothing new is created for a
     * key.
     */
    fun loadAccessUserCrossRefs(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<LockAccessUserCrossRef>?>
    ) {
        run {
            val _keySet: Set<String> = _map.keys
            if (_keySet.isEmpty()) {
                return
            }
            // Maps above 999 keys are chunked as in loadFca4100Devices, using callback variant 2
            // for this relation.
            if (_map.size > 999) {
                RoomRelations.applyInChunks(_map, true, TmpMapCallback(this, _connection, 2))
                return
            }
            val _stmtSql: String = buildString {
                append("SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level` FROM `LockAccessUserCrossRef` WHERE `lockId` IN (")
                val _inputSize: Int = _keySet.size
                appendPlaceholders(this@buildString, _inputSize)
                append(")")
            }
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            var _argIndex: Int = 1
            for (_item: String in _keySet) {
                val _tmpKey: String = _item
                _stmt.bindText(_argIndex, _tmpKey)
                _argIndex++
            }
            try {
                val _keyIndex: Int = getColumnIndex(_stmt, "lockId")
                if (_keyIndex == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_keyIndex)
                    // Rows whose lockId isn't a key, or whose key holds null, are skipped rather
                    // than getting a new list.
                    val _respMap: MutableList<LockAccessUserCrossRef>? = _map.get(_tmpKey_1)
                    if (_respMap == null) {
                        continue
                    }

                    val _item_1: LockAccessUserCrossRef
                    val _tmp: AccessUserId
                    _tmp = (if (_stmt.isNull(0)) null else _stmt.getText(0))?.let { AccessUserId(value = it) }
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                    val _tmp_1: LockId
                    _tmp_1 = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { LockId(value = it) }
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    val _tmp_2: Boolean
                    // hasRemoteAccess: any nonzero value is true.
                    _tmp_2 = _stmt.getLong(2).toInt() != 0
                    val _tmp_3: Byte
                    // userIdOnLock is narrowed to a Byte, keeping its low 8 bits: 300 becomes 44
                    // and 200 becomes -56.
                    _tmp_3 = _stmt.getLong(3).toByte()
                    val _tmp_4: XLUserLevel
                    val _tmp_5: Byte?
                    _tmp_5 = if (_stmt.isNull(4)) {
                        null
                    } else {
                        _stmt.getLong(4).toByte()
                    }
                    // An unknown stored level falls back to User; a missing one is an error
                    _tmp_4 = _tmp_5?.let { XLUserLevel.fromByte(it) ?: XLUserLevel.User }
                        ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    _item_1 = LockAccessUserCrossRef(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4)
                    _respMap.add(_item_1)
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same list-filling pattern as loadAccessUserCrossRefs, appending one LockBridgeCrossRef per
     * row under its lockId.
     */
    fun loadLockBridgeCrossRefs(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<LockBridgeCrossRef>?>
    ) {
        run {
            val _keySet: Set<String> = _map.keys
            if (_keySet.isEmpty()) {
                return
            }
            if (_map.size > 999) {
                // Callback variant 1 loads this relation's chunks.
                RoomRelations.applyInChunks(_map, true, TmpMapCallback(this, _connection, 1))
                return
            }
            val _stmtSql: String = buildString {
                append("SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `lockId` IN (")
                val _inputSize: Int = _keySet.size
                appendPlaceholders(this@buildString, _inputSize)
                append(")")
            }
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            var _argIndex: Int = 1
            for (_item: String in _keySet) {
                val _tmpKey: String = _item
                _stmt.bindText(_argIndex, _tmpKey)
                _argIndex++
            }
            try {
                val _keyIndex: Int = getColumnIndex(_stmt, "lockId")
                if (_keyIndex == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_keyIndex)
                    val _respMap: MutableList<LockBridgeCrossRef>? = _map.get(_tmpKey_1)
                    if (_respMap == null) {
                        continue
                    }

                    val _item_1: LockBridgeCrossRef
                    val _tmp: LockId
                    _tmp = (if (_stmt.isNull(0)) null else _stmt.getText(0))?.let { LockId(value = it) }
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    val _tmp_1: BridgeId
                    _tmp_1 = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { BridgeId(value = it) }
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                    val _tmp_2: Byte
                    // bridgeUserOnLockId is narrowed to a Byte like userIdOnLock, so values above
                    // 127 turn negative.
                    _tmp_2 = _stmt.getLong(2).toByte()
                    _item_1 = LockBridgeCrossRef(_tmp, _tmp_1, _tmp_2)
                    _respMap.add(_item_1)
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Loads the bridges linked to each lock through the LockBridgeCrossRef junction. The join
     * gives one row per link, so a bridge linked to two requested locks is read twice and a
     * separate ObteLioEntity is appended to each lock's list.
     */
    fun loadWifiBridges(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<ObteLioEntity>?>
    ) {
        run {
            val _keySet: Set<String> = _map.keys
            if (_keySet.isEmpty()) {
                return
            }
            if (_map.size > 999) {
                // Callback variant 3 loads this relation's chunks.
                RoomRelations.applyInChunks(_map, true, TmpMapCallback(this, _connection, 3))
                return
            }
            val _stmtSql: String = buildString {
                // The SELECT order fixes the indexes used below: 0 to 12 are the bridge's fields
                // in constructor order, and 13 is the junction's lockId.
                append("SELECT `ObteLioEntity`.`id` AS `id`,`ObteLioEntity`.`name` AS `name`,`ObteLioEntity`.`serial` AS `serial`,`ObteLioEntity`.`macAddress` AS `macAddress`,`ObteLioEntity`.`lastSyncAt` AS `lastSyncAt`,`ObteLioEntity`.`userId` AS `userId`,`ObteLioEntity`.`userAes` AS `userAes`,`ObteLioEntity`.`userSecret` AS `userSecret`,`ObteLioEntity`.`ssid` AS `ssid`,`ObteLioEntity`.`firmwareVersion` AS `firmwareVersion`,`ObteLioEntity`.`onboardingCompleted` AS `onboardingCompleted`,`ObteLioEntity`.`userLevel` AS `userLevel`,`ObteLioEntity`.`hasQrCode` AS `hasQrCode`,_junction.`lockId` FROM `LockBridgeCrossRef` AS _junction INNER JOIN `ObteLioEntity` ON (_junction.`bridgeId` = `ObteLioEntity`.`id`) WHERE _junction.`lockId` IN (")
                val _inputSize: Int = _keySet.size
                appendPlaceholders(this@buildString, _inputSize)
                append(")")
            }
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            var _argIndex: Int = 1
            for (_item: String in _keySet) {
                val _tmpKey: String = _item
                _stmt.bindText(_argIndex, _tmpKey)
                _argIndex++
            }
            try {
                // _junction.lockId
                val _itemKeyIndex: Int = 13
                while (_stmt.step()) {
                    val _tmpKey_1: String
                    // The key column index is fixed rather than looked up by name, so it must stay
                    // in step with the SELECT list.
                    _tmpKey_1 = _stmt.getText(_itemKeyIndex)
                    val _respMap: MutableList<ObteLioEntity>? = _map.get(_tmpKey_1)
                    if (_respMap == null) {
                        continue
                    }

                    val _item_1: ObteLioEntity
                    val _tmp: BridgeId
                    _tmp = (if (_stmt.isNull(0)) null else _stmt.getText(0))?.let { BridgeId(value = it) }
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                    val _tmpWifiId: String
                    // name and serial are read with getText and no NULL check, unlike the nullable
                    // columns around them.
                    _tmpWifiId = _stmt.getText(1)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(2)
                    val _tmpMacAddress: String?
                    _tmpMacAddress = if (_stmt.isNull(3)) {
                        null
                    } else {
                        _stmt.getText(3)
                    }
                    val _tmpLastSyncAt: Instant?
                    val _tmp_1: Long?
                    _tmp_1 = if (_stmt.isNull(4)) {
                        null
                    } else {
                        _stmt.getLong(4)
                    }
                    // A NULL lastSyncAt stays null; otherwise the epoch milliseconds become an
                    // Instant.
                    _tmpLastSyncAt = _tmp_1?.let { Instant.ofEpochMilli(it) }
                    val _tmpUserId: Byte
                    _tmpUserId = _stmt.getLong(5).toByte()
                    val _tmpUserAes: ByteArray
                    // userAes and userSecret come back as raw byte arrays from BLOB columns.
                    _tmpUserAes = _stmt.getBlob(6)
                    val _tmpUserSecret: ByteArray
                    _tmpUserSecret = _stmt.getBlob(7)
                    val _tmpSsid: String?
                    _tmpSsid = if (_stmt.isNull(8)) {
                        null
                    } else {
                        _stmt.getText(8)
                    }
                    val _tmpFirmwareVersion: String?
                    _tmpFirmwareVersion = if (_stmt.isNull(9)) {
                        null
                    } else {
                        _stmt.getText(9)
                    }
                    val _tmpOnboardingCompleted: Boolean
                    _tmpOnboardingCompleted = _stmt.getLong(10).toInt() != 0
                    val _tmpUserLevel: XLUserLevel
                    val _tmpUserLevel_1: Byte?
                    _tmpUserLevel_1 = if (_stmt.isNull(11)) {
                        null
                    } else {
                        _stmt.getLong(11).toByte()
                    }
                    // Level decoding follows the same rule as in loadAccessUserCrossRefs.
                    _tmpUserLevel = _tmpUserLevel_1?.let { XLUserLevel.fromByte(it) ?: XLUserLevel.User }
                        ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    val _tmpHasQrCode: Boolean
                    // hasQrCode: any nonzero value is true.
                    _tmpHasQrCode = _stmt.getLong(12).toInt() != 0
                    _item_1 = ObteLioEntity(_tmp, _tmpWifiId, _tmpSerial, _tmpMacAddress,
                            _tmpLastSyncAt, _tmpUserId, _tmpUserAes, _tmpUserSecret, _tmpSsid,
                            _tmpFirmwareVersion, _tmpOnboardingCompleted, _tmpUserLevel,
                            _tmpHasQrCode)
                    _respMap.add(_item_1)
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /** Stores a lock's FCA4100 row built from the backend (DeviceRepository's add flows), replacing a row with the same id. */
    suspend fun insert(entity: Fca4100DeviceEntity) {
        // Runs as a write inside a transaction; insertionAdapter does the statement work on the
        // connection it is given.
        performSuspending(database, false, true) { connection -> insertionAdapter.insert(connection, entity) }
    }

    /** Writes the lock's settings read from the backend into its FCA4100 row (Fca4100LockSync.syncFromBackend). */
    suspend fun applyPartialUpdate(update: com.bravenex.ralsarix.core.database.partial.Fca4100BackendPartialUpdate) {
        // Uses the same write and transaction flags as insert; updateAdapter handles the statement
        // work.
        performSuspending(database, false, true) { connection -> updateAdapter.handle(connection, update) }
    }

    /** The driving-speed column converter as DeviceWithFca4100Query calls it on its DAO (the companion's). */
    fun stringToDrivingSpeed(result: String): DrivingSpeed = Companion.stringToDrivingSpeed(result)

    companion object {
        /** Room asks each DAO for the type converters the database builder must supply: none here. */
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

        // Inverse of stringToDrivingSpeed: each value maps to its own name, so writing a speed and
        // reading it back gives the same value.
        public fun drivingSpeedToString(_value: DrivingSpeed): String = when (_value) {
            DrivingSpeed.Maximum -> "Maximum"
            DrivingSpeed.Normal -> "Normal"
        }

        // Only the two exact names decode; any other text, including a different case, throws
        // IllegalArgumentException and has no fallback.
        public fun stringToDrivingSpeed(result: String): DrivingSpeed = when (result) {
            "Maximum" -> DrivingSpeed.Maximum
            "Normal" -> DrivingSpeed.Normal
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + result)
        }
    }
}
