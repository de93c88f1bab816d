package app.sync2

import app.flow.asSafeFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.retryWhen

/**
 * Collects the host's updates, skipping repeated values and waiting for two quiet seconds.
 */
class CollectFlowJob(private val host: LockConnectionManager) {
    /** The job as PeriodicRefreshLoop launches it, in the launched coroutine's scope. */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Repeats are judged by id alone. mapLatest cancels a running load when a newer value
        // arrives, and retryWhen always resubscribes after an error.
        host.repository.updates
            .distinctUntilChangedBy { it.id }
            .debounce(2000L)
            .mapLatest { host.load(it) }
            .retryWhen { _, _ -> true }
            .asSafeFlow()
            .collect { host.handle(it) }
    }

}
