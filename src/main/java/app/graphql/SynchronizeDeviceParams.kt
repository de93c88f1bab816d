/*
 * Holds the id returned by synchronizeDevice as deviceId, with equality and hashing on it alone.
 * toString labels it id.
 */
package app.graphql

class SynchronizeDeviceParams(
    val deviceId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SynchronizeDeviceParams) return false
        if (this.deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

    override fun toString(): String {
        return "SynchronizeDevice(id=$deviceId)"
    }
}
