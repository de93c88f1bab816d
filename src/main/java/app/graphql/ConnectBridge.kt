/*
 * Holds the connectBridge result: the reported __typename and the deviceBackend fields read for
 * it, with value equality over both.
 */
package app.graphql

import app.device.DeviceBackend

class ConnectBridge(
    val __typename: String,
    val deviceBackend: DeviceBackend,
) {
    override fun toString(): String =
        "ConnectBridge(__typename=$__typename, deviceBackend=$deviceBackend)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectBridge

        return __typename == other.__typename &&
            deviceBackend == other.deviceBackend
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The hash is 31 * h + d, where h is the __typename hash and d the deviceBackend hash;
        // overflow wraps silently.
        result = 31 * result + deviceBackend.hashCode()
        return result
    }
}
