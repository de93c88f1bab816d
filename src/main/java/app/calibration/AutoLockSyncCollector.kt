/*
 * Handles each lock update. When the stored locking window changed, it resets the edited window
 * through kind 0. Otherwise it only refreshes the lock.
 */
package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto

class AutoLockSyncCollector(
    private val viewModel: LockSettingsViewModel,
) : suspend (Cfa3100Dto) -> Unit {

    override suspend fun invoke(value: Cfa3100Dto) {
        if (value.autoLockTime != viewModel.liveState.value.lockDto.autoLockTime) {
            viewModel.updateState(AutoLockDefaultsReducer(value, 0))
        } else {
            viewModel.updateState(AutoLockDefaultsReducer(value, 1))
        }
    }
}
