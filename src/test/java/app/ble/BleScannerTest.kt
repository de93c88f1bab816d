/*
 * Drives BleScanner under Robolectric, with shadows standing in for permissions, the location
 * provider, the Bluetooth adapter and its LE scanner. Each test takes the first element of a
 * createScanFlow flow and checks how the flow ends. It can be refused with a ScanFailureReason
 * before scanning, failed through the platform callback, or completed by a result, after which the
 * callback is unregistered. The tests that scan grant both Bluetooth permissions, enable GPS and
 * switch the adapter on first.
 */
package app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.location2.LocationStateReceiver
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BleScannerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bluetoothManager = app.getSystemService(BluetoothManager::class.java)!!
    private val scanner = BleScanner(app, bluetoothManager, BluetoothStateReceiver(app), LocationStateReceiver(app))

    /**
     * Collects the first element, expects the flow to throw instead, and returns the reason the
     * exception carries.
     */
    private fun failure(): ScanFailureReason = assertThrows(ScanningFailedException::class.java) {
        runBlocking { scanner.createScanFlow("XL-123").first() }
    }.errorCode

    @Test
    fun scanNeedsPermissionsAndIsRefusedAfterFiveStartsWithinThirtySeconds() {
        // Nothing is granted yet, so the scan is refused at its permission check.
        assertEquals(ScanFailureReason.PERMISSIONS_NOT_GRANTED, failure())

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(bluetoothManager.adapter).setEnabled(true)
        // Five scans start (and stop again when the wait ends); a refused check does not count.
        repeat(5) { runBlocking { withTimeoutOrNull(20) { scanner.createScanFlow("XL-123").first() } } }
        assertEquals(ScanFailureReason.SCAN_FAILED_SCANNING_TOO_FREQUENTLY, failure())
    }

    @Test
    fun platformScanFailureClosesTheFlowWithItsReason() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(bluetoothManager.adapter).setEnabled(true)
        val error = assertThrows(ScanningFailedException::class.java) {
            runBlocking {
                val flow = scanner.createScanFlow("XL-123")
                coroutineScope {
                    // async does not run until this coroutine suspends. The loop below therefore
                    // yields, up to 100 times, until the flow has registered its callback with the
                    // shadow scanner.
                    val result = async { flow.first() }
                    val leScanner = shadowOf(bluetoothManager.adapter.bluetoothLeScanner)
                    repeat(100) { if (leScanner.scanCallbacks.isEmpty()) yield() }
                    // The platform reports an internal error to the running scan's callback.
                    leScanner.scanCallbacks.single().onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)
                    // await rethrows the flow's failure, and coroutineScope passes it on to
                    // assertThrows.
                    result.await()
                }
            }
        }
        assertEquals(ScanFailureReason.SCAN_FAILED_INTERNAL_ERROR, error.errorCode)
    }

    @Test
    fun scanResultsReachTheCollectorAndLateOnesAreDropped() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(bluetoothManager.adapter).setEnabled(true)
        val leScanner = shadowOf(bluetoothManager.adapter.bluetoothLeScanner)
        // A fixed device address and an RSSI of -60 give a result that can be compared by
        // equality.
        val result = ScanResult(bluetoothManager.adapter.getRemoteDevice("00:11:22:33:44:55"), null, -60, 0L)
        var callback: ScanCallback? = null
        val received = runBlocking {
            coroutineScope {
                val first = async { scanner.createScanFlow("XL-123").first() }
                repeat(100) { if (leScanner.scanCallbacks.isEmpty()) yield() }
                // Kept so the test can deliver another result after the flow has finished.
                callback = leScanner.scanCallbacks.single()
                callback!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                first.await()
            }
        }
        assertEquals(result, received)
        // The flow is done and its channel closed: a result that arrives late is dropped quietly.
        callback!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
        // Finishing the flow after its first result unregistered its callback from the scanner.
        assertEquals(emptySet<ScanCallback>(), leScanner.scanCallbacks)
    }
}
