package app.lanlavel.setup

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto

/**
 * Whole screen state; loading is flipped by copy around each lock command.
 */
data class State(
    val lanlaVelDto: LanlaVelDto,
    val loading: Boolean
)
