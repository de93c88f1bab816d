package app.keyless

import com.bravenex.ralsarix.core.dto.lock.LockDto

data class KeylessState(
    val lockDto: LockDto,
    val signalStrengthAverage: Float,
    val userThreshold: Float,
) {
    override fun toString(): String =
        "State(lockDto=$lockDto, signalStrengthAverage=$signalStrengthAverage, userThreshold=$userThreshold)"
}
