package reboot

/**
 * Step of the bridge reboot screen: Start before anything ran, Connecting and Connected while the
 * Bluetooth connection is made, Rebooting until the bridge is back, Success once it answers again.
 */
enum class HtpDevice {
    Start,
    Connecting,
    Connected,
    Rebooting,
    Success,
}
