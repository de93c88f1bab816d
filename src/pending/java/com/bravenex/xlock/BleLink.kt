package com.bravenex.xlock

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

// The BLE layer pieces that connectDevice(scanResult, monitorRssi) calls and that stand nowhere in
// the first commit, written from that caller.

/** How often a connected lock's signal strength is read while RSSI is monitored (chosen: 1 s). */
const val RSSI_READ_INTERVAL_MS = 1000L

/**
 * Opens the GATT connection to [device] and sets the command client up on it
 * ([connectDevice] with the connection). The connection stays open while its own scope, a child
 * of the session's [connectionScope] kept as [LockConnection.linkScope], holds the subscription:
 * releasing the session, a failed set-up or a notification error cancels it and so closes the link.
 */
suspend fun LockConnection.BleCommandClientImpl(device: RxBleDevice): BleCommandClient {
    logger.info("Connecting to ${device.macAddress}")
    val link = CoroutineScope(connectionScope.coroutineContext + Job(connectionScope.coroutineContext[Job]))
    try {
        val connection = device.establishConnection(false)
            .asFlow()
            .shareIn(link, SharingStarted.Eagerly, 1)
            .first()
        val client = connectDevice(link, connection)
        linkScope = link
        return client
    } catch (e: Throwable) {
        link.cancel()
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
