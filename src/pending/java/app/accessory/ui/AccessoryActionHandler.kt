/*
 * Asks the lock settings store to run an action for the current accessory on the current lock, and
 * turns the returned step into a UI reaction. The default message is shown while the request
 * suspends. The step then leads to one of three outcomes: navigating back, a yes/cancel bottom
 * sheet, or an error dialog. Both confirmation sheets send Yes to AccessoryDialogCallback, with
 * code 1 for the BLE request and code 2 for confirm-sent.
 */
package app.accessory.ui

import app.data.AccessoryActionStep
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

internal class AccessoryActionHandler(
    private val vm: AccessoryDetailsViewModel
) {
    suspend fun run() {
        // This is shown before the suspending request, so the user sees a waiting message for its
        // whole duration.
        UiStateHolder.showDefaultMessage(vm.dialogManager)

        val step = vm.lockSettingsStore.requestAccessoryAction(
            vm.liveState.value.accessory,
            vm.liveState.value.lockDto.id
        )
        // The message is cleared once a step comes back, before any branch opens its own dialog.
        vm.dialogManager.setMessageState(null)
        when (step) {
            AccessoryActionStep.REQUEST_SENT_SILENT -> {
                vm.appNavigator.navigateBack(null)
            }

            AccessoryActionStep.BLE_REQUEST -> {
                // Yes hands code 1 to AccessoryDialogCallback; Cancel carries no callback.
                vm.dialogManager.showBottomSheet(
                    title = Text.Resources(R.string.ble_request_accessory_question),
                    primaryButton = com.bravenex.ralsarix.dialog.util.Button2(
                        R.string.Yes2,
                        AccessoryDialogCallback(vm, 1)
                    ),
                    secondaryButton = com.bravenex.ralsarix.dialog.util.Button2(R.string.Cancel2, null),

                )
            }

            AccessoryActionStep.CONFIRM_SENT -> {
                // Yes here uses code 2, so the callback can tell this case apart from the BLE
                // question.
                vm.dialogManager.showBottomSheet(
                    title = Text.Resources(R.string.confirm_sent),
                    primaryButton = com.bravenex.ralsarix.dialog.util.Button2(
                        R.string.Yes2,
                        AccessoryDialogCallback(vm, 2)
                    ),
                    secondaryButton = com.bravenex.ralsarix.dialog.util.Button2(R.string.Cancel2, null)
                )
            }

            // The error text comes from scheduleStore.lastError(), not from the store that made
            // the request.
            AccessoryActionStep.ERROR_DB ->
                vm.dialogManager.showServerError(vm.scheduleStore.lastError())

            AccessoryActionStep.ERROR_GPS ->
                vm.dialogManager.showAlertResource(R.string.error_gps_bluetooth_must_be_enabled, null)
        }
    }
}
