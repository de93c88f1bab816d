package platform

import app.util.AppConstants

/** Facts about the device the app runs on that decide whether hardware-driven work may start. */
object Environment {
    /**
     * Whether the device can't reach locks by itself: an emulator has no Bluetooth LE radio
     * (BluetoothStateReceiver reports it as enabled all the same), so nothing reconnects there.
     */
    fun isRestricted(): Boolean = AppConstants.isEmulator
}
