/*
 * Holds permission flags for an access share plus a count of enrolled fingerprints; each flag is a
 * nullable Boolean, so null is a third value besides true and false.
 */
package app.screen

data class PermissionState(
    val useAccessories: Boolean?,
    val useLanlaVelCode: Boolean?,
    val useFingerprint: Boolean?,
    val allowAppUsage: Boolean?,
    val adminRightsGranted: Boolean?,
    val permanentAccessGranted: Boolean?,
    val bordoEnrolledFingerprintCount: Int
) {
    /**
     * Output is labelled "State" instead of with the class name.
     */
    override fun toString(): String =
        "State(useAccessories=$useAccessories, useLanlaVelCode=$useLanlaVelCode, useFingerprint=$useFingerprint, " +
            "allowAppUsage=$allowAppUsage, adminRightsGranted=$adminRightsGranted, " +
            "permanentAccessGranted=$permanentAccessGranted, bordoEnrolledFingerprintCount=$bordoEnrolledFingerprintCount)"
}
