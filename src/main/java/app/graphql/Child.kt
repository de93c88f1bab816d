/*
 * Pairs a __typename with ConnectedDevice fragment data, which is the shape of one entry in a
 * children selection.
 */
package app.graphql

import app.device.ConnectedDevice

data class Child(
    val __typename: String, val connectedDevice: ConnectedDevice
)
