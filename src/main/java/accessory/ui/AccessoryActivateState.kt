package accessory.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel.Scenario

internal data class AccessoryActivateState(
    val lockDto: LockDto,
    val scenario: Scenario,
) {
    /**
     * Prints as "State(...)", not by the class name.
     */
    override fun toString(): String = "State(lockDto=$lockDto, scenario=$scenario)"
}
