/*
 * Pairs a fingerprint with the __typename of the object it came from.
 */
package app.device

data class FingerprintWrapper(
    @JvmField
    val typename: String,
    val fingerprint: DeviceFingerprint
) {
    override fun toString(): String = "Fingerprint(__typename=$typename, fingerprint=$fingerprint)"
}
