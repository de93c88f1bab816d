/*
 * Serves as Room's insert adapter for two tables. createQuery gives the SQL that Room prepares,
 * and bind fills its placeholders from one entity. The parameter indexes in each bind branch must
 * follow the column order of the query of the same kind, or values land in the wrong columns.
 * Nullable fields bind NULL, times are stored as epoch milliseconds, and status and language
 * values are stored as text from the DAO converters.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import app.database.dao.LockAccessDao
import app.database.dao.AccessoryDaoImpl
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity

// kind 0 writes LanlaVelEntity rows, any other kind KeypadEntity rows; owner supplies the value converters.
class EntityStatementBinder(val kind: Int, val owner: Any?) : EntityInsertAdapter<Any?>() {
    /**
     * With INSERT OR REPLACE, a row that conflicts on a primary or unique key is replaced rather
     * than making the insert fail.
     */
    override fun createQuery(): String {
        return when (this.kind) {
            0 -> "INSERT OR REPLACE INTO `LanlaVelEntity` (`id`,`lockTime`,`lockTimeSyncedAt`,`acousticSignal`,`displayLightTime`,`crc`) VALUES (?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `KeypadEntity` (`id`,`serial`,`acousticSignal`,`displayLightTime`,`language`) VALUES (?,?,?,?,?)"
        }
    }
    
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (this.kind) {
            0 -> {
                // When kind is 0, the entity must be a LanlaVelEntity, or this cast throws
                // ClassCastException.
                val entity = entity as LanlaVelEntity
                val value = entity.id?.value
                if (value == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, value)
                }
                // toEpochMilli counts milliseconds since 1970-01-01T00:00:00Z, so a time one
                // second after that binds 1000.
                val value2 = entity.lockTime?.toEpochMilli()
                if (value2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, value2)
                }
                val value3 = entity.lockTimeSyncedAt?.toEpochMilli()
                if (value3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, value3)
                }
                val value4 = entity.acousticSignal
                if (value4 == null) {
                    statement.bindNull(4)
                } else {
                    // For kind 0, owner must be a LockAccessDao. The cast only runs when
                    // acousticSignal is non-null.
                    statement.bindText(4, LockAccessDao.toStatusString(value4))
                }
                val value5 = entity.displayLightTime
                if (value5 == null) {
                    statement.bindNull(5)
                } else {
                    // displayLightTime is widened with toLong because bindLong is the integer
                    // binder the statement offers.
                    statement.bindLong(5, value5.toLong())
                }
                val value6 = entity.crc
                if (value6 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, value6.toLong())
                }
            }
            else -> {
                // When kind is other than 0, the entity must be a KeypadEntity, or this cast
                // throws ClassCastException.
                val entity = entity as KeypadEntity
                val value = entity.id?.value
                if (value == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, value)
                }
                // serial has no NULL branch, so column 2 always receives text.
                statement.bindText(2, entity.serial)
                val value2 = entity.acousticSignal
                // owner is cast before the null checks, so kind 1 needs a AccessoryDaoImpl even when
                // acousticSignal and language are null.
                val dao = this.owner as AccessoryDaoImpl
                // KeypadEntity has no time columns, so acousticSignal binds at index 3 here, not
                // at index 4 as in kind 0.
                if (value2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, AccessoryDaoImpl.userStatusToString(value2))
                }
                val value3 = entity.displayLightTime
                if (value3 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, value3.toLong())
                }
                val value4 = entity.language
                if (value4 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, AccessoryDaoImpl.displayLanguageToString(value4))
                }
            }
        }
    }
}
