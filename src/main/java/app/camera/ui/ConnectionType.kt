package app.camera.ui

/** How the app reaches a camera: peer to peer, through a relay server, or not known. */
enum class ConnectionType {
    Direct,
    Relay,
    Unknown,
}
