package app.addaccessory

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity

/**
 * Pairs one accessory with its single keypad PIN mapping.
 */
data class AccessoryWithPin(
    val accessory: AccessoryEntity,
    val mapping: KeypadPinMappingEntity,
) {
    /** The name the access user screen shows for this keypad: the accessory's name. */
    val displayName: String get() = accessory.name
}
