/*
 * Suspends until the scan flow built for serial emits, then returns that first result.
 */
package app.firmware

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.first

private suspend fun FirmwareUpdater.collectStatus(): ScanResult {
    return bleScanner.createScanFlow(serial).first()
}
