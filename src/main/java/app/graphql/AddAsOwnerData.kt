/*
 * Pairs a response object's __typename with its DeviceBackend fragment data.
 */
package app.graphql

import app.device.DeviceBackend

data class AddAsOwnerData(
    val typename: String,
    val deviceBackend: DeviceBackend,
) {
    override fun toString() = "AddAsOwner(__typename=$typename, deviceBackend=$deviceBackend)"
}
