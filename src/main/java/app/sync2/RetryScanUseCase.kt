package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RetryScanUseCase(val mode: Int) {
    // Logs the failed scan, waits and always asks for a retry
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        lastError: Throwable,
        millisSinceStarted: Long,
    ): Boolean {
        // Mode 0 logs under the accessory tag. Any other value, negatives included, uses the
        // connection tag.
        when (mode) {
            0 -> {
                Timber.tag("ConnectToAccessoryUseCase")
                Timber.d("Retrying accessory scan, $lastError")
            }
            else -> {
                Timber.tag("ConnectionUseCase")
                Timber.d("Retrying scan service, $lastError")
            }
        }
        // take a little break
        delay(5000)
        // Because the delay runs first, each retry starts at least five seconds after the last
        // failure.
        return true
    }
}
