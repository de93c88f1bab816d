/*
 * Response root of the updateFingerprint mutation, carrying one UpdateFingerprintParams result and
 * forwarding equals, hashCode and toString to it.
 */
package app.graphql

class UpdateFingerprintData(
    val updateFingerprint: UpdateFingerprintParams,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFingerprintData) return false
        if (this.updateFingerprint != other.updateFingerprint) return false
        return true
    }

    override fun hashCode(): Int {
        return updateFingerprint.hashCode()
    }

    override fun toString(): String {
        return "Data(updateFingerprint=$updateFingerprint)"
    }
}
