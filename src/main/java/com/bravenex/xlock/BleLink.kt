package com.bravenex.xlock

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import kotlin.coroutines.cancellation.CancellationException
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.DisconnectedState
import events.BleEventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

// The BLE layer pieces that handleScanResult(scanResult, monitorRssi) calls and that stand nowhere in
// the first commit, written from that caller.

/** How often a connected lock's signal strength is read while RSSI is monitored (chosen: 1 s). */
const val RSSI_READ_INTERVAL_MS = 1000L

/**
 * Opens the GATT connection to [device] and sets the command client up on it
 * ([connectDevice] with the connection), then marks the session connected as [LockConnection.attach]
 * does. The connection stays open while its own scope, a child of the session's [connectionScope]
 * kept as [LockConnection.linkScope], holds the subscription: releasing the session or a failed
 * set-up cancels it and so closes the link (the session is then disconnected again), and a link that
 * ends by itself (an error, the lock going away) releases the session.
 */
suspend fun LockConnection.BleCommandClientImpl(device: RxBleDevice): BleCommandClient {
    logger.info("Connecting to ${device.macAddress}")
    val link = CoroutineScope(
        connectionScope.coroutineContext + Job(connectionScope.coroutineContext[Job]) +
            CoroutineExceptionHandler { _, error -> logger.warn("Connection to ${device.macAddress} ended: $error") }
    )
    try {
        val established = CompletableDeferred<RxBleConnection>()
        // The subscription keeps the GATT connection open; its end fails a set-up still waiting.
        link.launch {
            device.establishConnection(false).asFlow().collect { established.complete(it) }
        }.invokeOnCompletion { cause -> established.completeExceptionally(cause ?: CancellationException("Connection closed")) }
        val connection = established.await()
        val client = connectDevice(link, connection)
        client.eventListener = BleEventListener(this)
        linkScope = link
        bluetoothConnection = client
        connectionState.value = ConnectedState.INSTANCE
        appState.trySend(Unit)
        link.coroutineContext[Job]?.invokeOnCompletion { if (linkScope === link) releaseResources() }
        return client
    } catch (e: Throwable) {
        link.cancel()
        // A failed set-up leaves the session disconnected, so that a later scan result may connect it.
        connectionState.value = DisconnectedState(true)
        throw e
    }
}

/**
 * Reads the RSSI of the attached link every [RSSI_READ_INTERVAL_MS] while [device] stays
 * connected, adding each value to the session's moving average. A failed read is logged and tried
 * again at the next interval.
 */
suspend fun LockConnection.rssiReadRetry(device: RxBleDevice) {
    while (device.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED) {
        val link = bluetoothConnection?.transport?.link?.device ?: break
        try {
            addRssiSample(link.readRssi().await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warn("Reading rssi failed: $e")
        }
        delay(RSSI_READ_INTERVAL_MS)
    }
    logger.info("Rssi monitoring ended")
}
