package app.resetlock

import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * The accessories list may be empty. The initial state always starts with none.
 */
data class State(
    val lockDto: LockDto,
    val accessories: List<AccessoryDto>
)
