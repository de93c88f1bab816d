/*
 * Keeps the fingerprint id that the update returns as fingerprintId. Equality and hashing use only
 * that value, and toString prints it under the label id.
 */
package app.graphql

class UpdateFingerprintParams(
    val fingerprintId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFingerprintParams) return false
        if (this.fingerprintId != other.fingerprintId) return false
        return true
    }

    override fun hashCode(): Int {
        return fingerprintId.hashCode()
    }

    override fun toString(): String {
        return "UpdateFingerprint(id=$fingerprintId)"
    }
}
