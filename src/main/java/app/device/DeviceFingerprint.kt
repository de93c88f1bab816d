/*
 * Holds one fingerprint record for a device lock: lock, user and fingerprint ids, a string id, an
 * action code and an optional name.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class DeviceFingerprint(
    val deviceLockId: Int,
    val deviceUserId: Int,
    val id: String,
    val action: Int,
    val name: String?,
    val deviceFingerprintId: Int
) : Fragment.Data {
    override fun toString(): String =
        "Fingerprint(deviceLockId=$deviceLockId, deviceUserId=$deviceUserId, id=$id, action=$action, name=$name, deviceFingerprintId=$deviceFingerprintId)"
}
