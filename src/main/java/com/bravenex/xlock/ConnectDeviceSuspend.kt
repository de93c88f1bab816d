/*
 * Starts a connection from a BLE scan result. It refuses unless the device is currently
 * disconnected, marks the state as connecting, and seeds the RSSI average with the scan's reading.
 * It then builds the device handle and the command client, and can optionally launch background
 * RSSI reads.
 */
package com.bravenex.xlock

import android.bluetooth.le.ScanResult
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.TransitionalState
import com.bravenex.xlock.exception.AlreadyConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun LockConnection.handleScanResult(scanResult: ScanResult, monitorRssi: Boolean) {
    // Any state other than DisconnectedState, including transitional ones, throws before anything
    // changes.
    if (connectionState.value !is DisconnectedState) {
        logger.warn("Tried to connect to already connected device ${connectionState.value}")
        throw AlreadyConnectedException("Device is not disconnected ${connectionState.value}")
    }
    connectionState.emit(TransitionalState.CONNECTING)
    rssiAverager.reset()
    logger.debug("Scan result rssi ${scanResult.rssi}")
    addRssiSample(scanResult.rssi)
    val bleDevice = retryOperation(3) {
        rxBleClient.getBleDevice(scanResult.device.address)
    }
    bluetoothConnection = retryOperation(3) {
        BleCommandClientImpl(bleDevice)
    }
    if (monitorRssi) {
        logger.info("Starting rssi monitoring")
        connectionJob = GlobalScope.launch(Dispatchers.IO) { rssiReadRetry(bleDevice) }
    }
}
