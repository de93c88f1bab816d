/*
 * Immutable pair of the lock and its QR scan mode; toString labels it State.
 */
package accessory.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto
import accessory.QrScanMode

data class AccessoryActivateState(
    val lockDto: LockDto,
    val scenario: QrScanMode,
) {
    override fun toString(): String = "State(lockDto=$lockDto, scenario=$scenario)"
}
