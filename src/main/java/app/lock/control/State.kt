package app.lock.control

import com.bravenex.ralsarix.core.dto.lock.CylinderDto

/**
 * Screen state for one cylinder; vals only, so updates replace it via copy.
 */
data class State(
    val lockDto: CylinderDto,
)
{
    /** The cylinder, as the LED settings card names it (LockState2). */
    val lock: CylinderDto get() = lockDto

    /** The cylinder whose LED brightness and coupling time the rows show (CylinderSettingsState). */
    val cylinder: CylinderDto get() = lockDto
}
