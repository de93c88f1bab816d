package app.connectivity

import app.connection2.ComponentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * A device component that opens the device's Bluetooth connection (its LockConnection) for the
 * other components.
 */
class AccessoryNetworkSession : ComponentHost() {

    /** Opens the connection; [scope] is the caller's and is not kept. */
    suspend fun connect(scope: CoroutineScope?): Any? = lockConnection.connect()

    /** Opens the connection, giving up with a TimeoutCancellationException after [timeoutMs]. */
    suspend fun awaitTimeout(timeoutMs: Long): Any? = withTimeout(timeoutMs) { connect(null) }

    /** [awaitTimeout] under the name that the bridge factory reset calls. */
    suspend fun awaitConnection(timeoutMs: Long): Any? = awaitTimeout(timeoutMs)

    /** Waits [delayMs] before opening the connection. */
    suspend fun awaitDelay(delayMs: Long): Any? {
        delay(delayMs)
        return connect(null)
    }
}
