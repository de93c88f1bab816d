package app.bridge.admin

/** Which Wi-Fi details form the bridge setup shows: SSID and password, or only the password. */
enum class ConnectMode { Manual, FillPassword }
