package app.sync2

/**
 * What LockConnectionManager decides for a lock seen in a scan: free to connect, waiting out a
 * scan cooldown or a lockout, app in the background, or already connected (in the order of the
 * ordinals that ScanResultHandler switches on).
 */
enum class ConnectionState {
    Connectable,
    ConnectionCooldown,
    LockedOut,
    InBackground,
    Connected
}
