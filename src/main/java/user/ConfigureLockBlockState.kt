package user

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

/** The fingerprint user picker's state: the lock's access users and the search text. */
data class ConfigureLockBlockState(
    val accessUsers: List<LockAccessUserDto>,
    val query: String,
)
