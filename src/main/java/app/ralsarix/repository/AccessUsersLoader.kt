/*
 * Reads the fixed lock's access users once, from the DAO flow's first emission, and maps each row
 * with its lock link to a LockAccessUserDto.
 */
package app.ralsarix.repository

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import kotlinx.coroutines.flow.first
import app.abus.ui2.lockCrossRef

class AccessUsersLoader(
    private val repository: AccessUserRepository,
    private val lockId: LockId
) {
    suspend fun load(): List<LockAccessUserDto> =
        repository.accessUserDao.observeLocksForAccessUserByLockId(lockId).first().map {
            LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef)
        }
}
