/*
 * Reads and writes SpliceDeviceEntity rows through a RoomDatabase. insert and upsert each run
 * their adapters inside a single performSuspending write. fetchSpliceDeviceRelation takes a map
 * the caller has filled with lock-id keys and puts the matching row into each key. observeById
 * builds a flow over the SpliceDeviceEntity table, which observeDevice casts to typed entities.
 */
package app.database.dao

import app.convert.EnumConverters
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.Instant
import kotlinx.coroutines.flow.Flow

class SpliceDeviceDao(__db: RoomDatabase) {
    val __db: RoomDatabase
    internal val __insertAdapter: EntityInsertBinder
    val __updateAdapter: EntityUpdateAdapter
    init {
        this.__db = __db
        this.__insertAdapter = EntityInsertBinder(6)
        this.__updateAdapter = EntityUpdateAdapter(10)
    }

    /** Stores a lock's splice row built from the backend (DeviceRepository's add flow); an existing row with the same id is kept. */
    suspend fun insert(entity: SpliceDeviceEntity) {
        androidx.room.util.performSuspending(__db, false, true) { connection -> __insertAdapter.insert(connection, entity) }
    }

    /** Stores the lock's splice row, overwriting a stored row with the same id (UserAndScheduleSync's backend sync). */
    suspend fun upsert(entity: SpliceDeviceEntity) {
        // Both adapters run on the same connection in a single performSuspending call, with the
        // insert first and the update second.
        androidx.room.util.performSuspending(__db, false, true) { connection ->
            __insertAdapter.insert(connection, entity)
            __updateAdapter.handle(connection, entity)
        }
    }

    /**
     * For each key that has a row in the table, its value is replaced by the entity built from
     * that row. Keys with no row keep whatever value they already had.
     */
    fun fetchSpliceDeviceRelation(_connection: SQLiteConnection, _map: ArrayMap<String, SpliceDeviceEntity?>) {
        val __mapKeySet: Set<String> = _map.keys
        // An empty map returns at once, without preparing a statement.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are split and fetched in chunks
        if (_map.size > 999) {
            // Each sub-map comes back into this method and takes the single-query path below.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchSpliceDeviceRelation(_connection, _tmpMap)
            }
            return
        }
        // The column list is fixed, so the cursor indexes below can be the constants 0 to 5.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`monitoringModeBackend` FROM `SpliceDeviceEntity` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        // One placeholder is added per key, so three keys give IN (?,?,?). Keys are then bound
        // from index 1 onward in the key set's iteration order.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // getColumnIndex returns -1 when the column is missing. The method then returns with
            // the map unchanged, and finally still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfId_1: Int = 0
            val _cursorIndexOfGsmLevel: Int = 1
            val _cursorIndexOfLastSyncAt: Int = 2
            val _cursorIndexOfTrackingMode: Int = 3
            val _cursorIndexOfTariff: Int = 4
            val _cursorIndexOfMonitoringModeBackend: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // A row is used only if its id is one of the map's keys.
                if (_map.containsKey(_tmpKey)) {
                    val _entity: SpliceDeviceEntity
                    val _tmpid: String?
                    if (_stmt.isNull(_cursorIndexOfId_1)) {
                        _tmpid = null
                    } else {
                        _tmpid = _stmt.getText(_cursorIndexOfId_1)
                    }
                    val _tmp: LockId?
                    if (_tmpid == null) {
                        _tmp = null
                    } else {
                        val _result_1: LockId
                        _result_1 = LockId(_tmpid)
                        _tmp = _result_1
                    }
                    if (_tmp == null) {
                        error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    }
                    val _tmpGsmLevel: Int
                    _tmpGsmLevel = _stmt.getLong(_cursorIndexOfGsmLevel).toInt()
                    val _tmpLastSyncAt: Instant?
                    if (_stmt.isNull(_cursorIndexOfLastSyncAt)) {
                        _tmpLastSyncAt = null
                    } else {
                        val _result_2: Instant
                        _result_2 = Instant.ofEpochMilli(_stmt.getLong(_cursorIndexOfLastSyncAt))
                        _tmpLastSyncAt = _result_2
                    }
                    val _tmpTrackingMode: XLTrackingMode
                    val _tmp_1: Byte?
                    if (_stmt.isNull(_cursorIndexOfTrackingMode)) {
                        _tmp_1 = null
                    } else {
                        // Only the low 8 bits are kept, as a signed byte. A NULL column passes
                        // null to findTrackingModeByCode, whose result is assigned without a null
                        // check.
                        _tmp_1 = _stmt.getLong(_cursorIndexOfTrackingMode).toInt().toByte()
                    }
                    _tmpTrackingMode = EnumConverters.findTrackingModeByCode(_tmp_1)
                    val _tmpTariff: Tariff?
                    val _tmp_2: String?
                    if (_stmt.isNull(_cursorIndexOfTariff)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_cursorIndexOfTariff)
                    }
                    if (_tmp_2 == null) {
                        _tmpTariff = null
                    } else {
                        // Any text other than the two names becomes Tariff.Basic, so only a NULL
                        // tariff column reaches the error below.
                        _tmpTariff = when (_tmp_2) {
                            "Basic" -> Tariff.Basic
                            "Professional" -> Tariff.Professional
                            else -> Tariff.Basic
                        }
                    }
                    if (_tmpTariff == null) {
                        error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.Tariff', but it was NULL.")
                    }
                    val _tmpMonitoringModeBackend: MonitoringMode?
                    val _tmp_3: Byte?
                    if (_stmt.isNull(_cursorIndexOfMonitoringModeBackend)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_cursorIndexOfMonitoringModeBackend).toInt().toByte()
                    }
                    _tmpMonitoringModeBackend = EnumConverters.findValueByCode(_tmp_3)
                    // Unlike the tracking mode, a null result from findValueByCode throws here and
                    // ends the fetch.
                    if (_tmpMonitoringModeBackend == null) {
                        error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL.")
                    }
                    _entity = SpliceDeviceEntity(_tmp, _tmpGsmLevel, _tmpLastSyncAt, _tmpTrackingMode, _tmpTariff, _tmpMonitoringModeBackend)
                    // put replaces the key's earlier value with the built entity.
                    _map.put(_tmpKey, _entity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun observeById(id: LockId): Flow<Any?> {
        val _tableNames: Array<String> = arrayOf("SpliceDeviceEntity")
        val _block: LockQueryCallable = LockQueryCallable(10, id)
        // The flow is registered on the SpliceDeviceEntity table, so Room runs the query block
        // again and emits whenever that table changes.
        return createFlow(__db, false, _tableNames, _block)
    }

    /** The lock's splice row as it changes, null while none is stored (GeofenceSync reads the stored tracking mode). */
    @Suppress("UNCHECKED_CAST")
    fun observeDevice(id: LockId): Flow<SpliceDeviceEntity?> = observeById(id) as Flow<SpliceDeviceEntity?>

    companion object
}
