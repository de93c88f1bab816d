package app.lock.ui

/**
 * LockViewModel.sharedState is shared by every lock screen, so a log reading started on one screen
 * is still shown when the lock's screen is opened again: the lock reads logs while its id is a key
 * of the map.
 */
class OnSharedStateUpdated(
    val viewModel: LockViewModel
) : suspend (Map<Any, Any>) -> Unit {
    override suspend fun invoke(shared: Map<Any, Any>) {
        viewModel.updateState { copy(readingLogs = shared.containsKey(lockDto.id)) }
    }
}
