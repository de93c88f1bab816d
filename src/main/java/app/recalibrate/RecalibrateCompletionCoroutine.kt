/*
 * Runs the recalibration completion step. It waits up to 30 seconds for the first lock status from
 * the view model. On success it reads the stored settings and moves the screen state to
 * UsernameSuccess with the first name. On failure it shows a retry/cancel error popup, unless the
 * surrounding coroutine was cancelled.
 */
package app.recalibrate

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal class RecalibrateCompletionCoroutine(
    private val viewModel: RecalibrateViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait at most 30 seconds for the lock status
        val result = scope.runCatching {
            // withTimeout throws after 30 000 ms, and runCatching turns that, or any throw from
            // the flow, into a failure result instead of ending the coroutine.
            withTimeout(30_000L) { viewModel.fetchLockStatus().first() }
        }
        result.fold(
            onSuccess = { status ->
                val settings = viewModel.settingsStore.fetchSettings()
                val name = settings.firstName
                viewModel.setState(
                    viewModel.liveState.value.copy(
                        uiState = UsernameSuccess(name)
                    )
                )
            },
            onFailure = {
                // A cancelled wait (the screen is gone) shows no popup; a timeout still does.
                scope.ensureActive()
                viewModel.dialogManager.showErrorPopup(
                    title = Text.Resources(R.string.pairing_recalibrate_failed_title),
                    message = Text.Resources(R.string.pairing_recalibrate_failed_message),
                    confirmButton = Button2(R.string.button_retry, ContextClickHandler(viewModel, 5)),
                    dismissButton = Button2(R.string.button_cancel, ContextClickHandler(viewModel, 6)),
                    )
            }
        )
    }
}
