/*
 * Runs one of four statements keyed by a share id, chosen by kind when the object is invoked with
 * an open connection. Kinds 0 and 1 delete the OnlineSharingEntity or ScheduleEntity rows for that
 * share and return Unit. Kind 2 and every other kind select the matching ScheduleEntity rows and
 * return them as an ArrayList, so the caller must cast the Any? result to what its kind produces.
 * Each branch prepares its own statement, binds the share id as parameter 1 and closes the
 * statement in a finally block, including when reading a row throws.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.ShareId
import java.time.ZoneOffset

@Suppress("SpellCheckingInspection")
class ShareScheduleQuery(
    val shareId: ShareId?,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * The connection is only borrowed: each branch closes its statement but leaves the connection
     * open for the caller.
     */
    override fun invoke(_connection: SQLiteConnection): Any? =
        when (kind) {
            0 -> {
                // When shareId or its id is null, the parameter is NULL, and since shareId = NULL
                // is never true in SQL, nothing is deleted.
                val _stmt = _connection.prepare("DELETE FROM OnlineSharingEntity WHERE shareId =?")
                try {
                    val _tmp = shareId?.id
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
                    // A single step runs the delete, and its Boolean result is ignored since a
                    // DELETE yields no rows.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            1 -> {
                // Same as kind 0 but for ScheduleEntity, with the same NULL behaviour: a null
                // share id deletes no schedules.
                val _stmt = _connection.prepare("DELETE FROM ScheduleEntity WHERE shareId =?")
                try {
                    val _tmp = shareId?.id
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            2 -> {
                val _sql = "SELECT schedule.* FROM ScheduleEntity schedule WHERE schedule.shareId =?"
                val _stmt = _connection.prepare(_sql)
                val _result = ArrayList<ScheduleEntity>()
                try {
                    // Unlike the other branches, a null shareId throws NullPointerException here
                    // instead of binding NULL, and the finally block still closes the statement.
                    val _tmp = shareId!!.id
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
                    // Column positions are looked up once, before the loop, and each lookup fails
                    // if the result lacks that column. A renamed column therefore stops the whole
                    // query instead of reading the wrong one.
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
                    // Each step moves to the next matching row, and an empty result leaves the
                    // loop at once and returns an empty list.
                    while (_stmt.step()) {
                        val _tmpId = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId)
                        val _tmpId_1: ScheduleId? = _tmpId?.let { ScheduleId(it) }
                        if (_tmpId_1 == null) {
                            // A NULL id aborts the whole read: rows already collected are
                            // discarded and the exception reaches the caller.
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.ScheduleId', but it was NULL.")
                        }
                        val _tmpAccessUserId: String? = if (_stmt.isNull(_columnIndexOfAccessUserId)) null else _stmt.getText(_columnIndexOfAccessUserId)
                        val _tmpAccessUserId_1: AccessUserId? = _tmpAccessUserId?.let { AccessUserId(it) }
                        val _tmpShareId: String? = if (_stmt.isNull(_columnIndexOfShareId)) null else _stmt.getText(_columnIndexOfShareId)
                        val _tmpShareId_1: ShareId? = _tmpShareId?.let { ShareId(it) }
                        // toByte keeps only the low eight bits, so a stored 200 reads as -56 and
                        // 256 as 0, while NULL stays null.
                        val _tmpScheduleIdOnLock: Byte? = if (_stmt.isNull(_columnIndexOfScheduleIdOnLock)) null else _stmt.getLong(_columnIndexOfScheduleIdOnLock).toByte()
                        val _tmpAccessUserIdOnLock: Byte? = if (_stmt.isNull(_columnIndexOfAccessUserIdOnLock)) null else _stmt.getLong(_columnIndexOfAccessUserIdOnLock).toByte()
                        val _tmpName: String = _stmt.getText(_columnIndexOfName)
                        val _tmp_1 = _stmt.isNull(_columnIndexOfWeekDays)
                        val _tmpRaw: String? = if (_tmp_1) null else _stmt.getText(_columnIndexOfWeekDays)
                        // Week days are stored as a ", "-separated list; unparsable entries are skipped
                        val _tmpWeekDays: Set<Int> =
                            if (_tmpRaw != null && _tmpRaw.isNotEmpty()) {
                                // For "1, 3, 5" this yields {1, 3, 5}. "1,3" has no ", " so it
                                // stays one piece, fails to parse and gives an empty set, and
                                // repeats such as "2, 2" collapse to {2}.
                                _tmpRaw.split(", ").mapNotNullTo(ArrayList()) {
                                    it.toIntOrNull()
                                }.toSet()
                            } else {
                                // A NULL column and an empty column both give an empty set, so the
                                // two cannot be told apart after reading.
                                emptySet()
                            }
                        val _tmpDateFrom: Int
                        // Dates and times are read as longs and narrowed to Int, which drops the
                        // high 32 bits, so a stored 4294967297 reads as 1.
                        _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom).toInt()
                        val _tmpDateTo: Int
                        _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo).toInt()
                        val _tmpTimeFrom: Int
                        _tmpTimeFrom = _stmt.getLong(_columnIndexOfTimeFrom).toInt()
                        val _tmpTimeTo: Int
                        _tmpTimeTo = _stmt.getLong(_columnIndexOfTimeTo).toInt()
                        val _tmpZoneOffsetRaw: Int? = if (_stmt.isNull(_columnIndexOfZoneOffset)) null else _stmt.getLong(_columnIndexOfZoneOffset).toInt()
                        // The offset is stored in total seconds, so 3600 becomes +01:00 and -19800
                        // becomes -05:30. ZoneOffset.ofTotalSeconds throws DateTimeException
                        // outside ±18 hours (±64800 seconds).
                        val _tmpZoneOffset: ZoneOffset? = _tmpZoneOffsetRaw?.let { ZoneOffset.ofTotalSeconds(it) }
                        if (_tmpZoneOffset == null) {
                            // A schedule cannot be built without an offset, so a NULL zoneOffset
                            // ends the read just as a NULL id does.
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZoneOffset', but it was NULL.")
                        }
                        // Arguments follow the ScheduleEntity constructor's positional order.
                        // Adding or reordering a column means updating both this list and the one
                        // in the other select branch.
                        _result.add(
                            ScheduleEntity(
                                _tmpId_1,
                                _tmpAccessUserId_1,
                                _tmpShareId_1,
                                _tmpScheduleIdOnLock,
                                _tmpAccessUserIdOnLock,
                                _tmpName,
                                _tmpWeekDays,
                                _tmpDateFrom,
                                _tmpDateTo,
                                _tmpTimeFrom,
                                _tmpTimeTo,
                                _tmpZoneOffset,
                            ),
                        )
                    }
                } finally {
                    _stmt.close()
                }
                // Returned after the finally has closed the statement, as a mutable ArrayList that
                // the call site sees only as Any?.
                _result
            }

            else -> {
                // This default branch handles any kind other than 0, 1 and 2. It reads exactly
                // like kind 2, except that a null shareId binds NULL and returns an empty list
                // instead of throwing.
                val _sql = "SELECT schedule.* FROM ScheduleEntity schedule WHERE shareId =?"
                val _stmt = _connection.prepare(_sql)
                val _result = ArrayList<ScheduleEntity>()
                try {
                    val _tmp = shareId?.id
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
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
                    // The row mapping below repeats kind 2 field for field, so a change to one
                    // branch has to be copied to the other.
                    while (_stmt.step()) {
                        val _tmpId = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId)
                        val _tmpId_1: ScheduleId? = _tmpId?.let { ScheduleId(it) }
                        if (_tmpId_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.ScheduleId', but it was NULL.")
                        }
                        val _tmpAccessUserId: String? = if (_stmt.isNull(_columnIndexOfAccessUserId)) null else _stmt.getText(_columnIndexOfAccessUserId)
                        val _tmpAccessUserId_1: AccessUserId? = _tmpAccessUserId?.let { AccessUserId(it) }
                        val _tmpShareId: String? = if (_stmt.isNull(_columnIndexOfShareId)) null else _stmt.getText(_columnIndexOfShareId)
                        val _tmpShareId_1: ShareId? = _tmpShareId?.let { ShareId(it) }
                        val _tmpScheduleIdOnLock: Byte? = if (_stmt.isNull(_columnIndexOfScheduleIdOnLock)) null else _stmt.getLong(_columnIndexOfScheduleIdOnLock).toByte()
                        val _tmpAccessUserIdOnLock: Byte? = if (_stmt.isNull(_columnIndexOfAccessUserIdOnLock)) null else _stmt.getLong(_columnIndexOfAccessUserIdOnLock).toByte()
                        val _tmpName: String = _stmt.getText(_columnIndexOfName)
                        val _tmp_1 = _stmt.isNull(_columnIndexOfWeekDays)
                        val _tmpWeekDays: Set<Int>
                        val _tmpRaw: String? = if (_tmp_1) null else _stmt.getText(_columnIndexOfWeekDays)
                        // Week days are stored as a ", "-separated list; unparsable entries are skipped
                        if (_tmpRaw != null && _tmpRaw.isNotEmpty()) {
                            _tmpWeekDays =
                                _tmpRaw
                                    .split(", ").mapNotNullTo(ArrayList()) {
                                        it.toIntOrNull()
                                    }.toSet()
                        } else {
                            // A NULL or empty column lands here, exactly as in kind 2.
                            _tmpWeekDays = emptySet()
                        }
                        val _tmpDateFrom: Int
                        _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom).toInt()
                        val _tmpDateTo: Int
                        _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo).toInt()
                        val _tmpTimeFrom: Int
                        _tmpTimeFrom = _stmt.getLong(_columnIndexOfTimeFrom).toInt()
                        val _tmpTimeTo: Int
                        _tmpTimeTo = _stmt.getLong(_columnIndexOfTimeTo).toInt()
                        val _tmpZoneOffsetRaw: Int? = if (_stmt.isNull(_columnIndexOfZoneOffset)) null else _stmt.getLong(_columnIndexOfZoneOffset).toInt()
                        // Same total-seconds reading as in kind 2: a stored 0 gives UTC, shown as
                        // Z.
                        val _tmpZoneOffset: ZoneOffset? = _tmpZoneOffsetRaw?.let { ZoneOffset.ofTotalSeconds(it) }
                        if (_tmpZoneOffset == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZoneOffset', but it was NULL.")
                        }
                        _result.add(
                            ScheduleEntity(
                                _tmpId_1,
                                _tmpAccessUserId_1,
                                _tmpShareId_1,
                                _tmpScheduleIdOnLock,
                                _tmpAccessUserIdOnLock,
                                _tmpName,
                                _tmpWeekDays,
                                _tmpDateFrom,
                                _tmpDateTo,
                                _tmpTimeFrom,
                                _tmpTimeTo,
                                _tmpZoneOffset,
                            ),
                        )
                    }
                } finally {
                    // Closed even when a row throws, so the prepared statement never outlives the
                    // call.
                    _stmt.close()
                }
                _result
            }
        }
}
