/*
 * Bridge wizard result holding the SSID, bridge id and optional status texts.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId

data class WifiError(
    val ssid: String,
    val bridgeId: BridgeId,
    val wlanStatus: String?,
    val connectivity: String?,
) : BridgeWizardResult
