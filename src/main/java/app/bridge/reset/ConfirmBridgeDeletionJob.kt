/*
 * Checks the bridge's admins through the bridge use case while a default message is shown, then
 * picks a dialog from the response. A loading result and an unknown error each open a bottom sheet
 * with one acting button and one plain button. A conflict opens a three-button confirmation, and a
 * failure shows a server error resolved from the wrapped error. BridgeDialogAction indices 0 to 3
 * tie each acting button to a distinct follow-up on the same view model.
 */
package app.bridge.reset

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text.Resources
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import app.sync2.ConflictResult
import app.sync2.FailureWrapper
import app.sync2.LoadingResult
import app.sync2.UnknownErrorResult
import kotlinx.coroutines.CoroutineScope

/**
 * BridgeDetailsViewModel: Confirm bridge deletion background job.
 */
class ConfirmBridgeDeletionJob(private val screen: BridgeDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        screen.dialogManager.showDefaultMessage()
        val state = screen.stateHolder.value
        val bridgeId = state.bridgeDto.id
        val response = screen.bridgeUseCase.checkBridgeAdmins(bridgeId)
        // The message shown at the start is cleared before any of the dialogs below appears,
        // including on failure.
        screen.dialogManager.setMessageState(null)
        when (response) {
            // Only the first button gets an action; the second button carries a null action.
            LoadingResult -> {
                screen.dialogManager.showBottomSheet(
                        title = Resources(2131821568),
                        text = Resources(2131821569),
                        button =
                                Button2(
                                        text = 2131821762,
                                        action = BridgeDialogAction(screen, 0)),
                        button2 = Button2(text = 2131820773, action = null))
            }

            // Buttons one and two carry actions 1 and 2; the third button carries none.
            ConflictResult -> {
                screen.dialogManager.showConfirm(
                        DialogConfig(
                                title = Resources(2131822202),
                                text = Resources(2131821588),
                                button =
                                        Button2(
                                                text = 2131820847,
                                                action = BridgeDialogAction(screen, 1)),
                                button2 =
                                        Button2(
                                                text = 2131820816,
                                                action = BridgeDialogAction(screen, 2)),
                                button3 = Button2(text = 2131820773, action = null)))
            }

            is FailureWrapper -> {
                // The bridge helper turns the wrapped error into a display message before the
                // server error dialog is shown.
                val message = screen.bridgeHelper.resolveErrorMessage(response.error)
                screen.dialogManager.showServerError(message)
            }

            UnknownErrorResult -> {
                screen.dialogManager.showBottomSheet(
                        title = Resources(2131821633),
                        text = Resources(2131821634),
                        button =
                                Button2(
                                        text = 2131821762,
                                        action = BridgeDialogAction(screen, 3)),
                        button2 = Button2(text = 2131820773, action = null))
            }
        }
    }
}
