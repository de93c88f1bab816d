package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.exception.NotConnectedException
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import events.BleEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The session with one lock over Bluetooth (the concrete [XLockSession]), found through
 * [rxBleClient] by its serial. Once a GATT connection is attached, commands go through a
 * [BleCommandClient], whose chunked transport writes each chunk and waits for the lock's answer on
 * the response channel.
 */
class LockConnection(val rxBleClient: RxBleClient, serial: String) : XLockSession(serial) {

    /** Command id and percent done of the command in flight; the newest value wins. */
    @JvmField val progressFlow = MutableSharedFlow<Pair<Short, Int>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val connectionState = MutableStateFlow<ConnectionState>(DisconnectedState(true))

    @JvmField var bluetoothConnection: BleCommandClient? = null

    /** The RSSI monitoring that handleScanResult starts when asked to; null while none runs. */
    @JvmField var connectionJob: Job? = null

    /** Holds the GATT link's subscriptions while it is open (set by the BLE layer); cancelling it closes the link. */
    @JvmField var linkScope: CoroutineScope? = null

    /** Gets an element each time a link is attached; [awaitReady] waits for it. */
    val appState = Channel<Unit>(Channel.CONFLATED)

    /** The command client of the attached link; a lock that isn't connected can't take commands. */
    override fun getBluetoothConnection(): BleCommandClient =
        bluetoothConnection ?: throw NotConnectedException("Lock $serial is not connected")

    /**
     * Attaches an established GATT connection: chunks are written to [writeCharacteristic] and the
     * lock's answers arrive in [responses]. The chunk size follows the negotiated MTU.
     */
    fun attach(device: RxBleConnection, writeCharacteristic: BluetoothGattCharacteristic, responses: Channel<ByteArray>): BleCommandClient {
        val client = BleCommandClient(device.mtu, logger, BleCallbacks(device, writeCharacteristic, this, responses))
        client.eventListener = BleEventListener(this)
        bluetoothConnection = client
        connectionState.value = ConnectedState.INSTANCE
        appState.trySend(Unit)
        return client
    }

    /**
     * Drops the attached link, closing a GATT link that the BLE layer opened and ending RSSI
     * monitoring: commands fail with NotConnectedException until a new one is attached.
     */
    fun releaseResources() {
        connectionJob?.cancel()
        connectionJob = null
        val link = linkScope
        linkScope = null
        link?.cancel()
        bluetoothConnection = null
        connectionState.value = DisconnectedState(true)
    }

    override fun disconnect() = releaseResources()

    /** [disconnect] under the name the accessory pairing closes a cached connection by after a failure. */
    fun close() = disconnect()

    /** Whether no link is attached, so the lock has to be found and connected before commands. */
    fun isDisconnected(): Boolean = connectionState.value is DisconnectedState

    /** The link itself is set up by connectDevice/attach; this hands out its command client. */
    override suspend fun connect(): Any? = getBluetoothConnection()

    /**
     * Runs [block] until it returns, at most [times] times: a failure before the last attempt is
     * logged and tried again at once, the last one is thrown. A cancellation is never retried.
     */
    suspend fun <T> retryOperation(times: Int, block: suspend () -> T): T {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= times) throw e
                logger.warn("Attempt $attempt of $times failed, retrying: $e")
                attempt++
            }
        }
    }

    override suspend fun readLockEvents(indexes: ShortArray): Any? = withContext(dispatcher) { transport.readLockEvents(indexes) }
}
