/*
 * An immutable snapshot of a hand transmitter and the locks assigned to its single and double
 * presses.
 */
package accessory.ui2

import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter

data class State(
    val accessory: HandTransmitter,
    val singlePress: AssignedLock?,
    val doublePress: AssignedLock?,
)
