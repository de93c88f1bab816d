package lockaccess

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository
import app.database.dao.KeypadPinMappingDao
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The reads the access user screen (AccessUserScheduleViewModel) observes through its DAOs: one
// user's keypad PIN, fingerprint actions and fingerprints, again after each change of the tables.

/**
 * Emits the keypad PIN mapping of the lock user [userIdOnLock] on a keypad linked to the lock
 * [lockId], or null when the user has none.
 */
fun KeypadPinMappingDao.findMappings(lockId: LockId, userIdOnLock: Byte): Flow<KeypadPinMappingEntity?> =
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

/** The same mapping as [findMappings]: the screen reads it as "the user has a keypad PIN". */
fun KeypadPinMappingDao.findUserMappings(lockId: LockId, userIdOnLock: Byte): Flow<KeypadPinMappingEntity?> =
    findMappings(lockId, userIdOnLock)

/**
 * Emits the fingerprint actions of the lock user [userIdOnLock] on the finger scanners and keypads
 * linked to the lock [lockId].
 */
fun FingerprintActionRepository.findKeypadFingerprintActions(lockId: LockId, userIdOnLock: Byte): Flow<List<FingerprintActionEntity>> =
    createFlow(database, false, arrayOf("FingerprintActionEntity", "LockAccessoryCrossRef")) { connection ->
        val statement = connection.prepare(
            "SELECT DISTINCT fingerprintAction.* FROM FingerprintActionEntity fingerprintAction JOIN LockAccessoryCrossRef crossRef " +
                "ON crossRef.accessoryId = fingerprintAction.deviceId WHERE crossRef.lockId = ? AND fingerprintAction.userIdOnDevice = ?"
        )
        try {
            statement.bindText(1, lockId.value)
            statement.bindLong(2, userIdOnLock.toLong())
            val actions = mutableListOf<FingerprintActionEntity>()
            while (statement.step()) {
                actions.add(
                    FingerprintActionEntity(
                        statement.getText(getColumnIndexOrThrow(statement, "id")),
                        statement.getText(getColumnIndexOrThrow(statement, "deviceId")),
                        statement.getText(getColumnIndexOrThrow(statement, "fingerprintId")),
                        statement.getLong(getColumnIndexOrThrow(statement, "userIdOnDevice")).toInt().toByte(),
                        statement.getLong(getColumnIndexOrThrow(statement, "actionRaw")).toInt().toByte(),
                    )
                )
            }
            actions
        } finally {
            statement.close()
        }
    }

/** The same actions as [findKeypadFingerprintActions]: the screen reads them as "the user has a fingerprint". */
fun FingerprintActionRepository.findUserFingerprintActions(lockId: LockId, userIdOnLock: Byte): Flow<List<FingerprintActionEntity>> =
    findKeypadFingerprintActions(lockId, userIdOnLock)

/**
 * Emits the fingerprints of the user [userIdOnDevice] stored on the device [deviceId] for the lock
 * [lockId] (a lock with its own scanner passes its id as both): FingerprintRepository.observeFingerprints
 * with the device first.
 */
@Suppress("UNCHECKED_CAST")
fun FingerprintRepository.findFingerprints(deviceId: DeviceId, lockId: LockId, userIdOnDevice: Byte): Flow<List<FingerprintEntity>> =
    observeFingerprints(lockId, deviceId, userIdOnDevice).map { it as List<FingerprintEntity> }
