package dao

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.database.dao.KeypadPinMappingDao
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import kotlinx.coroutines.flow.Flow

/**
 * The keypad PIN mapping DAO under the name the access user screen injects it by.
 */
typealias PinMappingDao = KeypadPinMappingDao

/**
 * Emits the keypad PIN mapping of the user [userIdOnLock] on a keypad linked to the lock [lockId],
 * or null when the user has none; again after each change of the mappings or the links.
 */
fun PinMappingDao.findMappings(lockId: LockId, userIdOnLock: Byte): Flow<KeypadPinMappingEntity?> =
    createFlow(database, false, arrayOf("KeypadPinMappingEntity", "LockAccessoryCrossRef")) { connection ->
        val statement = connection.prepare(
            "SELECT mapping.* FROM KeypadPinMappingEntity mapping JOIN LockAccessoryCrossRef crossRef " +
                "ON crossRef.accessoryId = mapping.accessoryId WHERE crossRef.lockId = ? AND mapping.userIdOnLock = ? LIMIT 1"
        )
        try {
            statement.bindText(1, lockId.value)
            statement.bindLong(2, userIdOnLock.toLong())
            if (statement.step()) {
                KeypadPinMappingEntity(
                    statement.getText(getColumnIndexOrThrow(statement, "id")),
                    AccessoryId(statement.getText(getColumnIndexOrThrow(statement, "accessoryId"))),
                    statement.getLong(getColumnIndexOrThrow(statement, "deviceUserIdOnAccessory")).toInt().toByte(),
                    statement.getLong(getColumnIndexOrThrow(statement, "userIdOnLock")).toInt().toByte(),
                    statement.getText(getColumnIndexOrThrow(statement, "pin")),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

/** The same mapping as [findMappings]: the access user screen reads it as "the user has a PIN". */
fun PinMappingDao.findUserMappings(lockId: LockId, userIdOnLock: Byte): Flow<KeypadPinMappingEntity?> =
    findMappings(lockId, userIdOnLock)
