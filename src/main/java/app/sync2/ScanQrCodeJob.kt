package app.sync2

import com.bravenex.xlock.handleScanResult
import app.ble.BleScanner
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.flow.first

/**
 * Waits for scanning and handles the received scan result
 */
suspend fun scanQrCode(bleScanner: BleScanner, qr: XLQrCode, connection: LockConnection) {
    // first() suspends until the flow emits, and only that first result is used.
    val scanResult = bleScanner.createScanFlow(qr.serial).first()

    connection.handleScanResult(scanResult, false)
}
