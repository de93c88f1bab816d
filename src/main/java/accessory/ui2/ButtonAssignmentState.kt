/*
 * Ties a hand transmitter to a lock and the click pattern that links them.
 */
package accessory.ui2

import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.ClickPattern

data class ButtonAssignmentState(
    val accessory: HandTransmitter,
    val lockDto: LockDto,
    val clickPattern: ClickPattern,
) {
    /**
     * Prints the prefix State instead of the class name, keeping all three fields.
     */
    override fun toString(): String =
        "State(accessory=" + accessory + ", lockDto=" + lockDto + ", clickPattern=" + clickPattern + ")"
}
