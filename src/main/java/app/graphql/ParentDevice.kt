package app.graphql

import app.device.ConnectedDevice

/** A device the lock is connected to as a child: `__typename` and the connectedDevice fragment. */
data class ParentDevice(
    val __typename: String,
    val connectedDevice: ConnectedDevice,
)
