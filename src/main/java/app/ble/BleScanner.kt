package app.ble

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.location2.LocationStateReceiver
import app.ui.screens2.isLocationEnabled
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Scans for one named device at a time. Each scan that passes every precondition goes through
 * ScanRateLimiter.
 */
class BleScanner(private val context: Context, private val bluetoothManager: BluetoothManager, private val appBluetoothManager: BluetoothStateReceiver, private val appLocationManager: LocationStateReceiver
) {
    private val guard: ScanRateLimiter = ScanRateLimiter()

    /**
     * Creates a cold [Flow] that emits scan results from a BLE scan for the device named by the serial.
     *
     * @param serial The Lock serial, used as the device name filter.
     * @return A flow emitting the scan results.
     */
    fun createScanFlow(serial: String): Flow<ScanResult> {
        val filters = createFilters(listOf(serial))
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setLegacy(false)// also report extended advertisements
            .build()

        return scanFlow(filters, settings)
    }

    /**
     * Creates a cold [Flow] of the results of a BLE scan with the given [filters] and [settings]
     * (the accessory connector scans for several accessories at once), with the same checks as
     * [createScanFlow].
     */
    fun startScan(filters: List<ScanFilter>, settings: ScanSettings): Flow<ScanResult> = scanFlow(filters, settings)

    private fun scanFlow(filters: List<ScanFilter>, settings: ScanSettings): Flow<ScanResult> {
        return callbackFlow {
            // Read once per collection. The null check comes after the permission, Bluetooth and
            // location checks, so those reasons are reported first.
            val scanner = bluetoothManager.adapter?.bluetoothLeScanner
            try {
                // True when any required permission is denied: CONNECT or SCAN from Android S on,
                // fine location before that.
                val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED ||
                            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED
                } else {
                    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                }
                if (hasPermissions) throw ScanningFailedException(ScanFailureReason.PERMISSIONS_NOT_GRANTED)

                if (!appBluetoothManager.isBluetoothEnabled()) throw ScanningFailedException(ScanFailureReason.BLUETOOTH_DISABLED)

                if (!appLocationManager.application.isLocationEnabled()) throw ScanningFailedException(ScanFailureReason.LOCATION_SERVICES_DISABLED)

                if (scanner == null) throw ScanningFailedException(ScanFailureReason.BLUETOOTH_LE_UNAVAILABLE)

                // Reached only after every check passes. Anything it throws also closes the flow
                // with that exception.
                guard.registerScan()
            } catch (e: Exception) {
                val logger = Timber.Forest
                logger.tag("BleScanner")
                logger.e(e, "BLE scan closed")
                // The collector gets the exception. Returning skips awaitClose because no scan was
                // started.
                close(e)
                return@callbackFlow
            }

            val ble = appBluetoothManager.getStateFlow()
            val lacat = appLocationManager.locationState
            // Runs in the producer scope and ends with it. When Bluetooth or location turns off,
            // the flow completes normally, which stops the scan.
            combine(ble, lacat) { bluetoothOn, locationOn -> bluetoothOn && locationOn }
                .onEach { available -> if (!available) close() }
                .launchIn(this)
            val callback = BleScanCallback(this)
            val logger = Timber.Forest
            logger.tag("BleScanner")
            logger.d(
                "Starting BLE scan for ${
                    filters.joinToString(", ") {
                        it.deviceName.toString()
                    }
                }"
            )
            // The throw above guarantees a non-null scanner here.
            scanner.startScan(filters, settings, callback)

            // Keeps the producer alive until close or cancellation, then stops the scan with the
            // same callback.
            awaitClose { scanner.stopScan(callback) }
        }
    }

    /**
     * Scans until the device named by [serial] advertises and returns its first scan result; the
     * scan stops then. Callers bound the wait with a timeout.
     */
    suspend fun awaitDevice(serial: String): ScanResult = createScanFlow(serial).first()

    /** [awaitDevice] under the name that the invitation pairing calls; [address] is the lock's serial. */
    suspend fun scanAddress(address: String): ScanResult = awaitDevice(address)

    companion object {
        @JvmStatic
        fun createFilters(models: List<String>): ArrayList<ScanFilter> = models.mapTo(ArrayList(models.size)) {
            ScanFilter.Builder().setDeviceName(it).build()
        }
    }
}
