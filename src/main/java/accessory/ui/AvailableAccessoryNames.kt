package accessory.ui

import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails

/*
 * An available accessory's fields under the names the accessory list (AccessoryListContent) reads
 * them by.
 */

/** The accessory's serial, whose product number tells its product (items.productOf, String.toProduct). */
val AvailableAccessoryDetails.productType: String get() = serial

/** The accessory's name, shown upper-cased on its row (as AccessorySectionContent shows accessory names). */
val AvailableAccessoryDetails.productName: String get() = name

/** The names of the locks the accessory is linked to ([AvailableAccessoryDetails.attachedToLocks]). */
val AvailableAccessoryDetails.linkedLockNames: List<String> get() = attachedToLocks
