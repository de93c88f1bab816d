/*
 * Turns one entity or partial-update object into a bound SQLite UPDATE or DELETE, with the integer
 * kind choosing both the SQL text in createQuery and the matching branch in bind. Room prepares
 * the statement from createQuery and then calls bind for each value before executing it. The
 * placeholder count and order in each SQL string must therefore match the indices bound in the
 * branch with the same kind. Each UPDATE rewrites every listed column, the key columns included,
 * and then repeats the key values at the end for its WHERE clause. Any kind outside 0 to 9 falls
 * through to the SpliceDeviceEntity update in both methods.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate
import com.bravenex.ralsarix.core.dto.Tariff
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

// kind selects the table and the statement (update or delete) this adapter writes
class EntityUpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * Each string pairs with the bind branch of the same kind, so editing a column list means
     * shifting that branch's indices too. For example, kind 0 has seven placeholders: five SET
     * columns followed by two WHERE keys.
     */
    override fun createQuery(): String = when (kind) {
        // OR ABORT makes SQLite stop this statement and undo its changes on a constraint conflict.
        // The key columns are set to the same values that are bound again in WHERE.
        0 -> "UPDATE OR ABORT `LockAccessUserCrossRef` SET " +
            "`accessUserId` = ?,`lockId` = ?,`hasRemoteAccess` = ?," +
            "`userIdOnLock` = ?,`level` = ? " +
            "WHERE `accessUserId` = ? AND `lockId` = ?"
        // Deletes by composite key, so only the accessory id and lock id are read from the entity
        // and its other fields are ignored.
        1 -> "DELETE FROM `LockAccessoryCrossRef` " +
            "WHERE `accessoryId` = ? AND `lockId` = ?"
        2 -> "UPDATE OR ABORT `LockAccessoryCrossRef` SET " +
            "`accessoryId` = ?,`lockId` = ?," +
            "`deviceUserIdOnLock` = ?,`deviceUserIdOnAccessory` = ? " +
            "WHERE `accessoryId` = ? AND `lockId` = ?"
        3 -> "DELETE FROM `LockBridgeCrossRef` " +
            "WHERE `bridgeId` = ? AND `lockId` = ?"
        4 -> "UPDATE OR ABORT `LockBridgeCrossRef` SET " +
            "`lockId` = ?,`bridgeId` = ?,`bridgeUserOnLockId` = ? " +
            "WHERE `bridgeId` = ? AND `lockId` = ?"
        // OR IGNORE skips a conflicting row instead of raising an error, unlike the ABORT kinds.
        5 -> "UPDATE OR IGNORE `LogEntity` SET " +
            "`id` = ?,`deviceId` = ?,`userFirstName` = ?," +
            "`userLastName` = ?,`action` = ?,`timestamp` = ? " +
            "WHERE `id` = ?"
        // Deletes by id alone, so bind branch 6 binds a single placeholder.
        6 -> "DELETE FROM `ScheduleEntity` WHERE `id` = ?"
        7 -> "UPDATE OR ABORT `ScheduleEntity` SET " +
            "`id` = ?,`accessUserId` = ?,`shareId` = ?," +
            "`scheduleIdOnLock` = ?,`accessUserIdOnLock` = ?,`name` = ?," +
            "`weekDays` = ?,`dateFrom` = ?,`dateTo` = ?," +
            "`timeFrom` = ?,`timeTo` = ?,`zoneOffset` = ? " +
            "WHERE `id` = ?"
        // Same columns and placeholder order as kind 7; only the conflict clause differs, so bind
        // branches 7 and 8 are identical.
        8 -> "UPDATE OR IGNORE `ScheduleEntity` SET " +
            "`id` = ?,`accessUserId` = ?,`shareId` = ?," +
            "`scheduleIdOnLock` = ?,`accessUserIdOnLock` = ?,`name` = ?," +
            "`weekDays` = ?,`dateFrom` = ?,`dateTo` = ?," +
            "`timeFrom` = ?,`timeTo` = ?,`zoneOffset` = ? " +
            "WHERE `id` = ?"
        // Writes the SmartXDeviceEntity table from a SmartXPartialUpdate in branch 9. Only these
        // six columns change, and any other columns of the row keep their stored values.
        9 -> "UPDATE OR ABORT `SmartXDeviceEntity` SET " +
            "`id` = ?,`preAlarmVolume` = ?,`soundVolume` = ?," +
            "`preAlarmDelayMs` = ?,`alarmEnabled` = ?,`monitoringModeBackend` = ? " +
            "WHERE `id` = ?"
        else -> "UPDATE OR ABORT `SpliceDeviceEntity` SET " +
            "`id` = ?,`gsmLevel` = ?,`lastSyncAt` = ?," +
            "`trackingMode` = ?,`tariff` = ?,`monitoringModeBackend` = ? " +
            "WHERE `id` = ?"
    }

    /**
     * Each branch casts value to the type its kind expects, so passing the wrong object throws
     * ClassCastException before anything is bound. Nullable fields bind SQL NULL through the run
     * fallback.
     */
    override fun bind(statement: SQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                val entity = value as LockAccessUserCrossRef
                // The let block returns Unit, which is never null, so run executes only when the
                // field itself is null; the id wrapper is unwrapped through value.
                entity.accessUserId?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                entity.lockId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                // The Boolean is stored as the integer 1 or 0.
                statement.bindLong(3, if (entity.hasRemoteAccess) 1L else 0L)
                statement.bindLong(4, entity.userIdOnLock.toLong())
                entity.level?.let { statement.bindLong(5, it.value.toLong()) } ?: run { statement.bindNull(5) }
                // Indices 6 and 7 repeat the keys for WHERE. If a key is null, the condition
                // compares with NULL, which never matches in SQL, so no row is updated.
                entity.accessUserId?.let { statement.bindText(6, it.value) } ?: run { statement.bindNull(6) }
                entity.lockId?.let { statement.bindText(7, it.value) } ?: run { statement.bindNull(7) }
            }
            1 -> {
                val entity = value as LockAccessoryCrossRef
                // Binds only the two WHERE keys for the delete of kind 1, in the order accessoryId
                // then lockId.
                entity.accessoryId?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                entity.lockId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
            }
            2 -> {
                val entity = value as LockAccessoryCrossRef
                entity.accessoryId?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                entity.lockId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                // Both per-device user ids are non-null numbers widened to Long.
                statement.bindLong(3, entity.deviceUserIdOnLock.toLong())
                statement.bindLong(4, entity.deviceUserIdOnAccessory.toLong())
                entity.accessoryId?.let { statement.bindText(5, it.value) } ?: run { statement.bindNull(5) }
                entity.lockId?.let { statement.bindText(6, it.value) } ?: run { statement.bindNull(6) }
            }
            3 -> {
                val entity = value as LockBridgeCrossRef
                // Binds the two WHERE keys of kind 3, bridge id first to match the SQL.
                entity.bridgeId?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                entity.lockId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
            }
            4 -> {
                val entity = value as LockBridgeCrossRef
                // Lock id comes first here because kind 4's SET list starts with lockId. The WHERE
                // keys at 4 and 5 switch to bridgeId then lockId.
                entity.lockId?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                entity.bridgeId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                // bridgeUserOnLockId is non-null and widened to Long.
                statement.bindLong(3, entity.bridgeUserOnLockId.toLong())
                entity.bridgeId?.let { statement.bindText(4, it.value) } ?: run { statement.bindNull(4) }
                entity.lockId?.let { statement.bindText(5, it.value) } ?: run { statement.bindNull(5) }
            }
            5 -> {
                val entity = value as LogEntity
                // The log id is unwrapped through id, while the device id below uses value.
                val _tmpId: String? = entity.id?.id
                _tmpId?.let { statement.bindText(1, it) } ?: run { statement.bindNull(1) }
                entity.deviceId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                entity.userFirstName?.let { statement.bindText(3, it) } ?: run { statement.bindNull(3) }
                entity.userLastName?.let { statement.bindText(4, it) } ?: run { statement.bindNull(4) }
                // action is bound as non-null text, with no NULL fallback.
                statement.bindText(5, entity.action)
                // The Instant is stored as epoch milliseconds, so a time 1.5 seconds after the
                // epoch binds 1500.
                entity.timestamp?.let { statement.bindLong(6, it.toEpochMilli()) } ?: run { statement.bindNull(6) }
                // The same id is read again to fill the WHERE placeholder at index 7.
                val _tmpId_1: String? = entity.id?.id
                _tmpId_1?.let { statement.bindText(7, it) } ?: run { statement.bindNull(7) }
            }
            6 -> {
                val entity = value as ScheduleEntity
                // Only the schedule id is bound for the delete of kind 6.
                entity.id?.let { statement.bindText(1, it.id) } ?: run { statement.bindNull(1) }
            }
            7 -> {
                val entity = value as ScheduleEntity
                entity.id?.let { statement.bindText(1, it.id) } ?: run { statement.bindNull(1) }
                entity.accessUserId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                entity.shareId?.let { statement.bindText(3, it.id) } ?: run { statement.bindNull(3) }
                // The on-lock numbers are nullable here and widened to Long when present.
                entity.scheduleIdOnLock?.let { statement.bindLong(4, it.toLong()) } ?: run { statement.bindNull(4) }
                entity.accessUserIdOnLock?.let { statement.bindLong(5, it.toLong()) } ?: run { statement.bindNull(5) }
                statement.bindText(6, entity.name)
                // joinToString uses the default separator ", ", so elements whose toString gives
                // 1, 3 and 5 bind the text "1, 3, 5". An empty list binds zero-length text rather
                // than NULL.
                entity.weekDays?.joinToString { it.toString() }?.let { statement.bindText(7, it) } ?: run { statement.bindNull(7) }
                // The two dates go through bindInt, while the two times are widened to Long.
                statement.bindInt(8, entity.dateFrom)
                statement.bindInt(9, entity.dateTo)
                statement.bindLong(10, entity.timeFrom.toLong())
                statement.bindLong(11, entity.timeTo.toLong())
                // The offset is stored as total seconds, so an offset of +02:00 binds 7200.
                entity.zoneOffset?.totalSeconds?.let { statement.bindLong(12, it.toLong()) } ?: run { statement.bindNull(12) }
                val _tmpId_1: String? = entity.id?.id
                // Index 13 repeats the id for the WHERE clause of kind 7.
                _tmpId_1?.let { statement.bindText(13, it) } ?: run { statement.bindNull(13) }
            }
            8 -> {
                val entity = value as ScheduleEntity
                // Binds exactly as branch 7 does, because kind 8 differs only in its conflict
                // clause.
                entity.id?.let { statement.bindText(1, it.id) } ?: run { statement.bindNull(1) }
                entity.accessUserId?.let { statement.bindText(2, it.value) } ?: run { statement.bindNull(2) }
                entity.shareId?.let { statement.bindText(3, it.id) } ?: run { statement.bindNull(3) }
                entity.scheduleIdOnLock?.let { statement.bindLong(4, it.toLong()) } ?: run { statement.bindNull(4) }
                entity.accessUserIdOnLock?.let { statement.bindLong(5, it.toLong()) } ?: run { statement.bindNull(5) }
                statement.bindText(6, entity.name)
                entity.weekDays?.joinToString { it.toString() }?.let { statement.bindText(7, it) } ?: run { statement.bindNull(7) }
                statement.bindInt(8, entity.dateFrom)
                statement.bindInt(9, entity.dateTo)
                statement.bindLong(10, entity.timeFrom.toLong())
                statement.bindLong(11, entity.timeTo.toLong())
                entity.zoneOffset?.totalSeconds?.let { statement.bindLong(12, it.toLong()) } ?: run { statement.bindNull(12) }
                val _tmpId_1: String? = entity.id?.id
                _tmpId_1?.let { statement.bindText(13, it) } ?: run { statement.bindNull(13) }
            }
            9 -> {
                val entity = value as SmartXPartialUpdate
                // The partial update's id is unwrapped through value and bound at both 1 and 7.
                val _tmpId: String? = entity.id?.value
                _tmpId?.let { statement.bindText(1, it) } ?: run { statement.bindNull(1) }
                // The volume and delay fields are nullable, so a missing value writes NULL over
                // the stored column.
                entity.preAlarmVolume?.let { statement.bindLong(2, it.toLong()) } ?: run { statement.bindNull(2) }
                entity.soundVolume?.let { statement.bindLong(3, it.toLong()) } ?: run { statement.bindNull(3) }
                entity.preAlarmDelayMs?.let { statement.bindLong(4, it.toLong()) } ?: run { statement.bindNull(4) }
                // alarmEnabled is stored as 1 or 0.
                statement.bindLong(5, if (entity.alarmEnabled) 1L else 0L)
                // The backend monitoring mode is stored as its integer value.
                entity.monitoringModeBackend?.let { statement.bindLong(6, it.value.toLong()) } ?: run { statement.bindNull(6) }
                val _tmpId_1: String? = entity.id?.value
                _tmpId_1?.let { statement.bindText(7, it) } ?: run { statement.bindNull(7) }
            }
            else -> {
                // This branch handles every kind not matched above, so an unknown kind casts its
                // value to SpliceDeviceEntity.
                val entity = value as SpliceDeviceEntity
                entity.id?.let { statement.bindText(1, it.value) } ?: run { statement.bindNull(1) }
                // gsmLevel is non-null and widened to Long.
                statement.bindLong(2, entity.gsmLevel.toLong())
                // The last sync time is stored as epoch milliseconds, or NULL when absent.
                entity.lastSyncAt?.let { statement.bindLong(3, it.toEpochMilli()) } ?: run { statement.bindNull(3) }
                entity.trackingMode?.let { statement.bindLong(4, it.value.toLong()) } ?: run { statement.bindNull(4) }
                // The tariff is stored as its name in text. Because this when is used as an
                // expression, it must cover every Tariff case, so a new case needs its own text
                // here.
                entity.tariff?.let { statement.bindText(5, when (it) { Tariff.Basic -> "Basic"; Tariff.Professional -> "Professional" }) } ?: run { statement.bindNull(5) }
                entity.monitoringModeBackend?.let { statement.bindLong(6, it.value.toLong()) } ?: run { statement.bindNull(6) }
                // Index 7 repeats the device id for the WHERE clause.
                val _tmpId_1: String? = entity.id?.value
                _tmpId_1?.let { statement.bindText(7, it) } ?: run { statement.bindNull(7) }
            }
        }
    }
}
