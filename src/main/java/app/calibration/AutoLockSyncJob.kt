/*
 * Watches the repository for the state's lock, dropping repeats and nulls, and passes each update
 * to AutoLockSyncCollector.
 */
package app.calibration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class AutoLockSyncJob(
    private val viewModel: LockSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lockRepository = viewModel.lockRepository
        // The id is read once, when the job starts.
        val lockId = viewModel.liveState.value.lockDto.id
        // collectLatest cancels a handler that is still running when a newer update arrives.
        lockRepository.observeCfa3100Lock(deviceId = lockId)
            .distinctUntilChanged()
            .filterNotNull()
            .collectLatest(AutoLockSyncCollector(viewModel))
    }
}
