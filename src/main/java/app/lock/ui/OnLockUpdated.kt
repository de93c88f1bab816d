package app.lock.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto

/** Each stored update of the lock (observeLock, nulls filtered) replaces the lock in the state. */
class OnLockUpdated(
    val viewModel: LockViewModel
) : suspend (LockDto) -> Unit {
    override suspend fun invoke(lock: LockDto) {
        viewModel.updateState(viewModel.state.value.copy(lockDto = lock))
    }
}
