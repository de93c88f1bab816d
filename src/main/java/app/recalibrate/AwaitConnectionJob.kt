/*
 * Asks the host's bridge to refresh the lock; run suspends until that call finishes.
 */
package app.recalibrate

class AwaitConnectionJob(private val host: DeviceRepository) {

    suspend fun run() {
        host.getBridge().refreshLock()
    }
}
