/*
 * Runtime exception carrying a Wi-Fi status and a connectivity value as nullable strings, both
 * shown by toString.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

class WlanException(
    val wlanStatus: String?,
    val connectivity: String?
) : RuntimeException() {
    override fun toString(): String {
        return "WlanException(wlanStatus='$wlanStatus', connectivity='$connectivity')"
    }
}
