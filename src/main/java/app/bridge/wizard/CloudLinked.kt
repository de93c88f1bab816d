/*
 * Pairs a bridge id with a skipped flag as a BridgeWizardResult.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId

data class CloudLinked(
    val bridgeId: BridgeId,
    val skipped: Boolean
) : BridgeWizardResult
