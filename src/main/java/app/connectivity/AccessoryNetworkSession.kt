package app.connectivity

import android.bluetooth.le.ScanResult
import app.ble.BleScanner
import app.connection2.ComponentHost
import com.bravenex.xlock.handleScanResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * A device component that opens the device's Bluetooth connection (its LockConnection) for the
 * other components; with a [bleScanner] it finds the device by its serial when no link is open.
 */
class AccessoryNetworkSession @JvmOverloads constructor(private val bleScanner: BleScanner? = null) : ComponentHost() {

    /**
     * Until when (epoch milliseconds) no new connection is tried after a failed one; zero while
     * there is no pause (the lock connection manager's cooldown check).
     */
    var cooldownUntilMillis: Long = 0

    /**
     * Connects to the device that the scan found, with RSSI monitoring (the lock connection
     * manager's automatic connect). A failed attempt pauses further attempts for
     * [CONNECT_COOLDOWN_MILLIS] and is rethrown.
     */
    suspend fun updateScanResult(scanResult: ScanResult) {
        try {
            lockConnection.handleScanResult(scanResult, true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            cooldownUntilMillis = System.currentTimeMillis() + CONNECT_COOLDOWN_MILLIS
            throw e
        }
    }

    /**
     * Opens the connection; [scope] is the caller's and is not kept. With none open, the device is
     * scanned for by its serial and the link opened with the first result (as the bridge wizard does).
     */
    suspend fun connect(scope: CoroutineScope?): Any? {
        if (bleScanner != null && lockConnection.isDisconnected()) lockConnection.handleScanResult(bleScanner.awaitDevice(lockConnection.serial), false)
        return lockConnection.connect()
    }

    /** Opens the connection, giving up with a TimeoutCancellationException after [timeoutMs]. */
    suspend fun awaitTimeout(timeoutMs: Long): Any? = withTimeout(timeoutMs) { connect(null) }

    /** [awaitTimeout] under the name that the bridge factory reset calls. */
    suspend fun awaitConnection(timeoutMs: Long): Any? = awaitTimeout(timeoutMs)

    /** Waits [delayMs] before opening the connection. */
    suspend fun awaitDelay(delayMs: Long): Any? {
        delay(delayMs)
        return connect(null)
    }

    companion object {
        /** The pause after a failed automatic connect (chosen: 10 s). */
        const val CONNECT_COOLDOWN_MILLIS = 10_000L
    }
}
