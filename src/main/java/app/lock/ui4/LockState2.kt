package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

/**
 * @property lockDto The [lockDto] associated with this state.
 */
data class LockState2(val lockDto: Cfa4100Dto) {

    /**
     * Prints only the lock DTO, under the name State.
     */
    override fun toString(): String = "State(lockDto=$lockDto)"

}
