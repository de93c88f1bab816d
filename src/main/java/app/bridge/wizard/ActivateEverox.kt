/*
 * Carries a lock id, its bridge id and lock name as a BridgeWizardResult.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId

data class ActivateEverox(
    val lockId: LockId,
    val bridgeId: BridgeId,
    val lockName: String,
) : BridgeWizardResult
