/*
 * Declines the screen's share through the backend, then navigates back on success or shows a
 * dialog built from the error on failure, with loading true meanwhile.
 */
package app.access

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal fun AcceptAccessViewModel.acceptInvitationTimeoutCoroutine() =
    viewModelScope.launch {
        loading.value = true
        // A timeout counts as a failure; any other cancellation is passed on.
        val result: Result<Unit> =
            try {
                apiClient.declineInvitation(screen.invitation.shareId)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        result
            .onSuccess { appNavigator.navigateBack(null) }
            .onFailure { dialogManager.show(errorMapper.toDialog(it)) }
        loading.value = false
    }
