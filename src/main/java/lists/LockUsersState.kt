package lists

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLUserEntry

/**
 * The list of a lock's users: while [isLoading] only a progress indicator shows; a user row is
 * enabled when no operation is running ([isBusy]) and the [lock] can be reached.
 */
data class LockUsersState(
    val lock: LockDto,
    val users: List<XLUserEntry> = listOf(),
    val isLoading: Boolean = true,
    val isBusy: Boolean = false,
)
