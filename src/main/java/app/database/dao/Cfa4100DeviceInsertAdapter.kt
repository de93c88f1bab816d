/*
 * Binds a Cfa4100DeviceEntity to the fifteen placeholders of an insert statement for Room. Every
 * nullable field becomes SQL NULL when absent. Instants become epoch milliseconds, booleans become
 * 1 or 0, and the other values are converted as shown.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import app.database.dao.LockDao
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

internal class Cfa4100DeviceInsertAdapter(
    private val converters: LockDao,
    private val mode: Int,
) : EntityInsertAdapter<Cfa4100DeviceEntity>() {

    override fun bind(statement: SQLiteStatement, entity: Cfa4100DeviceEntity) {
        // Position 1 takes the id's value text. The order of the binds below must match the column
        // order in createQuery, or values land in the wrong columns.
        val id = entity.id
        if (id != null) {
            statement.bindText(1, id.value)
        } else {
            statement.bindNull(1)
        }
        val crc = entity.crc
        if (crc != null) {
            statement.bindLong(2, crc.toLong())
        } else {
            statement.bindNull(2)
        }
        val instant = entity.lockTime

        // A null lockTime stays null through the safe call and is bound as NULL. For example, an
        // instant one second after the epoch is stored as 1000.
        val epochMilli = instant?.toEpochMilli()
        if (epochMilli != null) {
            statement.bindLong(3, epochMilli)
        } else {
            statement.bindNull(3)
        }
        val instant2 = entity.lockTimeSyncedAt
        val epochMilli2 = instant2?.toEpochMilli()
        if (epochMilli2 != null) {
            statement.bindLong(4, epochMilli2)
        } else {
            statement.bindNull(4)
        }

        val drivewayConfiguration = entity.drivewayConfiguration
        // The when has no else branch, so a new DrivewayConfiguration value needs a branch here.
        // The stored texts differ from the constant names, so code that reads this column must map
        // the same texts.
        val sqlValue = when (drivewayConfiguration) {
            null -> null
            DrivewayConfiguration.Automatic -> "DefaultDouble"
            DrivewayConfiguration.MultiPointLocking -> "Single"
            DrivewayConfiguration.TravelFromTiltPosition -> "Maximum"
        }
        if (sqlValue != null) {
            statement.bindText(5, sqlValue)
        } else {
            statement.bindNull(5)
        }
        val aliasName = entity.aliasName
        if (aliasName != null) {
            statement.bindText(6, aliasName)
        } else {
            statement.bindNull(6)
        }
        val doorLatchHoldingTime = entity.doorLatchHoldingTime
        if (doorLatchHoldingTime != null) {
            statement.bindLong(7, doorLatchHoldingTime.toLong())
        } else {
            statement.bindNull(7)
        }
        val signal = entity.signal
        if (signal != null) {
            // The acoustic signal is stored as the text that LockDao.acousticSignalToString gives
            // for it.
            statement.bindText(8, LockDao.acousticSignalToString(signal))
        } else {
            statement.bindNull(8)
        }
        val autoLockTime = entity.autoLockTime
        if (autoLockTime != null) {
            // The four byte fields are packed into a four-byte blob in this order, so a reader
            // must unpack them at the same positions.
            statement.bindBlob(
                9,
                byteArrayOf(
                    autoLockTime.activeFlag,
                    autoLockTime.timeFromRaw,
                    autoLockTime.timeToRaw,
                    autoLockTime.timezoneOffsetRaw,
                )
            )
        } else {
            statement.bindNull(9)
        }
        val ledBrightnessLevel = entity.ledBrightnessLevel
        if (ledBrightnessLevel != null) {
            statement.bindLong(10, ledBrightnessLevel.toLong())
        } else {
            statement.bindNull(10)
        }
        val keyTones = entity.keyTones

        // True is stored as 1, false as 0 and null as NULL, so the column keeps three distinct
        // states. The three button flags below follow the same rule.
        val valueOf = keyTones?.let { if (it) 1 else 0 }
        if (valueOf != null) {
            statement.bindLong(11, valueOf.toLong())
        } else {
            statement.bindNull(11)
        }
        val buttonLock = entity.buttonLock

        val valueOf2 = buttonLock?.let { if (it) 1 else 0 }
        if (valueOf2 != null) {
            statement.bindLong(12, valueOf2.toLong())
        } else {
            statement.bindNull(12)
        }
        val buttonUnlock = entity.buttonUnlock

        val valueOf3 = buttonUnlock?.let { if (it) 1 else 0 }
        if (valueOf3 != null) {
            statement.bindLong(13, valueOf3.toLong())
        } else {
            statement.bindNull(13)
        }
        val buttonLockAndGo = entity.buttonLockAndGo

        val valueOf4 = buttonLockAndGo?.let { if (it) 1 else 0 }
        if (valueOf4 != null) {
            statement.bindLong(14, valueOf4.toLong())
        } else {
            statement.bindNull(14)
        }
        val lockAndGoDelayMs = entity.lockAndGoDelayMs
        if (lockAndGoDelayMs != null) {
            statement.bindLong(15, lockAndGoDelayMs.toLong())
        } else {
            statement.bindNull(15)
        }
    }

    override fun createQuery(): String {
        // Mode 0 uses INSERT OR REPLACE, so a conflicting row is overwritten. Any other mode uses
        // INSERT OR IGNORE, so the existing row wins and the new one is dropped.
        return when (mode) {
            0 -> "INSERT OR REPLACE INTO `Cfa4100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`signal`,`autoLockTime`,`ledBrightnessLevel`,`keyTones`,`buttonLock`,`buttonUnlock`,`buttonLockAndGo`,`lockAndGoDelayMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR IGNORE INTO `Cfa4100DeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`signal`,`autoLockTime`,`ledBrightnessLevel`,`keyTones`,`buttonLock`,`buttonUnlock`,`buttonLockAndGo`,`lockAndGoDelayMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }
}
