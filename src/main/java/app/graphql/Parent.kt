/*
 * Pairs a __typename with the ConnectedDevice read for a parent entry.
 */
package app.graphql

import app.device.ConnectedDevice

data class Parent(
    val __typename: String,
    val connectedDevice: ConnectedDevice
)
