/*
 * Carries a chosen network's name and password as a pending result.
 */
package app.bridge.admin

data class SelectedWifi(
    val ssid: String,
    val password: String
): PendingResult {
    override fun toString(): String {
        return "Selected(ssid=$ssid, password=$password)"
    }
}
