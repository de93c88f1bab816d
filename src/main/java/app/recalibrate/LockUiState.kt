package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

data class LockUiState(
    val lockDto: Fca4100Dto,
    val newAliasName: String,
    val loading: Boolean,
) {
    /**
     * Prints as "State(...)" rather than the class name LockUiState.
     */
    override fun toString(): String =
        "State(lockDto=$lockDto, newAliasName=$newAliasName, loading=$loading)"
}
