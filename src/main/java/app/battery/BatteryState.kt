package app.battery

/**
 * The two flags the replace-battery screen reads: the battery replacement can be postponed only
 * while the device is both connected and ready.
 */
data class BatteryState(
    val isConnected: Boolean,
    val isReady: Boolean,
)
