package app.recalibrate

import app.accessory.LockIdFlow
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.coroutines.CoroutineScope

class DeviceRefreshJob(private val viewModel: LockAliasViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lockRepository = viewModel.lockRepository
        // The lock id is read once when the job starts, so a later lockDto change in state does
        // not retarget this collection.
        val deviceId: LockId = viewModel.stateFlow.value.lockDto.id
        val lockFlow = Ed.w.l(LockIdFlow(lockRepository.fca4100Locks, deviceId, 4))
        val flowMapper = Ed.a0_2(lockFlow, 0)
        val wrappedCollection = WrappedCollection(viewModel)
        Ed.w.i(flowMapper, wrappedCollection)
    }
}
