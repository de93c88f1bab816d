/*
 * Assigns the accessory to a chosen lock while a progress indicator is shown, then acts on the
 * assignment result. Success reloads the state, and each error result shows its own dialog. On the
 * registration error, the confirm button wraps AccessoryActionLambda branch 0, which calls this
 * function again with the same lock.
 */
package accessory.ui2

import accessory.ui2.ChangeHandTransmitterButtonViewModel as AccessoryViewModel
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.dialog.util.Button2 as DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.PopExtras as NavigateTo
import transmitter.TransmitterAssignResult

suspend fun AccessoryViewModel.checkAccessoryCoroutine(lock: AssignedLock) {
    dialogManager.showProgress()
    val result = accessoryStore.assign(liveState.value.accessory, lock.lockId)
    dialogManager.hideProgress(null)
    when (result) {
        TransmitterAssignResult.SUCCESS -> {
            // join waits for the loading job to finish before the database lookup.
            startLoading().join()
            val accessoryEntity: AccessoryEntity? = accessoryDao.findById(liveState.value.accessory.id)
            // If the entity is missing after a successful assignment, the app navigates to the
            // accessory details screen.
            if (accessoryEntity == null) {
                appNavigator.navigate(NavigateTo(Screen.AccessoryDetails::class, true))
            }
        }
        TransmitterAssignResult.ERROR_REGISTRATION -> {
            dialogManager.showConfirmation(
                text = Text.Resources(2131823811),
                confirm = DialogButton(2131820863, AccessoryActionLambda(0, this, lock)),
                cancel = DialogButton(2131820773, null),
            )
        }
        TransmitterAssignResult.ERROR_SYNCHRONIZATION -> {
            dialogManager.show(analyticsTracker.syncErrorDialog())
        }
        TransmitterAssignResult.ERROR_FIRMWARE_INCOMPATIBLE -> {
            dialogManager.showMessage(2131822968, 2131822969)
        }
        TransmitterAssignResult.ERROR -> {
            dialogManager.showError(2131822922, null)
        }
    }
}
