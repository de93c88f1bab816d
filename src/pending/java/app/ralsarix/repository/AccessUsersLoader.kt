package app.ralsarix.repository

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

class AccessUsersLoader(
    private val repository: AccessUserRepository,
    private val lockId: LockId
) {
    /**
     * One-shot counterpart of observeAccessUsers; each row is mapped together with its lock
     * cross-reference.
     */
    suspend fun load(): List<LockAccessUserDto> =
        repository.accessUserDao.getLocksForAccessUserByLockId(lockId).map {
            LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef)
        }
}
