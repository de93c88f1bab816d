package app.lock.control

import com.bravenex.ralsarix.core.dto.lock.CylinderDto

/**
 * Screen state for one cylinder; vals only, so updates replace it via copy.
 */
internal data class State(
    val lockDto: CylinderDto,
)
