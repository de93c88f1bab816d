package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The lock's newest logs (LockQueryCallable 5: the five newest LogEntity rows of the lock) follow
 * the log table into the state, newest first, through LogEntityFlowLoader.
 */
class StartLockUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogEntityFlowLoader(viewModel).load()
    }
}
