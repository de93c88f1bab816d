/*
 * Follows one lock from the repository's fca4100Locks, drops repeated and null values, and hands
 * each new value to WrappedCollection for this view model.
 */
package app.recalibrate

import app.accessory.LockIdFlow
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.coroutines.CoroutineScope

class DeviceRefreshJob(private val viewModel: LockAliasViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lockRepository = viewModel.lockRepository
        // The id is read once when the job starts, so a later change to lockDto in the state does
        // not switch which lock is followed.
        val deviceId: LockId = viewModel.stateFlow.value.lockDto.id
        val lockFlow = app.lock.FlowCalls.distinctUntilChanged(LockIdFlow(lockRepository.fca4100Locks, deviceId, 4))
        val flowMapper = app.lock.FlowCalls.filterNotNull(lockFlow, 0)
        val wrappedCollection = WrappedCollection(viewModel)
        app.lock.FlowCalls.collectLatest(flowMapper, wrappedCollection)
    }
}
