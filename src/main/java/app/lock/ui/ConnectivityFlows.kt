package app.lock.ui

import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import kotlinx.coroutines.flow.StateFlow

// The location and Bluetooth switches under the names ConnectionCollector reads them by.

/** Whether location is on, as the receiver follows it. */
val LocationStateReceiver.locationEnabled: StateFlow<Boolean> get() = enabledFlow

/** Whether Bluetooth is on, as the receiver follows it. */
fun BluetoothStateReceiver.bluetoothEnabled(): StateFlow<Boolean> = enabledFlow()
