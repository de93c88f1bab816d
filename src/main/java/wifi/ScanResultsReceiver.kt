package wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bravenex.ralsarix.dto.AccessPoint
import com.bravenex.ralsarix.manager.WifiScanner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the scan that WifiScanner.scanAccessPoints started: on the results broadcast it
 * unregisters itself and resumes the scan with the access points found.
 */
class ScanResultsReceiver(
    private val continuation: CancellableContinuation<List<AccessPoint>>,
    private val scanner: WifiScanner,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        context.applicationContext.unregisterReceiver(this)
        if (continuation.isActive) {
            continuation.resume(WifiScanner.toAccessPoints(scanner.wifiManager.scanResults))
        }
    }
}
