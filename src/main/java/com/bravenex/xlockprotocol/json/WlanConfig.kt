package com.bravenex.xlockprotocol.json

/**
 * A bridge's Wi-Fi connection state, as the bridge reports it (XLockSession.awaitRssi): status
 * "ok", "pending", "ssid_not_found" or "wrong_psk"; reason "full" or "limited" once connected;
 * mode "full" when the bridge has a Wi-Fi network to join (WlanConnector, PairBridgeCoroutine);
 * macAddress, the MAC address of its Wi-Fi interface where it reports one (stored after pairing).
 */
data class WlanConfig(
    val status: String?,
    val reason: String?,
    val mode: String?,
    val macAddress: String? = null,
)
