/*
 * Revokes one admin sharing behind the default message and turns the outcome into a Result.
 * Success reloads the sharings list, and failure shows a resolved server error.
 */
package app.bridge.admin

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

suspend fun BridgeAdminsViewModel.removeSharingCoroutine(sharing: BridgeAdminSharing) {
    UiStateHolder.showDefaultMessage(dialogManager)
    // Cancellation is rethrown, while a timeout counts as a failure
    val r = try {
        apiClient.revokeShare(ShareId(sharing.id))
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    dialogManager.setMessageState(null)
    r.onSuccess {
        // The reload is launched in viewModelScope, so this function returns without waiting for
        // the new list.
        viewModelScope.launch {
            loadSharingsCoroutine()
        }
    }.onFailure {
        val errorId = notifier.resolveErrorMessage(it)
        dialogManager.showServerError(errorId)
    }
}
