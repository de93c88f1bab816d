package app.lock.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * The lock screen's state ([LockViewModel]): the lock as last stored. Its helpers read the lock
 * both as lockDto and as lock; isConnected follows the lock's own connection flag, so the screen
 * reacts when a stored update changes it (ObserveConnection).
 */
data class LockUiState(val lockDto: LockDto) {
    val lock: LockDto get() = lockDto
    /** The lock, as the bridge reset jobs read it (ResetBridgeState, ResetBridgeStateAsync). */
    val device: LockDto get() = lockDto
    val isConnected: Boolean get() = lockDto.isConnected
}
