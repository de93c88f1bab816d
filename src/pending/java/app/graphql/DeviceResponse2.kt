/*
 * Holds one device response and can be used as a Listener.
 */
package app.graphql

import app.graphql.model.Listener

data class DeviceResponse2(
    val device: DeviceResponseDevice
) : Listener
