/*
 * Screen state holding a single Keypad, with a compact toString.
 */
package app.keypad

import com.bravenex.ralsarix.core.dto.accessory.Keypad

data class KeypadState(
    val keypad: Keypad,
) {
    override fun toString(): String = "State(keypad=$keypad)"
}
