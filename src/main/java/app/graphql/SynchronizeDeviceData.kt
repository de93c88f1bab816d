/*
 * Response root of the synchronizeDevice mutation, holding the one SynchronizeDeviceParams result.
 * Equality, hashing and toString all defer to it.
 */
package app.graphql

class SynchronizeDeviceData(
    val synchronizeDevice: SynchronizeDeviceParams,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SynchronizeDeviceData) return false
        if (this.synchronizeDevice != other.synchronizeDevice) return false
        return true
    }

    override fun hashCode(): Int {
        return synchronizeDevice.hashCode()
    }

    override fun toString(): String {
        return "Data(synchronizeDevice=$synchronizeDevice)"
    }
}
