/*
 * Wraps a single bridge id as a BridgeWizardResult value.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId

data class BridgeConnected(
    val bridgeId: BridgeId
) : BridgeWizardResult
