package app.sync2

/**
 * What LockConnectionManager decides for a lock seen in a scan: already connected, waiting out a
 * scan cooldown or a lockout, app in the background, or free to connect.
 */
enum class ConnectionState {
    Connected,
    ConnectionCooldown,
    LockedOut,
    InBackground,
    Connectable
}
