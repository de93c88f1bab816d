/*
 * Binds one Cfa3100DeviceEntity into a twelve-column insert on the Cfa3100DeviceEntity table, with
 * kind choosing whether a conflicting row is overwritten or kept. createQuery supplies the SQL,
 * and bind fills its twelve placeholders in the same column order. Each nullable field becomes
 * either NULL or a value of a type the table can hold: text, an integer or a blob. Ids, counters
 * and instants are written directly as text or numbers. Enum-like settings go through static
 * converters on LockRelationsDaoImpl or a fixed string table, and the auto-lock time is packed
 * into bytes.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import app.database.dao.LockRelationsDaoImpl
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

@Suppress("SpellCheckingInspection")
class Cfa3100DeviceEntityInsertAdapter(
    val __converter: LockRelationsDaoImpl,
    val kind: Int,
) : EntityInsertAdapter<Cfa3100DeviceEntity>() {
    /**
     * Kind 0 gives INSERT OR REPLACE, so a row that clashes with a uniqueness constraint is
     * deleted and the new one written. Every other kind, for example 1, gives INSERT OR IGNORE,
     * which keeps the stored row and silently skips the new one.
     */
    override fun createQuery(): String =
        when (kind) {
            0 -> "INSERT OR REPLACE INTO `Cfa3100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR IGNORE INTO `Cfa3100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Placeholder numbers 1 to 12 follow the column list in createQuery. Reordering columns there
     * without renumbering here would store values under the wrong columns.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: Cfa3100DeviceEntity,
    ) {
        // The id wrapper is stored by its text value, and a missing wrapper or a null value both
        // bind NULL.
        val _tmpId = entity.id
        val _tmp: String? = _tmpId?.value
        if (_tmp == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, _tmp)
        }
        if (entity.crc == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, entity.crc!!.toLong())
        }
        val _tmpLockTime = entity.lockTime
        // Stored as epoch milliseconds, so an instant 1.5 seconds after the epoch is written as
        // 1500.
        val _tmp_1: Long? = _tmpLockTime?.toEpochMilli()
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmp_1)
        }
        val _tmpLockTimeSyncedAt = entity.lockTimeSyncedAt
        val _tmp_2: Long? = _tmpLockTimeSyncedAt?.toEpochMilli()
        if (_tmp_2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp_2)
        }
        val _tmpDrivewayConfiguration = entity.drivewayConfiguration
        // Each constant maps to a fixed string, and anything reading column 5 back has to use this
        // same table. Because the when is used as a value without an else, a constant added to
        // DrivewayConfiguration needs a branch here before this compiles.
        val _tmp_3: String? = if (_tmpDrivewayConfiguration == null) null else when (_tmpDrivewayConfiguration) {
            DrivewayConfiguration.Automatic -> "DefaultDouble"
            DrivewayConfiguration.MultiPointLocking -> "Single"
            DrivewayConfiguration.TravelFromTiltPosition -> "Maximum"
        }
        if (_tmp_3 == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmp_3)
        }
        val _tmpAliasName: String? = entity.aliasName
        if (_tmpAliasName == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpAliasName)
        }
        if (entity.doorLatchHoldingTime == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, entity.doorLatchHoldingTime!!.toLong())
        }
        val _tmpDoorLatchTorque = entity.doorLatchTorque
        if (_tmpDoorLatchTorque == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, LockRelationsDaoImpl.doorLatchTorqueToString(_tmpDoorLatchTorque))
        }
        val _tmpDrivingSpeed = entity.drivingSpeed
        if (_tmpDrivingSpeed == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, LockRelationsDaoImpl.drivingSpeedToString(_tmpDrivingSpeed))
        }
        val _tmpSignal = entity.signal
        if (_tmpSignal == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, LockRelationsDaoImpl.acousticSignalToString(_tmpSignal))
        }
        val _tmpKeyPanelConfiguration = entity.keyPanelConfiguration
        if (_tmpKeyPanelConfiguration == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, LockRelationsDaoImpl.keyPanelConfigurationToString(_tmpKeyPanelConfiguration))
        }
        val _tmpAutoLockTime = entity.autoLockTime
        // The auto-lock time is stored as its four raw bytes
        val _tmp_8: ByteArray? =
            if (_tmpAutoLockTime != null) {
                // The byte order is activeFlag, timeFromRaw, timeToRaw, timezoneOffsetRaw, and a
                // reader has to split the blob in that same order.
                byteArrayOf(
                    _tmpAutoLockTime.activeFlag,
                    _tmpAutoLockTime.timeFromRaw,
                    _tmpAutoLockTime.timeToRaw,
                    _tmpAutoLockTime.timezoneOffsetRaw,
                )
            } else {
                null
            }
        if (_tmp_8 == null) {
            statement.bindNull(12)
        } else {
            statement.bindBlob(12, _tmp_8)
        }
    }
}
