/*
 * Pairs the __typename of a connectDevice result with its DeviceBackend fragment data.
 */
package app.graphql

import app.device.DeviceBackend

data class ConnectDevice(
    val __typename: String, val deviceBackend: DeviceBackend
)
