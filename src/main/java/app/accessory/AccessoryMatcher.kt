/*
 * Sits between an upstream flow of lists and the downstream delegate, reducing each received list
 * to at most one element before forwarding it. The ids and kind are fixed at construction, so one
 * instance applies the same match to every emission of a collection.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import kotlinx.coroutines.flow.FlowCollector

// Emits the first element of each list that belongs to the given accessory and lock,
// or null; kind selects the element type of the list.
class AccessoryMatcher(
    val delegate: FlowCollector<Any?>,
    val accessoryId: AccessoryId,
    val lockId: LockId,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a list of the type kind selects: 0 accessories, 1 keypads, 2 finger
        // scanners, any other number hand transmitters. An empty list, or one where no element
        // matches both ids, emits null; if several match, the earliest in list order wins.
        when (kind) {
            0 -> {
                delegate.emit((value as List<Accessory>).firstOrNull {
                    it.id == accessoryId && it.lockId == lockId
                })
            }

            1 -> {
                delegate.emit((value as List<Keypad>).firstOrNull {
                    it.id == accessoryId && it.lockId == lockId
                })
            }

            2 -> {
                delegate.emit((value as List<FingerScanner>).firstOrNull {
                    it.id == accessoryId && it.lockId == lockId
                })
            }

            else -> {
                delegate.emit((value as List<HandTransmitter>).firstOrNull {
                    it.id == accessoryId && it.lockId == lockId
                })
            }
        }
    }
}
