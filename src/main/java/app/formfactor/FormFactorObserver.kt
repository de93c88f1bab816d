/*
 * Resolves the lock controller once, then launches three collectors in viewModelScope that forward
 * pending commands, manual-unlock demands and transient-session presence to the view model. The
 * function returns right after launching them.
 */
package app.formfactor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun LockScreenViewModel.FormFactorObserver() {
    val lockController = fetchLockController()
    lockController.lockSessionRepository.pendingCommandState
        .filterNotNull()
        .onEach { onPendingCommand(it) }
        .launchIn(viewModelScope)

    // distinctUntilChanged before filter makes the handler fire only when the flag turns true, not
    // on every emission while it stays true.
    lockController.device.state
        .map { it.manualUnlockRequired }
        .distinctUntilChanged()
        .filter { it }
        .onEach { onManualUnlockRequired(lockController) }.launchIn(viewModelScope)

    lockController
        .lockSessionRepository
        .transientSession
        .map { it != null }
        .distinctUntilChanged()
        .onEach { onTransientSessionChanged(it) }.launchIn(viewModelScope)
}
