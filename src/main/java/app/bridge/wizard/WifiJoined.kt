/*
 * Bridge wizard result that carries only the id of the bridge.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId

data class WifiJoined(val bridgeId: BridgeId) : BridgeWizardResult
