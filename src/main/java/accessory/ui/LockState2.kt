/*
 * Holds the lock DTO as screen state, and toString prints it as State.
 */
package accessory.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto

data class LockState(
    val lockDto: LockDto,
) {
    override fun toString(): String = "State(lockDto=$lockDto)"
}
