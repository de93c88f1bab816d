package app.keypad

import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.KeypadCodeMapping

/**
 * The keypad users screen (KeypadUsersViewModel): the lock and the keypad from the screen
 * arguments, kept up to date from the database, and the codes stored for the lock (none until the
 * first read).
 */
data class KeypadUsersState(
    val lockDto: LockDto,
    val accessory: Keypad,
    val codes: List<KeypadCodeMapping> = emptyList(),
) {
    override fun toString(): String = "State(lockDto=$lockDto, accessory=$accessory, codes=$codes)"
}
