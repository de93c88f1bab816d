/*
 * Pairs the __typename of an addAsOwnerGeneric result with its DeviceBackend fragment data.
 */
package app.graphql

import app.device.DeviceBackend

data class AddAsOwnerGeneric(
    val __typename: String, val deviceBackend: DeviceBackend
)
