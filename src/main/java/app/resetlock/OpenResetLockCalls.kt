package app.resetlock

import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlock.handleScanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import timber.log.Timber

// The pieces the lock-opening screen before a reset (loadLock) calls on its lock and view model.

/** The lock's reported statuses (the session's status flow), as loadLock follows them. */
internal val LockConnection.lockState: Flow<LockStatus> get() = statusFlow.filterIsInstance<LockStatus>()

/** Each status carries only its lock state over into the screen's state (as LockStatusCollector does). */
internal fun OpenResetLockViewModel.onLockStateChanged(status: LockStatus?) {
    setState(LockUiState(status?.lockState))
}

/**
 * Keeps the lock connected while the screen shows: each time no link is open, the lock is scanned
 * for by its serial, the result handed to the connection (as updateScanResult does) and the app
 * logs in with the keys the page holds; a failed attempt is only logged and waits for the next change.
 */
internal suspend fun OpenResetLockViewModel.observeConnection(lock: LockConnection) {
    lock.connectionState.collect { state ->
        if (state is DisconnectedState) {
            runCatching {
                lock.handleScanResult(bleScanner.createScanFlow(screen.serial).first(), false)
                lock.authenticate(screen.masterAES, screen.masterSecretHash)
            }.onFailure { Timber.e(it, "Failed to connect lock ${screen.serial}") }
        }
    }
}
