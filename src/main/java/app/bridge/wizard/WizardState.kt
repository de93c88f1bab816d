/*
 * Immutable snapshot of lock grouping for one bridge; hasLocksWithBridge is computed at
 * construction, so every copy recomputes it from locksWithBridge.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicBridgeDto

data class WizardState(
    val bridgeId: BridgeId,
    val locksWithoutBridge: List<LockId>,
    val locksWithBridge: Map<LockId, BasicBridgeDto?>,
    val locksWithOtherBridge: Map<LockId, BasicBridgeDto?>,
) {
    val hasLocksWithBridge: Boolean = locksWithBridge.isNotEmpty()
}
