/*
 * Runs one of two SQL statements on a given connection and returns the result typed as Any: mode 0
 * deletes a LockAccessUserCrossRef row and returns Unit, and any other mode reads ScheduleEntity
 * rows into a List<ScheduleEntity>. Both ids are bound as text, or as SQL NULL when absent, and
 * each invoke prepares, steps and closes its own statement, so callers must cast the result to
 * match the mode they chose.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.ShareId
import java.time.ZoneOffset

// Mode 0 removes the link between lock and access user; other modes load the user's schedules for the lock.
class AccessUserLockQuery(val accessUserId: AccessUserId?, val lockId: LockId?, val mode: Int) : Function1<SQLiteConnection, Any> {
    /**
     * Takes the lock id first, unlike the primary constructor, and fixes mode 0, so objects built
     * this way perform the delete and return Unit.
     */
    constructor(lockId: LockId?, accessUserId: AccessUserId?) : this(accessUserId, lockId, 0)

    /**
     * Both paths close the statement in a finally block, so an exception from binding, stepping or
     * row mapping still releases it and then reaches the caller.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        if (mode == 0) {
            val _stmt = connection.prepare("DELETE FROM LockAccessUserCrossRef WHERE lockId =? AND accessUserId =?")
            try {
                // Placeholder 1 is lockId and placeholder 2 is accessUserId, the reverse of the
                // primary constructor's parameter order.
                var _argIndex = 1
                val _tmp = lockId?.value
                // A null id binds NULL, and because lockId = NULL is never true in SQL, the delete
                // then removes no rows.
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1 = accessUserId?.value
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                // A single step runs the DELETE; its outcome is not checked, so removing a link
                // that does not exist passes silently.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        // A schedule is returned when its accessUserId matches and that user has a cross-ref row
        // for the lock; only the cross-ref's lockId is compared with the lock.
        val _stmt = connection.prepare("SELECT schedule.* FROM ScheduleEntity schedule JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = schedule.accessUserId WHERE schedule.accessUserId =? AND crossRef.lockId = ?")
        try {
            var _argIndex = 1
            val _tmp = accessUserId?.value
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 2
            // Only mode 1 accepts a missing lock id
            val _tmp_1 = if (mode == 1) lockId?.value else lockId!!.value
            // In any mode other than 0 or 1, a null lockId has already thrown NullPointerException
            // above; in mode 1 it binds NULL, so the join matches nothing and the list comes back
            // empty.
            if (_tmp_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp_1)
            }
            // Each lookup throws if the result lacks that column, so a schema mismatch fails
            // before any row is read.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccessUserId = getColumnIndexOrThrow(_stmt, "accessUserId")
            val _columnIndexOfShareId = getColumnIndexOrThrow(_stmt, "shareId")
            val _columnIndexOfScheduleIdOnLock = getColumnIndexOrThrow(_stmt, "scheduleIdOnLock")
            val _columnIndexOfAccessUserIdOnLock = getColumnIndexOrThrow(_stmt, "accessUserIdOnLock")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfWeekDays = getColumnIndexOrThrow(_stmt, "weekDays")
            val _columnIndexOfDateFrom = getColumnIndexOrThrow(_stmt, "dateFrom")
            val _columnIndexOfDateTo = getColumnIndexOrThrow(_stmt, "dateTo")
            val _columnIndexOfTimeFrom = getColumnIndexOrThrow(_stmt, "timeFrom")
            val _columnIndexOfTimeTo = getColumnIndexOrThrow(_stmt, "timeTo")
            val _columnIndexOfZoneOffset = getColumnIndexOrThrow(_stmt, "zoneOffset")
            val _result = mutableListOf<ScheduleEntity>()
            // With no matching rows the loop never runs and an empty list, not null, is returned.
            while (_stmt.step()) {
                val _tmpId: ScheduleId
                val _tmpString: String?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpString = null
                } else {
                    _tmpString = _stmt.getText(_columnIndexOfId)
                }
                // A NULL id aborts the whole read with IllegalStateException and discards rows
                // already mapped.
                _tmpId = ScheduleId(_tmpString ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.ScheduleId', but it was NULL."))
                val _tmpAccessUserId: AccessUserId?
                val _tmpString_1: String?
                if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                    _tmpString_1 = null
                } else {
                    _tmpString_1 = _stmt.getText(_columnIndexOfAccessUserId)
                }
                _tmpAccessUserId = if (_tmpString_1 == null) null else AccessUserId(_tmpString_1)
                val _tmpShareId: ShareId?
                val _tmpString_2: String?
                if (_stmt.isNull(_columnIndexOfShareId)) {
                    _tmpString_2 = null
                } else {
                    _tmpString_2 = _stmt.getText(_columnIndexOfShareId)
                }
                _tmpShareId = if (_tmpString_2 == null) null else ShareId(_tmpString_2)
                val _tmpScheduleIdOnLock: Byte?
                if (_stmt.isNull(_columnIndexOfScheduleIdOnLock)) {
                    _tmpScheduleIdOnLock = null
                } else {
                    // Narrowing to Byte keeps only the low 8 bits as a signed value: 5 stays 5,
                    // 200 becomes -56 and 300 becomes 44.
                    _tmpScheduleIdOnLock = _stmt.getLong(_columnIndexOfScheduleIdOnLock).toInt().toByte()
                }
                val _tmpAccessUserIdOnLock: Byte?
                if (_stmt.isNull(_columnIndexOfAccessUserIdOnLock)) {
                    _tmpAccessUserIdOnLock = null
                } else {
                    _tmpAccessUserIdOnLock = _stmt.getLong(_columnIndexOfAccessUserIdOnLock).toInt().toByte()
                }
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpWeekDays: Set<Int>
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfWeekDays)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfWeekDays)
                }
                // Text is split on comma plus space: "1, 3, 5" gives {1, 3, 5} and "2, 2" gives
                // {2}, while "1,3" stays one piece that does not parse, giving an empty set; NULL
                // or empty text also gives an empty set.
                _tmpWeekDays = if (_tmp_2 != null && _tmp_2.isNotEmpty()) _tmp_2.split(", ").mapNotNull { it.toIntOrNull() }.toSet() else emptySet()
                val _tmpDateFrom: Int
                _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom).toInt()
                val _tmpDateTo: Int
                _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo).toInt()
                val _tmpTimeFrom: Int
                _tmpTimeFrom = _stmt.getLong(_columnIndexOfTimeFrom).toInt()
                val _tmpTimeTo: Int
                _tmpTimeTo = _stmt.getLong(_columnIndexOfTimeTo).toInt()
                val _tmpZoneOffset: ZoneOffset
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfZoneOffset)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfZoneOffset).toInt()
                }
                // The column holds total seconds, so 3600 gives +01:00 and -19800 gives -05:30;
                // NULL throws IllegalStateException, and values beyond ±64800 make ofTotalSeconds
                // throw DateTimeException.
                _tmpZoneOffset = ZoneOffset.ofTotalSeconds(_tmp_3 ?: error("Expected NON-NULL 'java.time.ZoneOffset', but it was NULL."))
                // Arguments are positional, so their order must match ScheduleEntity's constructor
                // parameters.
                _result.add(ScheduleEntity(_tmpId,_tmpAccessUserId,_tmpShareId,_tmpScheduleIdOnLock,_tmpAccessUserIdOnLock,_tmpName,_tmpWeekDays,_tmpDateFrom,_tmpDateTo,_tmpTimeFrom,_tmpTimeTo,_tmpZoneOffset))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
