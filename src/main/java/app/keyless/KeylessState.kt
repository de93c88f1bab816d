package app.keyless

import com.bravenex.ralsarix.core.dto.lock.LockDto

data class KeylessState(
    val lockDto: LockDto,
    val signalStrengthAverage: Float,
    val userThreshold: Float,
) {
    override fun toString(): String =
        "State(lockDto=$lockDto, signalStrengthAverage=$signalStrengthAverage, userThreshold=$userThreshold)"

    /** [lockDto] under the name the keyless settings screen reads it by. */
    val lock: LockDto get() = lockDto

    companion object {
        /**
         * [copy] in the form the dispatch lambdas call it: bit i of [mask] keeps field i of [state]
         * (lockDto 0, signalStrengthAverage 1, userThreshold 2) instead of the passed value.
         */
        fun copy(
            state: KeylessState,
            lockDto: LockDto?,
            signalStrengthAverage: Float,
            userThreshold: Float,
            mask: Int,
        ): KeylessState = state.copy(
            lockDto = if (mask and 1 != 0) state.lockDto else lockDto!!,
            signalStrengthAverage = if (mask and 2 != 0) state.signalStrengthAverage else signalStrengthAverage,
            userThreshold = if (mask and 4 != 0) state.userThreshold else userThreshold,
        )
    }
}
