package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

data class LockUiState(
    val lockDto: Fca4100Dto,
    val newAliasName: String,
    val loading: Boolean,
) {
    /** The tilt setting's switch: whether the lock may move on from a tilted position. */
    val tiltArmed: Boolean get() = lockDto.canTravelFromTiltedPosition

    /**
     * Prints as "State(...)" rather than the class name LockUiState.
     */
    override fun toString(): String =
        "State(lockDto=$lockDto, newAliasName=$newAliasName, loading=$loading)"
}
