/*
 * Writes Fca4100DeviceEntity rows into an eight-column insert. kind 0 replaces a conflicting row,
 * and any other value ignores it. Room takes the SQL from createQuery and then calls bind once per
 * entity. The parameter positions 1 to 8 in bind must match the column order in the query text.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

class DeviceEntityInsert(
    private val owner: LockDaoImpl,
    private val kind: Int,   // 0 = replace, else = ignore
) : EntityInsertAdapter<Fca4100DeviceEntity>() {
    /**
     * With REPLACE, a row clashing on a unique or primary key is deleted and the new one written;
     * with IGNORE the new row is silently dropped.
     */
    override fun createQuery(): String =
        if (kind == 0) {
            "INSERT OR REPLACE INTO `Fca4100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed`,`magnetInstalled`) VALUES (?,?,?,?,?,?,?,?)"
        } else {
            "INSERT OR IGNORE INTO `Fca4100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`drivingSpeed`,`magnetInstalled`) VALUES (?,?,?,?,?,?,?,?)"
        }

    override fun bind(s: SQLiteStatement, value: Fca4100DeviceEntity) {
        val idValue = value.id?.value
        if (idValue == null) s.bindNull(1) else s.bindText(1, idValue)
        val crcValue = value.crc
        if (crcValue == null) s.bindNull(2) else s.bindLong(2, crcValue.toLong())
        // Instants are stored as epoch milliseconds; one second after the epoch binds 1000.
        val lockTimeMs = value.lockTime?.toEpochMilli()
        if (lockTimeMs == null) s.bindNull(3) else s.bindLong(3, lockTimeMs)
        val syncAtMs = value.lockTimeSyncedAt?.toEpochMilli()
        if (syncAtMs == null) s.bindNull(4) else s.bindLong(4, syncAtMs)
        // The stored label differs from the enum constant, e.g. Automatic is written as
        // "DefaultDouble", so any read path must use the same mapping to recover the value.
        val drivewayValue = when (value.drivewayConfiguration) {
            null -> null
            DrivewayConfiguration.MultiPointLocking -> "Single"
            DrivewayConfiguration.TravelFromTiltPosition -> "Maximum"
            DrivewayConfiguration.Automatic -> "DefaultDouble"
        }
        if (drivewayValue == null) s.bindNull(5) else s.bindText(5, drivewayValue)
        val aliasValue = value.aliasName
        if (aliasValue == null) s.bindNull(6) else s.bindText(6, aliasValue)
        val speedValue = value.drivingSpeed
        if (speedValue == null) s.bindNull(7) else s.bindText(7, LockDaoImpl.drivingSpeedToString(speedValue))
        val magnetValue = value.magnetInstalled
        // Stored as 1 or 0; a null flag stays NULL rather than becoming false.
        if (magnetValue == null) s.bindNull(8) else s.bindLong(8, if (magnetValue) 1L else 0L)
    }
}
