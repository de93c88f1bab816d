/*
 * Binds one of five partial-update types into an UPDATE on that type's device table, with kind
 * picking both the type and the SQL. createQuery supplies the statement and bind fills its
 * placeholders in the same order, so the two must change together. Each statement sets `id` as its
 * first column and repeats `id` in WHERE as the last placeholder, so the entity's id is bound
 * twice. Nullable fields bind SQL NULL, booleans bind 1 or 0, and enums are turned into text by
 * static converter functions on the dao classes.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import com.bravenex.ralsarix.core.database.partial.Cfa3100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.Cfa4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.Fca4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.LanlaVelBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.KeypadBackendPartialUpdate
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockAccessDao
import app.database.dao.AccessoryDaoImpl

// kind selects the partial update type and its table; converters is the owner of the matching enum converters.
class PartialUpdateBinder(val kind: Int, val converters: Any) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // The entity is cast to the type for kind, so an entity of the wrong type throws
        // ClassCastException before any value is bound.
        when (kind) {
            0 -> {
                val e = entity as Cfa3100BackendPartialUpdate
                // A null id binds NULL both here and in WHERE, and `id` = NULL matches no row, so
                // nothing is updated.
                val v = e.id?.value; if (v == null) statement.bindNull(1) else statement.bindText(1, v)
                val v1 = e.drivewayConfiguration
                    ?.let { when(it){ DrivewayConfiguration.Automatic->"DefaultDouble";
                        DrivewayConfiguration.MultiPointLocking->"Single"; DrivewayConfiguration.TravelFromTiltPosition->"Maximum" } }
                // Binding NULL in a SET slot writes NULL into that column; it does not keep the
                // column's old value.
                if (v1 == null) statement.bindNull(2) else statement.bindText(2, v1)
                // doorLatchHoldingTime is non-nullable and is widened to Long, so its value is
                // always bound.
                statement.bindLong(3, e.doorLatchHoldingTime.toLong())
                val dao = converters as LockRelationsDaoImpl
                statement.bindText(4, LockRelationsDaoImpl.doorLatchTorqueToString(e.doorLatchTorque))
                statement.bindText(5, LockRelationsDaoImpl.drivingSpeedToString(e.drivingSpeed))
                statement.bindText(6, LockRelationsDaoImpl.acousticSignalToString(e.signal))
                statement.bindText(7, LockRelationsDaoImpl.keyPanelConfigurationToString(e.keyPanelConfiguration))
                // autoLockTime is turned into bytes and bound as a blob; a null time writes NULL
                // into the column.
                val v8 = e.autoLockTime?.let { baseAutoLockTimeToRaw(it) }
                if (v8 == null) statement.bindNull(8) else statement.bindBlob(8, v8)
                // Placeholder 9 is the WHERE id, after the eight SET values.
                val v9 = e.id?.value; if (v9 == null) statement.bindNull(9) else statement.bindText(9, v9)
            }
            1 -> {
                val e = entity as Cfa4100BackendPartialUpdate
                val v = e.id?.value; if (v == null) statement.bindNull(1) else statement.bindText(1, v)
                val v1 = e.drivewayConfiguration
                    ?.let { when(it){ DrivewayConfiguration.Automatic->"DefaultDouble";
                        DrivewayConfiguration.MultiPointLocking->"Single"; DrivewayConfiguration.TravelFromTiltPosition->"Maximum" } }
                if (v1 == null) statement.bindNull(2) else statement.bindText(2, v1)
                statement.bindLong(3, e.doorLatchHoldingTime.toLong())
                statement.bindText(4, LockDao.acousticSignalToString(e.signal))
                val v5 = e.autoLockTime?.let { baseAutoLockTimeToRaw(it) }
                if (v5 == null) statement.bindNull(5) else statement.bindBlob(5, v5)
                // A nullable Boolean maps true to 1, false to 0 and null to NULL; for example,
                // buttonLock = false binds 0.
                val v6 = e.buttonLock?.let { if (it) 1L else 0L }
                if (v6 == null) statement.bindNull(6) else statement.bindLong(6, v6)
                val v7 = e.buttonUnlock?.let { if (it) 1L else 0L }
                if (v7 == null) statement.bindNull(7) else statement.bindLong(7, v7)
                val v8 = e.buttonLockAndGo?.let { if (it) 1L else 0L }
                if (v8 == null) statement.bindNull(8) else statement.bindLong(8, v8)
                val v9 = e.lockAndGoDelayMs?.toLong(); if (v9 == null) statement.bindNull(9) else statement.bindLong(9, v9)
                val v10 = e.keyTones?.let { if (it) 1L else 0L }
                if (v10 == null) statement.bindNull(10) else statement.bindLong(10, v10)
                val v11 = e.ledBrightnessLevel?.toLong(); if (v11 == null) statement.bindNull(11) else statement.bindLong(11, v11)
                // Placeholder 12 is the WHERE id, after the eleven SET values.
                val v12 = e.id?.value; if (v12 == null) statement.bindNull(12) else statement.bindText(12, v12)
            }
            2 -> {
                val e = entity as Fca4100BackendPartialUpdate
                val v = e.id?.value; if (v == null) statement.bindNull(1) else statement.bindText(1, v)
                val v1 = e.drivewayConfiguration
                    ?.let { when(it){ DrivewayConfiguration.Automatic->"DefaultDouble";
                        DrivewayConfiguration.MultiPointLocking->"Single"; DrivewayConfiguration.TravelFromTiltPosition->"Maximum" } }
                if (v1 == null) statement.bindNull(2) else statement.bindText(2, v1)
                statement.bindText(3, LockDaoImpl.drivingSpeedToString(e.drivingSpeed))
                // magnetInstalled is non-nullable, so true binds 1 and false binds 0, never NULL.
                statement.bindLong(4, if (e.magnetInstalled) 1L else 0L)
                val v5 = e.id?.value; if (v5 == null) statement.bindNull(5) else statement.bindText(5, v5)
            }
            3 -> {
                val e = entity as LanlaVelBackendPartialUpdate
                val v = e.id?.value; if (v == null) statement.bindNull(1) else statement.bindText(1, v)
                statement.bindText(2, LockAccessDao.toStatusString(e.acousticSignal))
                statement.bindLong(3, e.displayLightTime.toLong())
                // Placeholder 4 is the WHERE id, after id, acousticSignal and displayLightTime.
                val v4 = e.id?.value; if (v4 == null) statement.bindNull(4) else statement.bindText(4, v4)
            }
            else -> {
                // This branch handles every kind other than 0 to 3, so kind 7, for example, treats
                // the entity as a keypad update.
                val e = entity as KeypadBackendPartialUpdate
                val v = e.id?.value; if (v == null) statement.bindNull(1) else statement.bindText(1, v)
                val dao = converters as AccessoryDaoImpl
                val v2 = e.acousticSignal
                    ?.let { AccessoryDaoImpl.userStatusToString(it) }
                if (v2 == null) statement.bindNull(2) else statement.bindText(2, v2)
                val v3 = e.displayLightTime?.toLong(); if (v3 == null) statement.bindNull(3) else statement.bindLong(3, v3)
                // A null language binds NULL, which clears the stored language column.
                val v4 = e.language
                    ?.let { AccessoryDaoImpl.displayLanguageToString(it) }
                if (v4 == null) statement.bindNull(4) else statement.bindText(4, v4)
                val v5 = e.id?.value; if (v5 == null) statement.bindNull(5) else statement.bindText(5, v5)
            }
        }
    }

    /**
     * The placeholder counts must match bind: 9 for kind 0, 12 for kind 1, 5 for kind 2, 4 for
     * kind 3 and 5 otherwise. OR ABORT makes a constraint violation abort the statement and undo
     * its changes.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE OR ABORT `Cfa3100DeviceEntity` SET `id` = ?,`drivewayConfiguration` = ?,`doorLatchHoldingTime` = ?,`doorLatchTorque` = ?,`drivingSpeed` = ?,`signal` = ?,`keyPanelConfiguration` = ?,`autoLockTime` = ? WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `Cfa4100DeviceEntity` SET `id` = ?,`drivewayConfiguration` = ?,`doorLatchHoldingTime` = ?,`signal` = ?,`autoLockTime` = ?,`buttonLock` = ?,`buttonUnlock` = ?,`buttonLockAndGo` = ?,`lockAndGoDelayMs` = ?,`keyTones` = ?,`ledBrightnessLevel` = ? WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `Fca4100DeviceEntity` SET `id` = ?,`drivewayConfiguration` = ?,`drivingSpeed` = ?,`magnetInstalled` = ? WHERE `id` = ?"
        3 -> "UPDATE OR ABORT `LanlaVelEntity` SET `id` = ?,`acousticSignal` = ?,`displayLightTime` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `KeypadEntity` SET `id` = ?,`acousticSignal` = ?,`displayLightTime` = ?,`language` = ? WHERE `id` = ?"
    }
}
