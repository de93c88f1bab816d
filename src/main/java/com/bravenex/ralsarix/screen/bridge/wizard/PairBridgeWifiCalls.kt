package com.bravenex.ralsarix.screen.bridge.wizard

import app.bridge.wizard.updateBridgeWifi
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.json.BridgeMacInfo
import com.bravenex.xlockprotocol.json.WlanConfig

/**
 * Stores the MAC address of the bridge's Wi-Fi interface from the WLAN state it reported after
 * pairing (pairBridgeCoroutine, mode "full"); a state without one stores nothing.
 */
internal suspend fun BridgeWizardViewModel.updateBridgeWifi(id: BridgeId, config: WlanConfig) {
    val macAddress = config.macAddress ?: return
    updateBridgeWifi(id, BridgeMacInfo(macAddress))
}
