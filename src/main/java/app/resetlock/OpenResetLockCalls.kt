package app.resetlock

import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber

// The pieces the lock-opening screen before a reset (loadLock) calls on its lock and view model.

/** The lock's reported statuses (the session's status flow), as loadLock follows them. */
internal val LockConnection.lockState: Flow<LockStatus> get() = statusFlow.filterIsInstance<LockStatus>()

/** Each status carries only its lock state over into the screen's state (as LockStatusCollector does). */
internal fun OpenResetLockViewModel.onLockStateChanged(status: LockStatus?) {
    setState(LockUiState(status?.lockState))
}

/**
 * Keeps the lock connected while the screen shows: each time its link drops, it is connected
 * again; a failed attempt is only logged and waits for the next change.
 */
internal suspend fun OpenResetLockViewModel.observeConnection(lock: LockConnection) {
    lock.connectionState.collect { state ->
        if (state is DisconnectedState) {
            runCatching { lock.connect() }.onFailure { Timber.e(it, "Failed to connect lock ${screen.serial}") }
        }
    }
}
