/*
 * Puts a freshly read lock into state. It builds the new state with StateFactoryLambda argument 2
 * when the autoLockTime matches the shown one, and argument 1 otherwise.
 */
package app.lock.ui4

import app.lock.modifyState
import app.lock.updateState
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

suspend fun LockSettingsSyncEffect(lockDto: Cfa4100Dto, viewModel: LockSettingsViewModel2) {
    if (lockDto.autoLockTime == viewModel.liveState.value.lockDto.autoLockTime) {
        viewModel.updateState(StateFactoryLambda(lockDto, 2))
    } else {
        viewModel.updateState(StateFactoryLambda(lockDto, 1))
    }
}
