/*
 * Pairs a bridge id with a lock name as a BridgeWizardResult.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId

data class CloudLinking(
    val bridgeId: BridgeId,
    val lockName: String
) : BridgeWizardResult
