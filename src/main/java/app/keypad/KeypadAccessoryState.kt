/*
 * State of the keypad configuration screen, holding only the keypad accessory that is shown.
 */
package app.keypad

import com.bravenex.ralsarix.core.dto.accessory.Keypad

internal data class KeypadAccessoryState(
    val accessory: Keypad,
) {
    override fun toString(): String = "State(accessory=$accessory)"
}
