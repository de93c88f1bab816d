package com.bravenex.xlockprotocol.json

/**
 * The Wi-Fi network a bridge is to join, sent to it as a JSON command over Bluetooth: the SSID and
 * the password (empty for an open network).
 */
data class WifiCredentials(val ssid: String, val password: String) : JsonCommand
