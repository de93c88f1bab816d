/*
 * Looks up the Fca4100DeviceEntity whose id matches the given LockId and maps its columns into the
 * entity, or returns null when no row matches. The id is bound as text to the single placeholder,
 * and the statement is stepped once. The columns are converted with the same rules as the
 * full-table read in DeviceWithFca4100Query: epoch-millisecond Instants, integer booleans and a
 * fixed text mapping for the driveway configuration. kind picks between two branches that prepare
 * the same statement and map the row the same way. Both close the statement in a finally block and
 * return the entity or null typed as Any?.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import java.time.Instant

/**
 * lockId is fixed at construction and bound again on every invocation. Each call prepares and
 * closes its own statement, so one instance can be invoked more than once.
 */
class Fca4100ByLockIdQuery(
    val lockId: LockId,
    val dao: LockDaoImpl,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val dao = dao
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT  * FROM Fca4100DeviceEntity WHERE id =?")
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = lockId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        // The id is bound as text, so only a row whose id column holds exactly the
                        // string in LockId.value matches.
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Column indices are resolved once after binding, and each lookup throws if
                    // the column is missing from the SELECT * result.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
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
                    var _result: Fca4100DeviceEntity? = null
                    // Only the first row is read. With no matching row the result stays null, and
                    // if more rows matched the id, the rest are ignored.
                    if (_stmt.step()) {
                        val _tmpId: LockId
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp_2: LockId? = _tmp_1?.let { LockId(value = it) }
                        if (_tmp_2 == null) {
                            // A NULL id in the matched row throws through error(), and the finally
                            // block still closes the statement.
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId = _tmp_2
                        val _tmpRawValue: Int?
                        if (_stmt.isNull(_columnIndexOfRawValue)) {
                            _tmpRawValue = null
                        } else {
                            // crc is narrowed from the stored 64-bit integer to Int, keeping the
                            // low 32 bits. NULL stays null.
                            _tmpRawValue = _stmt.getLong(_columnIndexOfRawValue).toInt()
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        // Epoch milliseconds: 0 gives the epoch itself and 60000 gives one minute
                        // later. NULL stays null.
                        _tmpLockTime = _tmp_3?.let { Instant.ofEpochMilli(it) }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_4: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        _tmpLockTimeSyncedAt = _tmp_4?.let { Instant.ofEpochMilli(it) }
                        val _tmpDrivewayConfiguration: DrivewayConfiguration?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfDrivewayConfiguration)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfDrivewayConfiguration)
                        }
                        // Only these stored values map to a specific configuration; all others become Automatic
                        _tmpDrivewayConfiguration = _tmp_5?.let {
                            // "DefaultDouble" and any unlisted text both give Automatic, so after
                            // reading the two cannot be told apart.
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
                            val _tmp_6: String = _stmt.getText(_columnIndexOfDrivingSpeed)
                            // Any non-NULL text, including an empty string, goes through
                            // LockDaoImpl.stringToDrivingSpeed. Only a NULL column skips it.
                            _tmpDrivingSpeed = LockDaoImpl.stringToDrivingSpeed(_tmp_6)
                        }
                        val _tmpMagnetInstalled: Boolean?
                        val _tmp_7: Int?
                        if (_stmt.isNull(_columnIndexOfMagnetInstalled)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfMagnetInstalled).toInt()
                        }
                        // NULL is kept as null rather than turned into false, so an unrecorded
                        // magnet state stays distinct from an explicit 0.
                        _tmpMagnetInstalled = _tmp_7?.let { it != 0 }
                        _result = Fca4100DeviceEntity(
                            id = _tmpId,
                            crc = _tmpRawValue,
                            lockTime = _tmpLockTime,
                            lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                            drivewayConfiguration = _tmpDrivewayConfiguration,
                            aliasName = _tmpAliasName,
                            drivingSpeed = _tmpDrivingSpeed,
                            magnetInstalled = _tmpMagnetInstalled,
                        )
                    }
                    // The result is typed Any?, so the caller must cast it to Fca4100DeviceEntity?
                    // and handle null for an id with no row.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Prepares the same statement, binds the same id and applies the same column
                // mapping as the branch above, so both kinds give the same result for the same
                // data.
                val dao = dao
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT  * FROM Fca4100DeviceEntity WHERE id =?")
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = lockId.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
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
                    var _result: Fca4100DeviceEntity? = null
                    // As in the first branch, at most one row is mapped, and an empty result
                    // leaves null.
                    if (_stmt.step()) {
                        val _tmpId: LockId
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmp_2: LockId? = _tmp_1?.let { LockId(value = it) }
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId = _tmp_2
                        val _tmpRawValue: Int?
                        if (_stmt.isNull(_columnIndexOfRawValue)) {
                            _tmpRawValue = null
                        } else {
                            _tmpRawValue = _stmt.getLong(_columnIndexOfRawValue).toInt()
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        _tmpLockTime = _tmp_3?.let { Instant.ofEpochMilli(it) }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_4: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        _tmpLockTimeSyncedAt = _tmp_4?.let { Instant.ofEpochMilli(it) }
                        val _tmpDrivewayConfiguration: DrivewayConfiguration?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfDrivewayConfiguration)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfDrivewayConfiguration)
                        }
                        // Only these stored values map to a specific configuration; all others become Automatic
                        _tmpDrivewayConfiguration = _tmp_5?.let {
                            // Trace: "Single" gives MultiPointLocking. NULL never reaches the when
                            // and yields null.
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
                            val _tmp_6: String = _stmt.getText(_columnIndexOfDrivingSpeed)
                            // The driving-speed text is converted the same way as in the branch
                            // above.
                            _tmpDrivingSpeed = LockDaoImpl.stringToDrivingSpeed(_tmp_6)
                        }
                        val _tmpMagnetInstalled: Boolean?
                        val _tmp_7: Int?
                        if (_stmt.isNull(_columnIndexOfMagnetInstalled)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfMagnetInstalled).toInt()
                        }
                        _tmpMagnetInstalled = _tmp_7?.let { it != 0 }
                        _result = Fca4100DeviceEntity(
                            id = _tmpId,
                            crc = _tmpRawValue,
                            lockTime = _tmpLockTime,
                            lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                            drivewayConfiguration = _tmpDrivewayConfiguration,
                            aliasName = _tmpAliasName,
                            drivingSpeed = _tmpDrivingSpeed,
                            magnetInstalled = _tmpMagnetInstalled,
                        )
                    }
                    // The finally block closes the statement after this return, and also when
                    // error() throws during mapping.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
