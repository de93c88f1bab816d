package app.addaccessory

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity

/**
 * Pairs one accessory with all of its fingerprint action mappings.
 */
data class AccessoryWithFingerprints(
    val accessory: AccessoryEntity,
    val mappings: List<FingerprintActionEntity>,
) {
    /** The name the access user screen shows for this finger scanner: the accessory's name. */
    val displayName: String get() = accessory.name
}
