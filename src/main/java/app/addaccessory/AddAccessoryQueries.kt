package app.addaccessory

import androidx.room.util.performSuspending
import app.database.dao.AccessoryReader
import app.database.dao.FingerprintActionRepository
import app.database.dao.LockAccessQueries
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity

/*
 * The reads AddAccessoryViewModel filters its list by: what the user ([accessoryType], the user's
 * id on the lock that Screen.AddAccessory carries) already has on the lock's keypads and finger
 * scanners. Both go through LockAccessQueries, whose branches join the lock's user cross refs.
 */

/** The keypad PIN mappings of the user on [lockId] (LockAccessQueries' keypad pin mapping branch 6). */
@Suppress("UNCHECKED_CAST")
internal suspend fun AccessoryReader.getKeypadPinMappingsByLock(lockId: LockId, accessoryType: Byte): List<KeypadPinMappingEntity> =
    performSuspending(database, true, false, LockAccessQueries(lockId, accessoryType, 6)) as List<KeypadPinMappingEntity>

/** The fingerprint actions of the user on [lockId] (LockAccessQueries' fingerprint action branch 2). */
@Suppress("UNCHECKED_CAST")
internal suspend fun FingerprintActionRepository.getFingerprintMappingsByLock(lockId: LockId, accessoryType: Byte): List<FingerprintActionEntity> =
    performSuspending(database, true, false, LockAccessQueries(lockId, accessoryType, 2)) as List<FingerprintActionEntity>
