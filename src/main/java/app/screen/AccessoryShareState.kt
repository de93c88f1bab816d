/*
 * Holds the accessory share screen's data: the device name, an optional keypad and scanner, a
 * keypad code and a fingerprint list.
 */
package app.screen

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity

data class AccessoryShareState(
    val deviceName: String,
    val keypad: AccessoryEntity?,
    val scanner: AccessoryEntity?,
    val keypadCode: String?,
    val fingerprints: List<*>
) {
    /**
     * Output is labelled "State" instead of with the class name.
     */
    override fun toString(): String =
        "State(deviceName=$deviceName, keypad=$keypad, scanner=$scanner, keypadCode=$keypadCode, fingerprints=$fingerprints)"
}
