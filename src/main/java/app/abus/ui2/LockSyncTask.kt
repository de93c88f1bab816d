/*
 * Suspends inside coroutineScope while a LockKeepAliveLoop runs for the current lock's id.
 */
package app.abus.ui2

import app.sync2.LockKeepAliveLoop
import kotlinx.coroutines.coroutineScope

internal suspend fun DeviceSettingsViewModel.syncLockTask() {
    coroutineScope(
        LockKeepAliveLoop(keyRepository, liveState.value.lockDto.id)
    )
}
