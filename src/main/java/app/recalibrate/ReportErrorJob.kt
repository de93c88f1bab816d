package app.recalibrate

import com.bravenex.xlockprotocol.dto.ToStringFunction

class ReportErrorJob(private val host: DeviceRepository) {

    /**
     * Refreshes the lock and then sends the effect, whatever the refresh result.
     */
    suspend fun run() {
        host.getBridge().refreshLock()

        // This runs after refreshLock returns; an exception thrown by refreshLock would stop the
        // effect from being sent.
        host.sendEffect(ToStringFunction(19))
    }
}
