/*
 * Query response root holding the single device result as DeviceSharings. Equality, hashing and
 * toString delegate to that object.
 */
package app.graphql

class LoadDeviceData(
    val device: DeviceSharings,
) : com.apollographql.apollo.api.Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadDeviceData) return false
        if (this.device != other.device) return false
        return true
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun toString(): String {
        return "Data(device=$device)"
    }
}
