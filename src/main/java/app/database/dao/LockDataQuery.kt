/*
 * Runs one of several fixed SQL statements against a SQLite connection, picked by an integer
 * branch and filled from the stored id, user byte and lock id. Branches 0 and 1 read matching
 * schedule rows into a list. Branch 2 deletes those same rows. Branch 3 reads at most one button
 * configuration joined through the lock–accessory cross reference. Any other value reads
 * fingerprints joined through their actions and the lock user cross reference. Each branch
 * prepares its own statement, binds arguments in placeholder order, maps columns by name and
 * closes the statement in a finally block, so the object keeps no state between calls.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import java.time.ZoneOffset

/**
 * Keeps the id in one DeviceId-typed field so both constructors can share it; the accessory-keyed
 * branches cast it back to AccessoryId, while the fingerprint branch reads it as a device id.
 */
class LockDataQuery private constructor(
    private val accessoryOrDeviceId: DeviceId?,
    private val userId: Byte,
    private val lockId: LockId?,
    // Selects which query is run on the connection
    private val branch: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * Accessory-keyed entry point: the accessory id is stored in the shared id field, and branch
     * chooses the statement run by invoke.
     */
    constructor(accessoryId: AccessoryId?, userId: Byte, lockId: LockId?, branch: Int) : this(
        accessoryId as DeviceId?, userId, lockId, branch
    )

    /**
     * Device-keyed entry point; putting the lock id first keeps its signature distinct from the
     * accessory constructor, and the last argument becomes the branch selector.
     */
    constructor(lockId: LockId?, deviceId: DeviceId?, userId: Byte, value: Int) : this(
        deviceId, userId, lockId, value
    )

    /**
     * Returns a MutableList<AccessoryScheduleEntity> for branches 0 and 1, Unit for 2, a
     * ButtonConfigEntity or null for 3, and a MutableList<FingerprintEntity> otherwise, so callers
     * must cast the result to match the branch they passed.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (branch) {
            // Both values share one query and one mapping, so they return equal results for equal
            // arguments.
            0, 1 -> {
                // SQL equality never matches NULL, so a null accessory or lock id bound below
                // gives an empty list rather than rows with null keys.
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM AccessoryScheduleEntity where accessoryId =? AND deviceUserIdOnLock =? AND lockId =?")
                try {
                    var _argIndex_inlined: Int = 1
                    // The shared id is cast back to AccessoryId here; a null id binds SQL NULL.
                    val _tmpAccessoryIdArg_inlined: String? = (accessoryOrDeviceId as AccessoryId?)?.value
                    if (_tmpAccessoryIdArg_inlined == null) {
                        `_stmt`.bindNull(_argIndex_inlined)
                    } else {
                        `_stmt`.bindText(_argIndex_inlined, _tmpAccessoryIdArg_inlined)
                    }
                    _argIndex_inlined = 2
                    // The byte is widened with its sign kept: a user id of -1 binds as -1, not
                    // 255.
                    `_stmt`.bindLong(_argIndex_inlined, userId.toLong())
                    val _argIndex_inlined_1: Int = 3
                    val _tmpLockIdArg_inlined: String? = lockId?.value
                    if (_tmpLockIdArg_inlined == null) {
                        `_stmt`.bindNull(_argIndex_inlined_1)
                    } else {
                        `_stmt`.bindText(_argIndex_inlined_1, _tmpLockIdArg_inlined)
                    }
                    // Column positions are looked up once by name before any row is stepped, so a
                    // missing column throws before reading starts.
                    val _columnIndexOfId_inlined: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfAccessoryId_inlined: Int = getColumnIndexOrThrow(`_stmt`, "accessoryId")
                    val _columnIndexOfScheduleIdOnLock_inlined: Int =
                        getColumnIndexOrThrow(
                            `_stmt`,
                            "scheduleIdOnLock"
                        )
                    val _columnIndexOfDeviceUserIdOnLock_inlined: Int =
                        getColumnIndexOrThrow(
                            `_stmt`,
                            "deviceUserIdOnLock"
                        )
                    val _columnIndexOfLockId_inlined: Int = getColumnIndexOrThrow(`_stmt`, "lockId")
                    val _columnIndexOfName_inlined: Int = getColumnIndexOrThrow(`_stmt`, "name")
                    val _columnIndexOfWeekDays_inlined: Int = getColumnIndexOrThrow(`_stmt`, "weekDays")
                    val _columnIndexOfDateFrom_inlined: Int = getColumnIndexOrThrow(`_stmt`, "dateFrom")
                    val _columnIndexOfDateTo_inlined: Int = getColumnIndexOrThrow(`_stmt`, "dateTo")
                    val _columnIndexOfTimeFrom_inlined: Int = getColumnIndexOrThrow(`_stmt`, "timeFrom")
                    val _columnIndexOfTimeTo_inlined: Int = getColumnIndexOrThrow(`_stmt`, "timeTo")
                    val _columnIndexOfZoneOffset_inlined: Int = getColumnIndexOrThrow(`_stmt`, "zoneOffset")
                    // Rows are appended in the order SQLite returns them; the query has no ORDER
                    // BY, so that order is not fixed.
                    val _result_inlined: MutableList<AccessoryScheduleEntity> = ArrayList()
                    // Each step advances one row; when nothing matches, the loop never runs and
                    // the empty list is still returned.
                    while (`_stmt`.step()) {
                        var _tmpId_inlined: String
                        val _tmpAccessoryId_inlined: AccessoryId
                        val _tmpScheduleIdOnLock_inlined: Byte
                        val _tmpDeviceUserIdOnLock_inlined: Byte
                        val _tmpLockId_inlined: LockId
                        var _tmpName_inlined: String
                        var _tmpWeekDays_inlined: Set<Int>
                        var _tmpDateFrom_inlined: Int
                        var _tmpDateTo_inlined: Int
                        var _tmpTimeFrom_inlined: Int
                        var _tmpTimeTo_inlined: Int
                        var _tmpZoneOffset_inlined: ZoneOffset?
                        _tmpId_inlined = `_stmt`.getText(_columnIndexOfId_inlined)
                        val _tmpAccessoryIdText_inlined: String? =
                            if (`_stmt`.isNull(_columnIndexOfAccessoryId_inlined)) null else `_stmt`.getText(
                                _columnIndexOfAccessoryId_inlined
                            )
                        // The WHERE clause already requires accessoryId to equal a bound value, so
                        // rows of this query never reach the NULL throw here.
                        _tmpAccessoryId_inlined = _tmpAccessoryIdText_inlined?.let { AccessoryId(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        // toByte keeps only the low 8 bits: a stored 300 reads back as 44 and 200
                        // as -56.
                        _tmpScheduleIdOnLock_inlined = `_stmt`.getLong(
                            _columnIndexOfScheduleIdOnLock_inlined
                        )
                            .toByte()
                        _tmpDeviceUserIdOnLock_inlined = `_stmt`.getLong(
                            _columnIndexOfDeviceUserIdOnLock_inlined
                        )
                            .toByte()
                        val _tmpLockIdText_inlined: String? =
                            if (`_stmt`.isNull(_columnIndexOfLockId_inlined)) null else `_stmt`.getText(
                                _columnIndexOfLockId_inlined
                            )
                        // As with accessoryId, lockId = ? excludes NULL rows, so this throw does
                        // not fire for this query.
                        _tmpLockId_inlined = _tmpLockIdText_inlined?.let { LockId(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        _tmpName_inlined = `_stmt`.getText(_columnIndexOfName_inlined)
                        val _tmp_inlined: String? =
                            if (`_stmt`.isNull(_columnIndexOfWeekDays_inlined)) null else `_stmt`.getText(
                                _columnIndexOfWeekDays_inlined
                            )
                        // A NULL column and empty text both give an empty set.
                        if (_tmp_inlined.isNullOrEmpty()) {
                            _tmpWeekDays_inlined = emptySet()
                        } else {
                            // Week days are stored as a ", "-separated list of numbers
                            val _result_inlined_1: Iterable<String> = _tmp_inlined.split(
                                ", ",
                            )
                            val `_tmpList_inlined`: MutableList<Int> = ArrayList()
                            // Parts that are not integers are dropped: "1, 3, 5" gives {1, 3, 5},
                            // "1, x, 3" gives {1, 3}, and "1,3" without the space stays one part
                            // that fails to parse, giving an empty set.
                            for (_item_inlined: String in _result_inlined_1) {
                                val `_tmp_1_inlined`: Int? = _item_inlined.toIntOrNull()
                                if (`_tmp_1_inlined` != null) {
                                    `_tmpList_inlined`.add(`_tmp_1_inlined`)
                                }
                            }
                            // toSet removes duplicates and keeps first-seen order, so "2, 2, 5"
                            // gives {2, 5}.
                            _tmpWeekDays_inlined = `_tmpList_inlined`.toSet()
                        }
                        // Date and time values are narrowed from long to int with toInt; their
                        // units are not interpreted here.
                        _tmpDateFrom_inlined = `_stmt`.getLong(_columnIndexOfDateFrom_inlined)
                            .toInt()
                        _tmpDateTo_inlined = `_stmt`.getLong(_columnIndexOfDateTo_inlined)
                            .toInt()
                        _tmpTimeFrom_inlined = `_stmt`.getLong(_columnIndexOfTimeFrom_inlined)
                            .toInt()
                        _tmpTimeTo_inlined = `_stmt`.getLong(_columnIndexOfTimeTo_inlined)
                            .toInt()
                        val `_tmp_2_inlined`: Int? =
                            if (`_stmt`.isNull(_columnIndexOfZoneOffset_inlined)) null else `_stmt`.getLong(
                                _columnIndexOfZoneOffset_inlined
                            ).toInt()
                        // The stored value is taken as total seconds of offset: 3600 gives +01:00
                        // and -19800 gives -05:30. ZoneOffset.ofTotalSeconds throws
                        // DateTimeException outside ±64800 (±18 hours), and a NULL column throws
                        // IllegalStateException, ending the whole read.
                        _tmpZoneOffset_inlined = `_tmp_2_inlined`?.let { ZoneOffset.ofTotalSeconds(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZoneOffset', but it was NULL.")
                        _result_inlined.add(
                            AccessoryScheduleEntity(
                                id = _tmpId_inlined,
                                accessoryId = _tmpAccessoryId_inlined,
                                scheduleIdOnLock = _tmpScheduleIdOnLock_inlined,
                                deviceUserIdOnLock = _tmpDeviceUserIdOnLock_inlined,
                                lockId = _tmpLockId_inlined,
                                name = _tmpName_inlined,
                                weekDays = _tmpWeekDays_inlined,
                                dateFrom = _tmpDateFrom_inlined,
                                dateTo = _tmpDateTo_inlined,
                                timeFrom = _tmpTimeFrom_inlined,
                                timeTo = _tmpTimeTo_inlined,
                                zoneOffset = _tmpZoneOffset_inlined,
                            ),
                        )
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result_inlined
                } finally {
                    `_stmt`.close()
                }
            }
            // Deletes exactly the rows branches 0 and 1 would return for the same arguments, since
            // the WHERE clause and bindings are the same.
            2 -> {
                val _stmt: SQLiteStatement =
                    _connection.prepare("DELETE FROM AccessoryScheduleEntity where accessoryId =? AND deviceUserIdOnLock =? AND lockId =?")
                try {
                    var _argIndex_inlined: Int = 1
                    val _tmpAccessoryIdArg_inlined: String? = (accessoryOrDeviceId as AccessoryId?)?.value
                    if (_tmpAccessoryIdArg_inlined == null) {
                        `_stmt`.bindNull(_argIndex_inlined)
                    } else {
                        `_stmt`.bindText(_argIndex_inlined, _tmpAccessoryIdArg_inlined)
                    }
                    _argIndex_inlined = 2
                    `_stmt`.bindLong(_argIndex_inlined, userId.toLong())
                    val _argIndex_inlined_1: Int = 3
                    val _tmpLockIdArg_inlined: String? = lockId?.value
                    if (_tmpLockIdArg_inlined == null) {
                        `_stmt`.bindNull(_argIndex_inlined_1)
                    } else {
                        `_stmt`.bindText(_argIndex_inlined_1, _tmpLockIdArg_inlined)
                    }
                    // One step executes the DELETE; the count of removed rows is not read, so
                    // deleting nothing is not an error.
                    `_stmt`.step()
                    // Unit keeps this branch's result non-null, unlike branch 3 when nothing
                    // matches.
                    return Unit
                } finally {
                    `_stmt`.close()
                }
            }
            3 -> {
                // The join links the button configuration's accessory to a cross reference for the
                // given lock, so a config is found only when that accessory is linked to that
                // lock.
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM ButtonConfigEntity entity JOIN LockAccessoryCrossRef crossRef ON crossRef.accessoryId = entity.accessoryId WHERE crossRef.lockId =? AND entity.accessoryId =? and entity.userId =?")
                try {
                    var _argIndex: Int = 1
                    // This branch requires both ids: a null lock id or a null stored id throws
                    // before binding, and the finally block still closes the prepared statement.
                    val _tmpLockIdArg: String? = lockId!!.value
                    if (_tmpLockIdArg == null) {
                        `_stmt`.bindNull(_argIndex)
                    } else {
                        `_stmt`.bindText(_argIndex, _tmpLockIdArg)
                    }
                    // Placeholder order here is lock id, accessory id, user id, unlike branches
                    // 0–2, matching this query's WHERE clause.
                    _argIndex = 2
                    val _tmpAccessoryIdArg: String? = (accessoryOrDeviceId as AccessoryId).value
                    if (_tmpAccessoryIdArg == null) {
                        `_stmt`.bindNull(_argIndex)
                    } else {
                        `_stmt`.bindText(_argIndex, _tmpAccessoryIdArg)
                    }
                    val _argIndex_1: Int = 3
                    `_stmt`.bindLong(_argIndex_1, userId.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(`_stmt`, "userId")
                    val _columnIndexOfButtonBitmaskRaw: Int =
                        getColumnIndexOrThrow(`_stmt`, "buttonBitmaskRaw")
                    val _columnIndexOfClickPatternRaw: Int =
                        getColumnIndexOrThrow(`_stmt`, "clickPatternRaw")
                    val _columnIndexOfActionRaw: Int = getColumnIndexOrThrow(`_stmt`, "actionRaw")
                    // SELECT * returns accessoryId from both joined tables, but the join makes
                    // them equal, so either column gives the same value.
                    val _columnIndexOfAccessoryId: Int = getColumnIndexOrThrow(`_stmt`, "accessoryId")
                    val _result_inlined: ButtonConfigEntity?
                    if (`_stmt`.step()) {
                        var _tmpId: String
                        val _tmpUserId: Byte
                        val _tmpButtonBitmaskRaw: Byte
                        val _tmpClickPatternRaw: Byte
                        val _tmpActionRaw: Byte
                        val _tmpAccessoryId: AccessoryId
                        var _tmp: String?
                        _tmpId = `_stmt`.getText(_columnIndexOfId)
                        // userId and the three raw fields are narrowed with toByte, keeping the
                        // low 8 bits; a stored 255 reads back as -1.
                        _tmpUserId = `_stmt`.getLong(_columnIndexOfUserId)
                            .toByte()
                        _tmpButtonBitmaskRaw = `_stmt`.getLong(_columnIndexOfButtonBitmaskRaw)
                            .toByte()
                        _tmpClickPatternRaw = `_stmt`.getLong(_columnIndexOfClickPatternRaw)
                            .toByte()
                        _tmpActionRaw = `_stmt`.getLong(_columnIndexOfActionRaw)
                            .toByte()
                        _tmp = if (`_stmt`.isNull(_columnIndexOfAccessoryId)) {
                            null
                        } else {
                            `_stmt`.getText(_columnIndexOfAccessoryId)
                        }
                        _tmpAccessoryId = _tmp?.let { AccessoryId(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        _result_inlined = ButtonConfigEntity(
                            id = _tmpId,
                            userId = _tmpUserId,
                            buttonBitmaskRaw = _tmpButtonBitmaskRaw,
                            clickPatternRaw = _tmpClickPatternRaw,
                            actionRaw = _tmpActionRaw,
                            accessoryId = _tmpAccessoryId,
                        )
                    } else {
                        _result_inlined = null
                    }
                    return _result_inlined
                } finally {
                    `_stmt`.close()
                }
            }
            else -> {
                // Any branch other than 0–3 lands here: fingerprints whose actions on the given
                // device belong to the given user, where that user is linked to the lock through
                // the cross reference.
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM FingerprintEntity fingerprint JOIN FingerprintActionEntity fingerprintAction ON fingerprint.id = fingerprintAction.fingerprintId AND fingerprint.deviceId = fingerprintAction.deviceId JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = fingerprintAction.userIdOnDevice WHERE crossRef.lockId =? AND fingerprintAction.deviceId =? AND fingerprintAction.userIdOnDevice =?")
                try {
                    var _argIndex: Int = 1
                    // A null lock or device id binds SQL NULL, which matches no row, giving an
                    // empty list.
                    val _tmpLockIdArg: String? = lockId?.value
                    if (_tmpLockIdArg == null) {
                        `_stmt`.bindNull(_argIndex)
                    } else {
                        `_stmt`.bindText(_argIndex, _tmpLockIdArg)
                    }
                    _argIndex = 2
                    // Read as a plain DeviceId without a cast, so this branch accepts the id from
                    // either constructor.
                    val _tmpDeviceIdArg: String? = accessoryOrDeviceId?.value
                    if (_tmpDeviceIdArg == null) {
                        `_stmt`.bindNull(_argIndex)
                    } else {
                        `_stmt`.bindText(_argIndex, _tmpDeviceIdArg)
                    }
                    val _argIndex_1: Int = 3
                    `_stmt`.bindLong(_argIndex_1, userId.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(`_stmt`, "deviceId")
                    val _columnIndexOfFingerprintIdOnDevice: Int =
                        getColumnIndexOrThrow(`_stmt`, "fingerprintIdOnDevice")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(`_stmt`, "name")
                    // The query has no DISTINCT, so a fingerprint reached through several action
                    // or cross-reference rows is added once per joined row.
                    val _result_inlined:
                            MutableList<FingerprintEntity> = ArrayList()
                    while (`_stmt`.step()) {
                        val _item: FingerprintEntity
                        val _tmpId: String
                        val _tmpDeviceId: String
                        val _tmpFingerprintIdOnDevice: Byte
                        val _tmpName: String
                        _tmpId = `_stmt`.getText(_columnIndexOfId)
                        // deviceId exists in both FingerprintEntity and FingerprintActionEntity,
                        // but the join makes them equal, so either column gives the same value.
                        _tmpDeviceId = `_stmt`.getText(_columnIndexOfDeviceId)
                        // Narrowed with toByte, keeping the low 8 bits as in the other branches.
                        _tmpFingerprintIdOnDevice = `_stmt`.getLong(
                            _columnIndexOfFingerprintIdOnDevice
                        )
                            .toByte()
                        _tmpName = `_stmt`.getText(_columnIndexOfName)
                        _item = FingerprintEntity(
                            id = _tmpId,
                            deviceId = _tmpDeviceId,
                            fingerprintIdOnDevice = _tmpFingerprintIdOnDevice,
                            name = _tmpName,
                        )
                        _result_inlined.add(_item)
                    }
                    return _result_inlined
                } finally {
                    `_stmt`.close()
                }
            }
        }
    }
}
