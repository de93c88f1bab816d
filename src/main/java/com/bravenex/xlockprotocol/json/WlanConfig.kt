package com.bravenex.xlockprotocol.json

/**
 * A bridge's Wi-Fi connection state, as the bridge reports it (XLockSession.awaitRssi): status
 * "ok", "pending", "ssid_not_found" or "wrong_psk"; reason "full" or "limited" once connected;
 * mode "full" when the bridge has a Wi-Fi network to join (WlanConnector, PairBridgeCoroutine).
 */
data class WlanConfig(
    val status: String?,
    val reason: String?,
    val mode: String?,
)
