/*
 * Gets the lock session for the screen's serial. Each lock-state emission is forwarded to
 * onLockStateChanged in the caller's scope, and observeConnection runs separately in
 * viewModelScope.
 */
package app.resetlock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun OpenResetLockViewModel.loadLock(
    scope: CoroutineScope,
) {
    val lock = lockControllerFactory.getXLock(screen.serial)

    lock.lockState.onEach { onLockStateChanged(it) }.launchIn(scope)
    viewModelScope.launch { observeConnection(lock) }
}
