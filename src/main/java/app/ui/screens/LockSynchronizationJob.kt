/*
 * Applies the confirmed sync differences to the lock behind a progress indicator, then reports
 * success or failure through the dialog holder and clears the progress.
 */
package app.ui.screens

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun BackendSyncViewModel.runLockSynchronization() {
    UiStateHolder.showProgress(dialogManager)
    // Timeouts count as a failed synchronization, other cancellations are passed on.
    val result = try {
        val lockId = confirmationScreen.synchronizationDifferences.lockId
        Result.success(
            lockControllerFactory.getController(lockId).syncComponent()
                ?.applySyncDifferences(confirmationScreen.synchronizationDifferences)
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        dialogManager.showMessage("Synchronization finished successfully") {
            dialogManager.setProgress(null)
        }
    }.onFailure {
        dialogManager.showMessage("Synchronization failed: ${it.message}", null)
    }
    dialogManager.setProgress(null)
}
