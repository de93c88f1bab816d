package app.addaccessory

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity

/**
 * Pairs one accessory with all of its fingerprint action mappings.
 */
data class AccessoryWithFingerprints(
    val accessory: AccessoryEntity,
    val mappings: List<FingerprintActionEntity>,
)
