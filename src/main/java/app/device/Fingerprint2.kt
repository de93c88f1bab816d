/*
 * Wraps a DeviceFingerprint with its __typename. toString prints the class name as Fingerprint,
 * not Fingerprint2.
 */
package app.device

data class Fingerprint2(
    val typename: String,
    val fingerprint: DeviceFingerprint,
) {
    override fun toString() = "Fingerprint(__typename=$typename, fingerprint=$fingerprint)"
}
