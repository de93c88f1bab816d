/*
 * Writes the threshold into local state first, then sends it through ioScope for the same lock id.
 */
package app.abus.ui2

import com.bravenex.ralsarix.core.dto.lock.updateKeylessThreshold

internal suspend fun DeviceSettingsViewModel.updateKeylessThreshold(threshold: Float) {
    setState(liveState.value.copy(lockDto = liveState.value.lockDto.updateKeylessThreshold(threshold)))
    ioScope.updateKeylessThreshold(liveState.value.lockDto.id, threshold)
}
