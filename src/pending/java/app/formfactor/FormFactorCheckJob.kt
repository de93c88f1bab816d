/*
 * Drives a shackle-close check. It marks the controller busy, applies reducer 18, shows a pull-out
 * message and asks the lock to reconnect, then waits up to 10 s for AwaitCancelConfirmation.
 * Cleanup always clears both busy markers and applies reducer 19. Only a true confirmation
 * navigates on; anything else shows a retry alert.
 */
package app.formfactor

import app.firmware.StateReducer
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class FormFactorCheckJob(
    private val viewModel: LockScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val components = viewModel.fetchLockController()
        val lock = components.lockDevice
        // A null value here means either that the 10 s timeout expired or that an exception was
        // thrown.
        var confirmed: Boolean?
        try {
            components.control.busy = true
            viewModel.updateState(StateReducer(18))
            viewModel.dialogManager.showMessage(R.string.pull_out_to_close_message)
            lock.reconnect()
            confirmed = withTimeoutOrNull(10000L) {
                AwaitCancelConfirmation(viewModel, components).run()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            confirmed = null
        } finally {
            // This cleanup also runs when the job is cancelled, so reducer 19 is applied even
            // then, before the cancellation propagates.
            components.control.busy = false
            viewModel.dialogManager.setBusy(null)
            viewModel.updateState(StateReducer(19))
        }
        // Both false and null fall through to the failure alert, whose retry button runs
        // ButtonAction 1.
        if (confirmed == true) {
            viewModel.appNavigator.navigate(null)
        } else {
            viewModel.dialogManager.showAlert(
                title = Text.Resources(R.string.failed_to_close_shackle_title),
                message = Text.Resources(R.string.failed_to_close_shackle_message),
                button1 = Button2(
                    labelRes = R.string.try_again,
                    action = ButtonAction(viewModel, 1)
                )
            )
        }
    }
}
