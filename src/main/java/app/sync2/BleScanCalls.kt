package app.sync2

import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import app.ble.BleScanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The lock scan as the QR-code pairing (AddLockUseCase) starts it: the scan for the device named
 * [scanForAddress] (the lock's serial, as [BleScanner.scanAddress] takes it), keeping only results
 * that advertise one of [scanForServices] when any are given.
 */
internal fun BleScanner.scan(scanForServices: List<ParcelUuid>, scanForAddress: String): Flow<ScanResult> =
    createScanFlow(scanForAddress).filter { result ->
        scanForServices.isEmpty() ||
            result.scanRecord?.serviceUuids.orEmpty().any { it in scanForServices }
    }

/**
 * Nothing to stop by hand: the flow of [scan] stops its Bluetooth scan itself when its collector
 * finishes (the pairing takes the first matching result), so this only marks that point.
 */
internal fun BleScanner.stopScan() = Unit

/** The device-name scan filters for [serials] ([BleScanner.createFilters]), in the instance form the accessory scan calls. */
internal fun BleScanner.createFilters(serials: List<String>): ArrayList<android.bluetooth.le.ScanFilter> =
    BleScanner.createFilters(serials)
