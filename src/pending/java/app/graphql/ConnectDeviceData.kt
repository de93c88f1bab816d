package app.graphql

import app.graphql.model.Listener

/**
 * Holds the connectDevice result as a single non-null field.
 */
data class ConnectDeviceData(
    val connectDevice: ConnectDevice
) : Listener
