/*
 * Renames the accessory on the details screen. The trimmed name is sent to the device user
 * repository. On success, the accessory in state is replaced by a copy carrying that name, saving
 * is cleared, and the screen optionally closes. On failure, or on a timeout, saving is cleared and
 * an error alert is shown. State is read again after the suspending call, so the update starts
 * from whatever state is current then.
 */
package app.accessory.ui

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.ralsarix.dialog.util.Text

internal class AccessoryNameUpdater(
    private val vm: AccessoryDetailsViewModel,
    private val closeAfterSave: Boolean
)  {
    suspend fun run() {
        try {
            // The trimmed name is kept in a local so the repository and the updated state get the
            // same value; "  Hall " becomes "Hall".
            val newName =
                vm.liveState.value.newName.trim().toString()
            val res =
                vm.deviceUserRepository.updateAccessoryName(
                    vm.liveState.value.accessory.id,
                    newName
                )

            // A failed result becomes an exception here, so the success path below runs only after
            // a confirmed rename.
            res.getOrThrow()

            val s = vm.liveState.value
            // This when is an expression with no else branch, so every accessory subtype must be
            // listed; each copy keeps all fields except name.
            val updatedAccessory = when (val acc = s.accessory) {
                is HandTransmitter -> acc.copy(name = newName)
                is SmartXHandTransmitter -> acc.copy(name = newName)
                is FingerScanner -> acc.copy(name = newName)
                is Keypad -> acc.copy(name = newName)
            }

            vm.setState(s.copy(accessory = updatedAccessory, isSaving = false))

            if (closeAfterSave) {
                vm.appNavigator.navigateBack(null)
            }
        } catch (e: Exception) {
            // A timeout that the renamer handed back in its result is a failure like any other.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // Other cancellations were rethrown above, so only real failures and timeouts reach
            // this logging and alert.
            Timber.e(e, "Failed to update accessory name")
            // Only isSaving is reset; newName and the accessory stay as they were.
            val s = vm.liveState.value
            vm.setState(s.copy(isSaving = false))
            vm.dialogManager.showAlert(
                imageRes = null,
                title = Text.Resources(R.string.error_updating_accessory),
                primaryButton = com.bravenex.ralsarix.dialog.util.Button2(R.string.OK, null)
            )
        }
    }
}
