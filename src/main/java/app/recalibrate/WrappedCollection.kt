package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

/**
 * The lock's updates as the alias screen takes them (DeviceRefreshJob): each stored lock replaces
 * the lock in the screen's state; the alias being typed and the loading flag stay.
 */
class WrappedCollection(private val viewModel: LockAliasViewModel) : suspend (Any) -> Unit {
    override suspend fun invoke(lock: Any) {
        viewModel.updateState { copy(lockDto = lock as Fca4100Dto) }
    }
}
