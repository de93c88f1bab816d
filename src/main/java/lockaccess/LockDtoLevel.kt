package lockaccess

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * The level of the app's user on the lock (its xlUser): the access user screen replaces its lock
 * when this or the lock status changes.
 */
val LockDto.level: XLUserLevel
    get() = xlUser.level
