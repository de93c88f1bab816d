package app.sync2

import android.bluetooth.le.ScanResult
import app.accessory.sync2.AccessoryLock
import app.bridge.login.BridgeLoginTask
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult

/*
 * The accessory's members under the names the accessory connector (AccessoryConnector) calls them by.
 */

/** Whether [scanResult] comes from this accessory: the scan advertises the accessory's serial as its name. */
fun AccessoryLock.matchesScanResult(scanResult: ScanResult): Boolean = scanResult.scanRecord?.deviceName == serial

/** The accessory's Bluetooth connection, which the scan result is handed to. */
val AccessoryLock.transport: LockConnection get() = batteryStatus

/** The accessory's log-in component, which logs in with the stored keys once connected. */
val AccessoryLock.connection: BridgeLoginTask get() = keyStore

/** Connects to the device the scan found, without RSSI monitoring (an accessory). */
suspend fun LockConnection.handleScanResult(scanResult: ScanResult) = handleScanResult(scanResult, false)
