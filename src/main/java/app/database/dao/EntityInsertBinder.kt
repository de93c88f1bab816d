/*
 * Provides Room insert adapters for four entity tables from one class, with the constructor's kind
 * choosing both the SQL and how an entity's fields are bound. createQuery and bind read the same
 * kind, so the placeholder indexes in bind follow that query's column order, counting from 1.
 * Kinds come in pairs per table: the even one replaces a conflicting row and the odd one ignores
 * the new row, while any kind outside 0 to 5 writes splice devices with ignore. Entities arrive
 * typed as Any and are cast in each branch.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.dto.Tariff

internal class EntityInsertBinder(private val kind: Int) : EntityInsertAdapter<Any>() {
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Both branches of a pair bind identically and only the conflict clause from createQuery
        // differs, so a column change must be made in both branches and both queries.
        when (kind) {
            0 -> {
                // Passing another entity type throws ClassCastException here, before anything is
                // bound.
                entity as ScheduleEntity
                // Nullable values follow one pattern: the safe-call chain binds the value, and
                // when any link is null the elvis binds SQL NULL at the same index.
                entity.id?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                entity.accessUserId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                entity.shareId?.id?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                // Int fields are widened to Long for bindLong.
                entity.scheduleIdOnLock?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                entity.accessUserIdOnLock?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                statement.bindText(6, entity.name)
                // The list is stored as text joined with the default ", " separator, so [1, 3, 5]
                // becomes "1, 3, 5"; an empty list binds an empty string, not NULL.
                entity.weekDays?.joinToString(transform = Int::toString)
                    ?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                // Date and time fields are non-null and bound as plain ints.
                statement.bindInt(8, entity.dateFrom)
                statement.bindInt(9, entity.dateTo)
                statement.bindInt(10, entity.timeFrom)
                statement.bindInt(11, entity.timeTo)
                // The offset is stored as its count of seconds.
                entity.zoneOffset?.totalSeconds?.let { statement.bindLong(12, it.toLong()) } ?: statement.bindNull(12)
            }
            1 -> {
                // Same fields as kind 0; here an existing row with the same key is kept.
                entity as ScheduleEntity
                entity.id?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                entity.accessUserId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                entity.shareId?.id?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                entity.scheduleIdOnLock?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                entity.accessUserIdOnLock?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                statement.bindText(6, entity.name)
                entity.weekDays?.joinToString(transform = Int::toString)
                    ?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                statement.bindInt(8, entity.dateFrom)
                statement.bindInt(9, entity.dateTo)
                statement.bindInt(10, entity.timeFrom)
                statement.bindInt(11, entity.timeTo)
                entity.zoneOffset?.totalSeconds?.let { statement.bindLong(12, it.toLong()) } ?: statement.bindNull(12)
            }
            2 -> {
                entity as SmartXDeviceEntity
                entity.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // Instants are stored as epoch milliseconds.
                entity.lockTimeSyncedAt?.toEpochMilli()?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
                entity.lockTime?.toEpochMilli()?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
                entity.crc?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                entity.preAlarmVolume?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                entity.soundVolume?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
                entity.preAlarmDelayMs?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
                // Booleans become 1 or 0, with null kept as NULL.
                entity.alarmEnabled?.let { statement.bindLong(8, if (it) 1L else 0L) } ?: statement.bindNull(8)
                // Only the wrapped numeric value is stored, not the object.
                entity.monitoringModeBackend?.value?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
            }
            3 -> {
                entity as SmartXDeviceEntity
                entity.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                entity.lockTimeSyncedAt?.toEpochMilli()?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
                entity.lockTime?.toEpochMilli()?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
                entity.crc?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                entity.preAlarmVolume?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                entity.soundVolume?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
                entity.preAlarmDelayMs?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
                entity.alarmEnabled?.let { statement.bindLong(8, if (it) 1L else 0L) } ?: statement.bindNull(8)
                entity.monitoringModeBackend?.value?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
            }
            4 -> {
                entity as SmartXHandTransmitterEntity
                entity.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                entity.mode?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
            }
            5 -> {
                entity as SmartXHandTransmitterEntity
                entity.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                entity.mode?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
            }
            else -> {
                // Any kind not matched above lands here, so an unknown kind binds as a splice
                // device and fails this cast for any other entity.
                entity as SpliceDeviceEntity
                entity.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // gsmLevel is non-null and is always bound.
                statement.bindLong(2, entity.gsmLevel.toLong())
                entity.lastSyncAt?.toEpochMilli()?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
                entity.trackingMode?.value?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                // The tariff is stored by name; the when has no else, so adding a Tariff case
                // breaks compilation here until it is given a name.
                entity.tariff?.let {
                    when (it) {
                        Tariff.Basic -> "Basic"
                        Tariff.Professional -> "Professional"
                    }
                }?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
                entity.monitoringModeBackend?.value?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
            }
        }
    }

    /**
     * Must return the same table and column list that bind assumes for this kind.
     */
    override fun createQuery(): String = when (kind) {
        // OR REPLACE makes SQLite delete a row that conflicts on a unique key and insert the new
        // one; OR IGNORE in the odd kinds skips the new row and keeps the old one.
        0 -> "INSERT OR REPLACE INTO `ScheduleEntity` (`id`,`accessUserId`,`shareId`,`scheduleIdOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR IGNORE INTO `ScheduleEntity` (`id`,`accessUserId`,`shareId`,`scheduleIdOnLock`,`accessUserIdOnLock`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `SmartXDeviceEntity` (`id`,`lockTimeSyncedAt`,`lockTime`,`crc`,`preAlarmVolume`,`soundVolume`,`preAlarmDelayMs`,`alarmEnabled`,`monitoringModeBackend`) VALUES (?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR IGNORE INTO `SmartXDeviceEntity` (`id`,`lockTimeSyncedAt`,`lockTime`,`crc`,`preAlarmVolume`,`soundVolume`,`preAlarmDelayMs`,`alarmEnabled`,`monitoringModeBackend`) VALUES (?,?,?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `SmartXHandTransmitterEntity` (`id`,`mode`) VALUES (?,?)"
        5 -> "INSERT OR IGNORE INTO `SmartXHandTransmitterEntity` (`id`,`mode`) VALUES (?,?)"
        else -> "INSERT OR IGNORE INTO `SpliceDeviceEntity` (`id`,`gsmLevel`,`lastSyncAt`,`trackingMode`,`tariff`,`monitoringModeBackend`) VALUES (?,?,?,?,?,?)"
    }
}
