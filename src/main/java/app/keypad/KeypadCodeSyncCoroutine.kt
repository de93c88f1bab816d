/*
 * Removes one PIN mapping from the keypad as a suspend function. It gets the keypad controller for
 * the view model's current accessory and asks it to remove the mapping by pin id, device user id
 * and lock user id. A failed Result shows the delete-failure message. The scope argument is not
 * used.
 */
package app.keypad

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import kotlinx.coroutines.CoroutineScope

internal class KeypadCodeSyncCoroutine(
    private val viewModel: KeypadUsersViewModel,
    private val mapping: KeypadCodeMapping,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only codes that are mapped on the keypad can be removed from it
        val keypadMappingEntity = mapping.mappingEntity ?: return

        val removeResult = viewModel.accessoryControllerFactory.getKeypadController(
            id = viewModel.liveState.value.accessory.id
        ).removePinMapping(
            pinCode = keypadMappingEntity.id,
            deviceUserId = keypadMappingEntity.deviceUserIdOnAccessory,
            userIdOnLock = mapping.userIdOnLock,
        )
        // Only failure gets feedback. On success nothing here changes state or shows anything.
        if (removeResult.exceptionOrNull() != null) {
            viewModel.dialogManager.showMessage(R.string.failure_keypad_code_delete, null)
        }
    }
}
