package app.ralsarix.repository

import app.database.dao.AccessRepository
import app.abus.ui2.lockCrossRef
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccessUserRepository(
    val accessUserDao: AccessRepository,
    private val dispatcher: CoroutineDispatcher
) {
    // Re-emits whenever the AccessUser, LockAccessUserCrossRef or FingerprintActionEntity tables change
    fun observeAccessUsers(lockId: LockId): Flow<List<LockAccessUserDto>> {
        // The whole list is remapped on every emission, so an empty result emits an empty list.
        return accessUserDao.observeLocksForAccessUserByLockId(lockId).map { list ->
            list.map {
                // Each DTO combines the user entity with its cross-reference row for this lock.
                LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef)
            }
        }
    }
}
