package app.connection2

import app.accessory.sync2.Device2
import com.bravenex.xlock.LockConnection

/**
 * A device's direct Bluetooth link (its batteryStatus getter), as the registry releases it when it
 * closes or removes accessories and bridges (locks have it as ChildDevice.connection).
 */
val Device2.connection: LockConnection get() = batteryStatus
