package app.device2

import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.Device2
import com.bravenex.xlock.dto.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The accessory session's getters under the names the components call them (DeviceSessionWorker,
 * DeviceStatusCollector). Device2's getters are Kotlin properties (DeviceProperties), so the
 * getX() forms are spelled out here.
 */

/** The device's serial number. */
fun Device2.getSerial(): String = serial

/** The scope of the accessory's coroutines: the components collect in it. */
fun AccessoryLock.getScope(): CoroutineScope = scope

/** The connection state of the accessory's Bluetooth link, which its session worker observes. */
fun AccessoryLock.getStateHolder(): ConnectionStateHolder = ConnectionStateHolder(batteryStatus.connectionState)

/** Holds a device link's connection state [flow] (the link's connectionState). */
class ConnectionStateHolder(val flow: StateFlow<ConnectionState>)
