/*
 * Wraps a single device value as a response root, with equality, hash and the Data(...) text of
 * toString() taken from that field alone.
 */
package app.graphql

import app.graphql.model.w

class DeviceData6(
    val device: Device3,
) : w {
    override fun toString(): String = "Data(device=$device)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceData6

        return device == other.device
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }
}
