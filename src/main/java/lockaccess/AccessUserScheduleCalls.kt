package lockaccess

import app.accessory.AccessoryRepository
import app.accessory.sync2.LockSession
import app.database.dao.AccessUserDao
import app.database.dao.ScheduleInsertAction
import app.lock.access.LockAccessUserSync
import app.schedule.withRetryTransaction
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The lock's components and calls under the names the access user screen uses
// (AccessUserScheduleViewModel).

/** The lock's access user component, which writes a user's level to the lock and the backend. */
internal val LockSession.userManager: LockAccessUserSync get() = schedule

/** Writes the user's level to the lock, the backend and the local table (saveAccessUser). */
internal suspend fun LockAccessUserSync.updateUser(dto: LockAccessUserDto): Result<Unit> = saveAccessUser(dto)

/** Removes the schedule from the local table, as LockScheduleRepository.removeSchedule does. */
internal suspend fun AccessUserDao.delete(schedule: ScheduleEntity) {
    database.withRetryTransaction(ScheduleInsertAction(this, schedule, 0))
}

/**
 * The accessories of the lock [lockId], again on every change of the merged accessory list (the
 * same filter as getAccessoriesForLock, as a flow).
 */
internal fun AccessoryRepository.observeLockAccessories(lockId: LockId): Flow<List<Accessory>> =
    allAccessories.map { accessories -> accessories.filter { it.lockId == lockId } }

/** The stored row of an accessory as the screen holds it, field for field (the scan reads its serial). */
internal fun Accessory.toEntity() = com.bravenex.ralsarix.core.database.entity.AccessoryEntity(
    id, serial, name, crc, userIdCommunication, aesKeyCommunication, secretHashCommunication,
    battery, lowBatteryLimit, null, firmware, firmwareCheckedAt, lastUpdated, hasFirmwareUpdate,
    hasQrCode, userLevel,
)
