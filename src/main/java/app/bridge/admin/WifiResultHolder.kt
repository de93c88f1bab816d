package app.bridge.admin

// The Wi-Fi selection's result holder under the names the bridge screens use: the activity's
// NavEntry, whose route carries the chosen network back to the bridge wizard.

/** The holder the Wi-Fi selection screen writes its result into. */
typealias BridgeResultHolder = NavEntry

/** The chosen network (ssid and password) as the Wi-Fi selection screen hands it back. */
typealias WifiCredentials = SelectedWifi

/** The pending result of the holder: the chosen network, or null when the user left without one. */
var NavEntry.result: PendingResult?
    get() = route
    set(value) {
        route = value
    }
