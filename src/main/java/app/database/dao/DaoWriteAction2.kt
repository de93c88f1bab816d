/*
 * Picks one database action by an integer kind fixed at construction, then runs it on the invoke
 * parameter. Most kinds cast the owner to a particular DAO or repository, take one of its
 * adapters, and either insert the argument (one entity or a list) or pass a partial update to its
 * handle method, then return Unit. Kinds 12 and 26 run queries and return the mapped rows. Kind 14
 * swaps the roles: the invoke parameter is an ArrayMap and the connection comes from the argument.
 * Owner and argument must match the kind, or the casts throw ClassCastException.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.partial.Cfa4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.CylinderBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.DeviceLocationPartial
import com.bravenex.ralsarix.core.database.partial.Fca4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.LanlaVelBackendPartialUpdate
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import java.time.Instant

/**
 * kind chooses the branch, and owner and argument are untyped, so they are cast again in each
 * branch and the caller must pair them with the right kind. Implementing (Any?) -> Any? lets an
 * instance be passed wherever a one-argument function is expected, usually taking the SQLite
 * connection.
 */
class DaoWriteAction2(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : (Any?) -> Any? {
    /**
     * Returns Unit for write kinds, an ArrayList<BasicDeviceDto> for kind 12, and a LanlaVelEntity
     * or null for kind 26.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast to List<Nothing> only checks at runtime that the argument is a List;
                // generic element types are erased, so a list of the wrong entity type is not
                // rejected here.
                val connection = p1 as SQLiteConnection
                (owner as LockRelationsDaoImpl).secondaryAdapter.insert(
                    connection,
                    argument as List<Nothing>
                )
                // Returning Unit gives write kinds a non-null result, unlike kind 26, which may
                // return null.
                return Unit
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDao).onStartHandler.insert(
                    connection,
                    argument as Cfa4100DeviceEntity
                )
                return Unit
            }
            2 -> {
                // Kinds 2, 8, 9, 10, 18, 21 and 28 call handle with a partial-update object
                // instead of inserting a full entity.
                val connection = p1 as SQLiteConnection
                (owner as LockDao).onDeleteHandler.handle(
                    connection,
                    argument as Cfa4100BackendPartialUpdate
                )
                return Unit
            }
            3 -> {
                // Kinds 3 and 19 pass a list to an adapter whose name suggests stop or delete, but
                // the call made here is insert.
                val connection = p1 as SQLiteConnection
                (owner as LockDao).onStopHandler.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            4 -> {
                val connection = p1 as SQLiteConnection
                (owner as CollectionDao).collectionQueries.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            5 -> {
                val connection = p1 as SQLiteConnection
                (owner as TransactionHelper).retryPolicy.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            6 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockRelatedDao).cylinderCache.insert(
                    connection,
                    argument as CylinderEntity
                )
                return Unit
            }
            7 -> {
                // Kinds 6 and 7 use two different adapters of LockRelatedDao, one for a single
                // CylinderEntity and one for a list.
                val connection = p1 as SQLiteConnection
                (owner as LockRelatedDao).accessUserCache.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            8 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockRelatedDao).bridgeCache.handle(
                    connection,
                    argument as CylinderBackendPartialUpdate
                )
                return Unit
            }
            9 -> {
                // Kinds 9 to 13 all take a LockDeviceRepository owner but use different adapters,
                // so a kind cannot be moved to another branch without also changing the adapter.
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository).thirdMapper.handle(
                    connection,
                    argument as DeviceBackendPartialUpdate
                )
                return Unit
            }
            10 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository).secondMapper.handle(
                    connection,
                    argument as DeviceLocationPartial
                )
                return Unit
            }
            11 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository).primaryStore.insert(
                    connection,
                    argument as DeviceEntity
                )
                return Unit
            }
            12 -> {
                // For kind 12 the owner is the SQL text itself and the argument supplies the
                // values for its placeholders, one item per placeholder in list order.
                val l = argument as ArrayList<String>
                val connection = p1 as SQLiteConnection
                // The statement must be prepared before anything is bound to it; it is then closed
                // in the finally block.
                val _stmt: SQLiteStatement = connection.prepare((owner as String))
                // The finally block closes the statement even when binding fails or a NULL lock id
                // throws.
                try {
                    // SQLite bind indexes start at 1, so the list ["a", "b"] binds ?1 = "a" and ?2
                    // = "b".
                    var _argIndex: Int = 1
                    for (_item: String in l) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    val _result: ArrayList<BasicDeviceDto> = ArrayList()
                    // step() moves to the next result row and returns false once the rows run out,
                    // which ends the loop.
                    while (_stmt.step()) {
                        // Columns are read by position, so the query must select the lock id,
                        // firmware and revision in that order.
                        val _tmpLockId: LockId?
                        val _tmp: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
                        _tmpLockId = _tmp?.let { LockId(it) }
                        // A row whose lock id is NULL aborts the whole query with
                        // IllegalStateException instead of being skipped.
                        if (_tmpLockId == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpFirmware: String
                        // Firmware and revision are read with no NULL check, unlike column 0.
                        _tmpFirmware = _stmt.getText(1)
                        val _tmpRevision: String
                        _tmpRevision = _stmt.getText(2)
                        _result.add(BasicDeviceDto(_tmpLockId, _tmpFirmware, _tmpRevision))
                    }
                    // With no matching rows the loop never runs, and an empty list is returned
                    // rather than null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository).secondaryStore.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            14 -> {
                // In kind 14 the invoke parameter is the map and the argument holds the
                // connection, the reverse of the other kinds.
                val map = p1 as ArrayMap<String, EveroxDeviceEntity?>
                (owner as EveroxDao).saveMap(argument as SQLiteConnection, map)
                return Unit
            }
            15 -> {
                val connection = p1 as SQLiteConnection
                (owner as EveroxDao).listWriter.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                (owner as EveroxDao).writer.insert(
                    connection,
                    argument as EveroxDeviceEntity
                )
                return Unit
            }
            17 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDaoImpl).insertionAdapter.insert(
                    connection,
                    argument as Fca4100DeviceEntity
                )
                return Unit
            }
            18 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDaoImpl).updateAdapter.handle(
                    connection,
                    argument as Fca4100BackendPartialUpdate
                )
                return Unit
            }
            19 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDaoImpl).deletionAdapter.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            20 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository2).insertionBinder.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository2).statementAdapter.handle(
                    connection,
                    argument as FingerScannerBackendPartialUpdate
                )
                return Unit
            }
            22 -> {
                // Kind 22 uses the same insertionBinder as kind 20, but with a single
                // FingerScannerEntity instead of a list.
                val connection = p1 as SQLiteConnection
                (owner as LockDeviceRepository2).insertionBinder.insert(
                    connection,
                    argument as FingerScannerEntity
                )
                return Unit
            }
            23 -> {
                // Kind 23 passes a whole ArrayList to handleMultiple in one call.
                val connection = p1 as SQLiteConnection
                (owner as BridgeDao2).bridgeUserQueries.handleMultiple(
                    connection,
                    argument as ArrayList<Nothing>
                )
                return Unit
            }
            24 -> {
                // Kinds 24 and 25 share retryPolicy: kind 24 inserts a list and kind 25 inserts a
                // single HandTransmitterEntity.
                val connection = p1 as SQLiteConnection
                (owner as DeviceDao).retryPolicy.insert(
                    connection,
                    argument as ArrayList<Nothing>
                )
                return Unit
            }
            25 -> {
                val connection = p1 as SQLiteConnection
                (owner as DeviceDao).retryPolicy.insert(
                    connection,
                    argument as HandTransmitterEntity
                )
                return Unit
            }
            26 -> {
                val lockAccessDao = argument as LockAccessDao
                val connection = p1 as SQLiteConnection
                // In kind 26 the owner holds the lock id to look up and may be null.
                val id = owner as LockId?
                val _sql: String = "SELECT  * FROM LanlaVelEntity WHERE id =?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = id?.value
                    // A null id is bound as NULL. Under SQL rules, id = NULL never matches a row,
                    // so the query then returns null.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // getColumnIndexOrThrow throws if a column is missing.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
                    val _columnIndexOfLockTimeSyncedAt: Int =
                        getColumnIndexOrThrow(_stmt, "lockTimeSyncedAt")
                    val _columnIndexOfAcousticSignal: Int =
                        getColumnIndexOrThrow(_stmt, "acousticSignal")
                    val _columnIndexOfDisplayLightTime: Int =
                        getColumnIndexOrThrow(_stmt, "displayLightTime")
                    val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
                    // Only the first row is read; since the lookup is by id, at most one row is
                    // expected.
                    val _result: LanlaVelEntity?
                    if (_stmt.step()) {
                        val _tmpId: LockId?
                        val _tmp_1: String? =
                            if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(
                                _columnIndexOfId
                            )
                        _tmpId = _tmp_1?.let { LockId(it) }
                        // A stored row with a NULL id cannot form a LanlaVelEntity, so reading it
                        // throws instead of returning null.
                        if (_tmpId == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        // Times are stored as epoch milliseconds: 1000 becomes
                        // 1970-01-01T00:00:01Z, and NULL stays null.
                        _tmpLockTime = _tmp_2?.let { it1 -> Instant.ofEpochMilli(it1) }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        _tmpLockTimeSyncedAt = _tmp_3?.let { it1 -> Instant.ofEpochMilli(it1) }
                        val _tmpAcousticSignal: KeypadAcousticSignal?
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfAcousticSignal)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfAcousticSignal)
                        }
                        // The signal is stored as text and turned back into a KeypadAcousticSignal
                        // by LockAccessDao.fromStatusString; NULL gives null without calling it.
                        _tmpAcousticSignal =
                            if (_tmp_4 == null) null else LockAccessDao.fromStatusString(_tmp_4)
                        val _tmpDisplayLightTime: Int?
                        if (_stmt.isNull(_columnIndexOfDisplayLightTime)) {
                            _tmpDisplayLightTime = null
                        } else {
                            // SQLite integers are read as Long and narrowed with toInt(), which
                            // keeps only the low 32 bits; 4294967297 would become 1.
                            _tmpDisplayLightTime = _stmt.getLong(_columnIndexOfDisplayLightTime)
                                .toInt()
                        }
                        val _tmpCrc: Int?
                        if (_stmt.isNull(_columnIndexOfCrc)) {
                            _tmpCrc = null
                        } else {
                            // crc is narrowed the same way as displayLightTime, and NULL stays
                            // null.
                            _tmpCrc = _stmt.getLong(_columnIndexOfCrc).toInt()
                        }
                        _result = LanlaVelEntity(
                            _tmpId, _tmpLockTime, _tmpLockTimeSyncedAt,
                            _tmpAcousticSignal, _tmpDisplayLightTime, _tmpCrc
                        )
                    } else {
                        // No matching row, or a null id, gives null rather than an exception.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on every path, including the early returns and the
                    // throws above.
                    _stmt.close()
                }
            }
            // Kind 27 inserts a single LanlaVelEntity through bridgeLockHelper; the else branch
            // uses the same adapter for a list.
            27 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockAccessDao).bridgeLockHelper.insert(
                    connection,
                    argument as LanlaVelEntity
                )
                return Unit
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                (owner as LockAccessDao).obteLioHelper.handle(
                    connection,
                    argument as LanlaVelBackendPartialUpdate
                )
                return Unit
            }
            // Kind 30 is the only branch whose owner is a DaoOwner.
            30 -> {
                val connection = p1 as SQLiteConnection
                (owner as DaoOwner).positionWriter.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
            else -> {
                // No branch handles kind 29, so 29 and any other unlisted kind arrive here, cast
                // owner to LockAccessDao and insert the argument as a list.
                val connection = p1 as SQLiteConnection
                (owner as LockAccessDao).bridgeLockHelper.insert(
                    connection,
                    argument as List<Nothing>
                )
                return Unit
            }
        }
    }
}
