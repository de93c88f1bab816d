/*
 * Holds a response object's typename and connected device, printing both as Child.
 */
package app.graphql

import app.device.ConnectedDevice

data class Child2(
    val typename: String,
    val connectedDevice: ConnectedDevice
) {
    override fun toString() = "Child(__typename=$typename, connectedDevice=$connectedDevice)"
}
