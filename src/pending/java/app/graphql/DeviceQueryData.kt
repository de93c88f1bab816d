package app.graphql

import app.graphql.model.Listener

/**
 * Wraps the device field as a single non-null DeviceQueryDevice.
 */
data class DeviceQueryData(
    val device: DeviceQueryDevice
) : Listener
