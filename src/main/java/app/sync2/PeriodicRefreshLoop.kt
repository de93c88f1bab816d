/*
 * Repeatedly runs CollectFlowJob in a child coroutine, starting each new round at least 25 minutes
 * after the previous start.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PeriodicRefreshLoop(private val owner: LockConnectionManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val job = scope.launch {
                CollectFlowJob(owner).invoke(this)
            }
            delay(25.toDuration(DurationUnit.MINUTES))
            // A round that runs longer than 25 minutes delays the next start until it finishes,
            // plus 2 seconds.
            job.join()
            delay(2_000)
        }
    }
}
