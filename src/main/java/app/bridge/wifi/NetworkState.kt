package app.bridge.wifi

/** What the bridge's network screen shows while the bridge joins a Wi-Fi network. */
sealed interface NetworkState

/** Nothing started yet: the next step connects the bridge. */
data object IdleState : NetworkState

/** The bridge is scanning for Wi-Fi networks. */
data object SearchingState : NetworkState

/** The steps and outcomes of connecting the bridge and joining a network. */
enum class NetworkStates : NetworkState {
    Connecting,
    Checking,
    Pairing,
    Paired,
    Disconnecting,
    NotFound,
    NoBridge,
    NoNetworks,
    WifiOnly,
    WifiConnected,
}
