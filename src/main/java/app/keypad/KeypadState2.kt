/*
 * An immutable snapshot of a keypad's lock, the keypad itself, the current and all code users, and
 * a loading flag.
 */
package app.keypad

import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.KeypadCodeMapping

data class KeypadState2(
    val lockDto: LockDto,
    val accessory: Keypad,
    val currentUser: KeypadCodeMapping?,
    val codeUsers: List<KeypadCodeMapping>,
    val loading: Boolean
) {
    /**
     * Prints with the prefix "State" rather than the class name, so log output shows State(...)
     * for this type.
     */
    override fun toString(): String =
        "State(lockDto=" + lockDto + ", accessory=" + accessory + ", currentUser=" + currentUser +
            ", codeUsers=" + codeUsers + ", loading=" + loading + ")"
}
