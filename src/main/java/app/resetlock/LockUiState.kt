package app.resetlock

import com.bravenex.xlock.dto.LockState

/**
 * The state of the screen that opens a lock before its reset: the lock's last reported state,
 * null until it reports one (LockStatusCollector sets it from each LockStatus).
 */
data class LockUiState(val lockState: LockState?)

/** The same state under the names OpenResetLockViewModel and the reset screen's content use. */
typealias LoadState = LockUiState
typealias LockScreenState = LockUiState
