package app.lock.ui4

import app.ralsarix.sync2.LockSynchronizer

/**
 * The CFA4100 settings synchronizer that the settings effects write through (auto-lock time, latch
 * holding time, driveway configuration, LED brightness). It is looked up for the lock of the
 * current state on every call, as [LockSettingsViewModel.loadLockState] does.
 */
internal suspend fun fetchLockSettings(viewModel: LockSettingsViewModel2): LockSynchronizer =
    viewModel.lockControllerFactory.getLockControllerCfa4100(viewModel.liveState.value.lockDto.id).userStore
