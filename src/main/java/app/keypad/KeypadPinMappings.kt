package app.keypad

import androidx.room.coroutines.createFlow
import app.database.dao.KeypadPinMappingDao
import app.database.dao.LockQueryTask
import app.database.model.AccessUserWithLockCrossRef
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The users of the lock [lockId], each with the keypad PIN mapped to them (null when they have none),
 * emitted again whenever users, their lock rights or the PIN mappings change. The rows are the lock's
 * user/PIN join (LockQueryTask 25), mapped as the flow step for keypad codes does (SuspendStepMapper 4).
 */
@Suppress("UNCHECKED_CAST")
fun KeypadPinMappingDao.observeActive(lockId: LockId): Flow<List<KeypadCodeMapping>> =
    createFlow(database, false, arrayOf("AccessUser", "LockAccessUserCrossRef", "KeypadPinMappingEntity")) { connection ->
        LockQueryTask(25, lockId).invoke(connection) as Map<AccessUserWithLockCrossRef, KeypadPinMappingEntity?>
    }.map { rows ->
        rows.map { (user, mapping) ->
            KeypadCodeMapping(
                mappingEntity = mapping,
                userIdOnLock = user.crossRef.userIdOnLock,
                level = user.crossRef.level,
                userName = user.accessUserEntity.displayName,
            )
        }
    }
