/*
 * Error state holding the SSID and optional Wi-Fi status texts.
 */
package app.bridge.wifi

data class WifiError(
    val ssid: String,
    val wlanStatus: String?,
    val connectivity: String?,
) : NetworkState
