package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The lock screen's sync (NavigationAction kind 21): the lock's sync controller runs its device
 * sync (status refresh and the stored status). [completion] is the caller's unused continuation
 * slot.
 */
class LockSyncCoroutine(
    private val viewModel: LockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLockController().deviceInfo.syncDevice()
    }
}

/**
 * The lock screen's confirmed action (NavigationAction kinds 25 and 26, after the two-step
 * confirmation): 0 locks the lock, any other index unlocks it.
 */
fun DeviceDetailsActionRef(viewModel: LockViewModel, actionIndex: Int): () -> Unit = {
    if (actionIndex == 0) viewModel.lock() else viewModel.unlock()
}
