package com.bravenex.xlockprotocol.json

/**
 * A bridge's answer to the WLAN assignment query (ObteLioDevice.ensureBridgeAssigned): the MAC
 * address of its Wi-Fi interface, blank while it has none.
 */
data class BridgeMacInfo(val macAddress: String)
